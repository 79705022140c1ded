/*
 * Bottom sheet offering four document cards, where each tap reports a fixed int code to the
 * RecyclerItemClick given to newInstance and then closes the sheet. The sheet must be built
 * through newInstance so the listener is set before onCreateView inflates the layout and wires the
 * cards. The code is the only thing the caller receives, so the caller's onItemClick must test for
 * the same numbers.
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
import com.talsavel.pdfsignature.databinding.BottomsheetDocumentBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DocumentBottomSheet extends BottomSheetDialogFragment {
    BottomsheetDocumentBinding binding;
    /**
     * This sheet's callback, set by newInstance; it is not restored when the sheet is recreated.
     */
    public RecyclerItemClick listener;

    public static DocumentBottomSheet newInstance(RecyclerItemClick callback) {
        DocumentBottomSheet fragment = new DocumentBottomSheet();
        fragment.listener = callback;
        return fragment;
    }

    @NonNull @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_document,
                container,
                false
        );

        // A sheet restored after its caller was recreated has no caller to answer.
        if (listener == null) dismiss();
        // Wiring comes after inflation because it sets listeners on the binding's views. dismiss()
        // above does not leave this method, so this line still runs when listener is null.
        setViewListener();
        return binding.getRoot();

    }

    public void setViewListener(){
        binding.mcvChoosePdf.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The choose-PDF card reports 66, and the other cards report 77, 88 and 99, so
                // each code is unique within this sheet.
                listener.onItemClick(66);
                // The callback fires before dismiss(), so the caller handles the choice before the
                // sheet goes away.
                dismiss();
            }
        });

        binding.mcvLoadFromDevice.setOnClickListener(view -> {
            listener.onItemClick(77);
            dismiss();
        });

        binding.mcvGallery.setOnClickListener(view -> {
            listener.onItemClick(88);
            dismiss();
        });
        binding.mcvTakePicture.setOnClickListener(view -> {
            listener.onItemClick(99);
            dismiss();
        });
    }
}
