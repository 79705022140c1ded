/*
 * Shows the terms step: links that open the terms of service and privacy policy, a disclosure
 * dialog and a continue button. Splash routes here while the terms flag in AppPref is false.
 * Continuing sets that flag, so later launches skip this screen, and then opens the intro and
 * finishes.
 */
package com.talsavel.pdfsignature.Activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.ActivityTermsServicesBinding;
import com.talsavel.pdfsignature.util.AppConstants;
import com.talsavel.pdfsignature.util.AppPref;
import com.talsavel.pdfsignature.util.Constant;

public class TermsServicesActivity extends BaseActivity {

    ActivityTermsServicesBinding binding;

    @Override
    public void setToolbar() {

    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_services);
    }

    @Override
    public void init() {

    }

    @Override
    public void setViewListener() {
        binding.tvTerms.setOnClickListener(view -> AppConstants.openUrl(TermsServicesActivity.this, Constant.TERMS_OF_SERVICE_URL));

        binding.tvPrivacyPolicy.setOnClickListener(view -> AppConstants.openUrl(TermsServicesActivity.this, Constant.PRIVACY_POLICY_URL));

        binding.tvAgreement.setOnClickListener(view -> disclaimerDialog());


        binding.addeptContinue.setOnClickListener(view -> GoToMainScreen());

    }

    /**
     * The only button just closes the dialog. The dialog can also be cancelled, and it records
     * nothing.
     */
    public void disclaimerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Constant.DISCLOSURE_DIALOG_DESC);
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", (dialog, which) -> {
        });
        builder.show();

    }

    private void GoToMainScreen() {
        try {
            // The flag is saved before navigating, so acceptance is kept even if starting the
            // intro throws. Exceptions are only printed.
            AppPref.setIsTermOfService(true);
            startActivity(new Intent(mContext, IntroActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
