/*
 * Bottom sheet of six radio buttons for choosing a PDF sort order, coded 1 to 6. newInstance
 * stores the current order under "sortBy" in the arguments, and onCreateView checks the matching
 * button. The change listener is attached only after that, so the preselection does not report
 * back. A later change sends the newly checked button's code to the callback and dismisses the
 * sheet.
 */
package com.talsavel.pdfsignature.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talsavel.pdfsignature.CallbackListener.RecyclerItemClick;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.BottomsheetPdfSortBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PDFSortByBottomSheet extends BottomSheetDialogFragment {
    BottomsheetPdfSortBinding binding;
    public RecyclerItemClick listener;

    public static PDFSortByBottomSheet newInstance(int sortby, RecyclerItemClick callback) {
        PDFSortByBottomSheet fragment = new PDFSortByBottomSheet();
        Bundle bundle = new Bundle();
        // The numbering matches the codes sent back: 1 rbAsc, 2 rbDesc, 3 rbLatest, 4 rbOld, 5
        // rbLow, 6 rbHigh.
        bundle.putInt("sortBy",sortby);
        fragment.setArguments(bundle);
        fragment.listener = callback;
        return fragment;
    }

    @NonNull @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_pdf_sort,
                container,
                false
        );
        Bundle bundle = getArguments();
        // getInt returns 0 when the key is absent. getArguments() is non-null only for a sheet
        // built by newInstance.
        int position = bundle.getInt("sortBy");

        // A value outside 1 to 6, including the default 0, matches no case and leaves every button
        // unchecked.
        switch (position){
            case 1:
                binding.rbAsc.setChecked(true);
                break;
            case 2:
                binding.rbDesc.setChecked(true);
                break;
            case 3:
                binding.rbLatest.setChecked(true);
                break;
            case 4:
                binding.rbOld.setChecked(true);
                break;
            case 5:
                binding.rbLow.setChecked(true);
                break;
            case 6:
                binding.rbHigh.setChecked(true);
                break;
        }

        // A sheet restored after its caller was recreated has no caller to answer.
        if (listener == null) dismiss();
        // Attached after the preselection above. Attaching it first would fire onCheckedChanged
        // for the restored value and close the sheet at once.
        setViewListener();
        return binding.getRoot();
    }

    public void setViewListener(){
        binding.rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup radioGroup, int selected) {
                // selected is the view id of the button that just changed inside the group.
                RadioButton btnClicked = radioGroup.findViewById(selected);
                // Only a button turning on reports anything. This maps ids to codes in reverse of
                // the switch in onCreateView.
                if(btnClicked.isChecked()){
                    if(btnClicked.getId() == R.id.rbAsc){
                        // Example: tapping rbLatest gives its id, which fails the first two tests,
                        // matches the third branch and sends 3.
                        listener.onItemClick(1);
                    }else if(btnClicked.getId() == R.id.rbDesc){
                        listener.onItemClick(2);
                    }else if(btnClicked.getId() == R.id.rbLatest){
                        listener.onItemClick(3);
                    }else if(btnClicked.getId() == R.id.rbOld){
                        listener.onItemClick(4);
                    }else if(btnClicked.getId() == R.id.rbLow){
                        listener.onItemClick(5);
                    }else if(btnClicked.getId() == R.id.rbHigh){
                        listener.onItemClick(6);
                    }
                    // Dismisses for any checked button, even one whose id matches none of the six
                    // branches; in that case nothing is reported.
                    dismiss();
                }
            }
        });
    }
}
