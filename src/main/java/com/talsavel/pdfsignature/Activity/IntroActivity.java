/*
 * Shows a one-time intro; "Get started" stores AppPref.setStartApp(true), opens MainActivity and
 * finishes, so Back never returns to this screen.
 */
package com.talsavel.pdfsignature.Activity;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.ActivityIntroBinding;
import com.talsavel.pdfsignature.util.AppPref;

public class IntroActivity extends BaseActivity {

    ActivityIntroBinding binding;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
    }

    /**
     * The intro screen has no toolbar to set up.
     */
    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        binding.txtIntro.setText("Sign your PDF documents: add signatures, text, dates, stamps and images, then save and share them.");
    }

    @Override
    public void setViewListener() {
        binding.mcvGetStarted.setOnClickListener(view -> {
            AppPref.setStartApp(true);
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        });
    }
}
