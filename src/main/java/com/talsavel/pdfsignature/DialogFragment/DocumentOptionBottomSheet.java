/*
 * Bottom sheet listing six things that can be added to a document. Each card reports its own code
 * (100, 111, 222, 333, 444 or 555) to the callback given to newInstance and then closes the sheet.
 * newInstance must build the sheet so the listener exists before onCreateView inflates the layout
 * and wires the cards. The caller tells the choices apart only by these numbers.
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
import com.talsavel.pdfsignature.databinding.BottomsheetDocumentOptionBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DocumentOptionBottomSheet extends BottomSheetDialogFragment {
    BottomsheetDocumentOptionBinding binding;
    /**
     * This sheet's callback, set by newInstance.
     */
    public RecyclerItemClick listener;

    public static DocumentOptionBottomSheet newInstance(RecyclerItemClick callback) {
        DocumentOptionBottomSheet fragment = new DocumentOptionBottomSheet();
        fragment.listener = callback;
        return fragment;
    }

    @NonNull @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_document_option,
                container,
                false
        );

        // A sheet restored after its caller was recreated has no caller to answer.
        if (listener == null) dismiss();
        // This still runs when dismiss() was just called, since that call does not leave
        // onCreateView.
        setViewListener();
        return binding.getRoot();

    }

    public void setViewListener(){
        binding.mcvText.setOnClickListener(view -> {
            // The callback fires before dismiss(), so the caller handles the choice while the
            // sheet is still attached.
            listener.onItemClick(100);
            dismiss();
        });

        binding.mcvSign.setOnClickListener(view -> {
            listener.onItemClick(111);
            dismiss();
        });

        binding.mcvDate.setOnClickListener(view -> {
            listener.onItemClick(222);
            dismiss();
        });
        binding.mcvStamps.setOnClickListener(view -> {
            listener.onItemClick(333);
            dismiss();
        });

        binding.mcvIcon.setOnClickListener(view -> {
            listener.onItemClick(444);
            dismiss();
        });

        // 555 is the highest code here, so a new card needs a number not already used in this
        // sheet.
        binding.mcvPhoto.setOnClickListener(view -> {
            listener.onItemClick(555);
            dismiss();
        });
    }

}
