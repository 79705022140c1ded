/*
 * App menu sheet whose rows open the premium screen or the saved-signatures screen, share the app,
 * show a rating dialog, or open the privacy policy or terms page. Each row acts directly through
 * the host activity rather than through a callback, and then dismisses the sheet. onCreateView
 * only inflates the layout and wires the rows, with no argument or listener checks.
 */
package com.talsavel.pdfsignature.DialogFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talsavel.pdfsignature.Activity.ProActivity;
import com.talsavel.pdfsignature.CallbackListener.RecyclerItemClick;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.Signature.SignatureActivity;
import com.talsavel.pdfsignature.databinding.BottomsheetMenuBinding;
import com.talsavel.pdfsignature.util.AppConstants;
import com.talsavel.pdfsignature.util.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MenuBottomSheet extends BottomSheetDialogFragment {
    BottomsheetMenuBinding binding;
    public RecyclerItemClick listener;

    public static MenuBottomSheet newInstance(RecyclerItemClick callback) {
        MenuBottomSheet fragment = new MenuBottomSheet();
        fragment.listener = callback;
        return fragment;
    }

    @NonNull @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_menu,
                container,
                false
        );

        setViewListener();
        return binding.getRoot();

    }

    public void setViewListener(){
        binding.llGoPremium.setOnClickListener(view -> {
            // The Intent is built from getActivity() before dismiss() starts removing the
            // fragment.
            startActivity(new Intent(getActivity(), ProActivity.class));
            dismiss();
        });

        binding.llSignatures.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent(getActivity(), SignatureActivity.class);
                // The "FromMenu" extra set to true marks this launch. Whatever reads it must use
                // the same key string.
                i.putExtra("FromMenu",true);
                MenuBottomSheet.this.startActivity(i);
                dismiss();
            }
        });

        binding.llDrawerShare.setOnClickListener(view -> {
            // Share, rate, privacy and terms all go through AppConstants helpers with the host
            // activity as context.
            AppConstants.shareApp(getActivity());
            dismiss();
        });

        binding.llDrawerRate.setOnClickListener(view -> {
            AppConstants.showRattingDialog(getActivity());
            dismiss();
        });

        binding.llDrawerPrivacy.setOnClickListener(view -> {
            // The privacy and terms rows differ only in which Constant URL they pass to openUrl.
            AppConstants.openUrl(getActivity(), Constant.PRIVACY_POLICY_URL);
            dismiss();
        });

        binding.llDrawerTerms.setOnClickListener(view -> {
            AppConstants.openUrl(getActivity(), Constant.TERMS_OF_SERVICE_URL);
            dismiss();
        });
    }
}
