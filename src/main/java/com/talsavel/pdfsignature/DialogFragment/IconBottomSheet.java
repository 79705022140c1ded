/*
 * Bottom sheet showing every image found under the app's "img" assets folder in a four-column
 * grid. All images are decoded to Bitmaps up front, on the main thread, while the view is created.
 * Tapping a cell looks up that Bitmap by its adapter position, hands it to the
 * BottomSheetItemClick given to newInstance, and closes the sheet.
 */
package com.talsavel.pdfsignature.DialogFragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talsavel.pdfsignature.CallbackListener.BottomSheetItemClick;
import com.talsavel.pdfsignature.CallbackListener.OnItemClickListener;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.adapter.AssertIconAdapter;
import com.talsavel.pdfsignature.databinding.BottomsheetIconBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class IconBottomSheet extends BottomSheetDialogFragment {
    public BottomSheetItemClick listener;
    AssertIconAdapter adapter;
    AssetManager assetManager;
    BottomsheetIconBinding binding;

    public static IconBottomSheet newInstance(BottomSheetItemClick callback) {
        IconBottomSheet fragment = new IconBottomSheet();
        fragment.listener = callback;
        return fragment;
    }

    @NonNull @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_icon, container, false);
        // Taken from the host activity before initView runs, because initView reads it to list and
        // open the assets.
        assetManager = getActivity().getAssets();
        // A sheet restored after its caller was recreated has no caller to answer.
        if (listener == null) dismiss();
        initView();
        return binding.getRoot();
    }

    public void initView() {
        // Raw list shared by the loader and the click handler. Its index order is the adapter's
        // position order, so a position maps straight to a Bitmap.
        final List iconBitmapsList = new ArrayList();
        try {
            // list("img") returns bare file names, which is why each open adds the "img/" prefix.
            // The order is whatever AssetManager returns.
            for (String assetPath : assetManager.list("img")) {
                try (InputStream in = assetManager.open("img/"+assetPath)) {
                    // try-with-resources closes each stream after decoding. decodeStream returns
                    // null for a file it cannot decode, and that null is still added to the list.
                    iconBitmapsList.add(BitmapFactory.decodeStream(in));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Four cells per row.
        binding.rvIconRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new AssertIconAdapter(getActivity(), iconBitmapsList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Casts back from the raw list. The position is valid because the adapter was
                // built on this same list.
                listener.onItemClick((Bitmap) iconBitmapsList.get(position));
                dismiss();
            }
        });
        binding.rvIconRecyclerView.setAdapter(adapter);
    }
}
