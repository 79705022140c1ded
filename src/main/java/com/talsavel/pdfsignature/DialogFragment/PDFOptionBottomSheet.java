/*
 * Bottom sheet of actions for one PDF file. It shows the file's name, last-modified date and size,
 * then reports one of five codes (11, 22, 33, 44, 55) to the callback and closes. The path travels
 * in the fragment arguments under "path", so the header can be rebuilt after recreation, while the
 * callback is a plain field set by newInstance. onCreateView reads the argument, fills the header,
 * and then wires the cards.
 */
package com.talsavel.pdfsignature.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talsavel.pdfsignature.CallbackListener.RecyclerItemClick;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.BottomsheetPdfOprtionBinding;
import com.talsavel.pdfsignature.util.AppConstants;
import com.talsavel.pdfsignature.util.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;

public class PDFOptionBottomSheet extends BottomSheetDialogFragment {
    BottomsheetPdfOprtionBinding binding;
    public RecyclerItemClick listener;
    File file;
    public static PDFOptionBottomSheet newInstance(String path, RecyclerItemClick callback) {
        PDFOptionBottomSheet fragment = new PDFOptionBottomSheet();
        Bundle bundle = new Bundle();
        // Stored under the key "path", and onCreateView reads it back with the same key.
        bundle.putString("path",path);
        fragment.setArguments(bundle);
        fragment.listener = callback;
        return fragment;
    }

    @NonNull @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_pdf_oprtion,
                container,
                false
        );
        Bundle bundle = getArguments();
        // Precondition: the sheet must come from newInstance with a non-null path. Without
        // arguments getArguments() is null, and a null path makes new File throw
        // NullPointerException.
        String path = bundle.getString("path");
        File file = new File(path);

        binding.fileItemTextview.setText(file.getName());
        // For a file that does not exist, lastModified() and length() both return 0, so the
        // helpers format 0 rather than the call failing.
        String strTimeAgo = AppConstants.getFormattedDate(file.lastModified(), Constant.FILE_DATE_FORMAT);
        String size = AppConstants.FileSizeWithUnits(file.length());
        // Joins the two parts with two spaces, giving "<date>  <size>".
        binding.dateItemTimeTextView.setText(String.format("%s" + "  " + "%s", strTimeAgo, size));

        // A sheet restored after its caller was recreated has no caller to answer.
        if (listener == null) dismiss();
        setViewListener();
        return binding.getRoot();

    }
    public void setViewListener(){
        binding.mcvopen.setOnClickListener(view -> {
            // Open reports 11, and edit, rename, share and delete follow as 22, 33, 44 and 55,
            // each unique within this sheet.
            listener.onItemClick(11);
            // The callback runs before dismiss(), so the caller acts on the file first.
            dismiss();
        });
        binding.mcvEdit.setOnClickListener(view -> {
            listener.onItemClick(22);
            dismiss();
        });

        binding.mcvRename.setOnClickListener(view -> {
            listener.onItemClick(33);
            dismiss();
        });

        binding.mcvShare.setOnClickListener(view -> {
            listener.onItemClick(44);
            dismiss();
        });

        binding.mcvDelete.setOnClickListener(view -> {
            listener.onItemClick(55);
            dismiss();
        });
    }
}
