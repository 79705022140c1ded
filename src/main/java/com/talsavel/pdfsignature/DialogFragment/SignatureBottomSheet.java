/*
 * Bottom sheet with two sources for a signature image. The signature collection card reports 555
 * and the image library card reports 666 to the RecyclerItemClick given to newInstance, and either
 * tap closes the sheet. The callback must be in place before onCreateView wires the cards, so the
 * sheet has to be built with newInstance.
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
import com.talsavel.pdfsignature.databinding.BottomsheetSignatureBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SignatureBottomSheet extends BottomSheetDialogFragment {
    BottomsheetSignatureBinding binding;
    public RecyclerItemClick listener;

    public static SignatureBottomSheet newInstance(RecyclerItemClick callback) {
        SignatureBottomSheet fragment = new SignatureBottomSheet();
        fragment.listener = callback;
        return fragment;
    }

    @NonNull @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_signature,
                container,
                false
        );

        // A sheet restored after its caller was recreated has no caller to answer.
        if (listener == null) dismiss();
        // Wiring follows inflation because it sets listeners on the binding's views.
        setViewListener();
        return binding.getRoot();

    }

    public void setViewListener(){
        binding.mcvSignatureCollection.setOnClickListener(view -> {
            // The callback runs before dismiss(), so the caller sees the choice first.
            listener.onItemClick(555);
            dismiss();
        });

        binding.mcvImageLibrary.setOnClickListener(view -> {
            listener.onItemClick(666);
            dismiss();
        });
    }
}
