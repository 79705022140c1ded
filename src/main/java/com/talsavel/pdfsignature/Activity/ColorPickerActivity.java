/*
 * Shows a full-screen colour picker whose preview tile follows the colour being picked; saving
 * returns the colour to the caller as the int extra "color".
 */
package com.talsavel.pdfsignature.Activity;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.ActivityColorPickerBinding;

public class ColorPickerActivity extends BaseActivity {

    ActivityColorPickerBinding binding;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_color_picker);
    }

    @Override
    public void setToolbar() {
        binding.mcvBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void init() {
        // The cast picks the ColorEnvelopeListener form of setColorListener for the lambda; every
        // colour change repaints the preview tile.
        binding.colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> binding.alphaTileView.setPaintColor(envelope.getColor()));
    }

    @Override
    public void setViewListener() {
        binding.mBtnSave.setOnClickListener(view -> {
            // getColor returns the chosen colour as a packed ARGB int.
            setResult(RESULT_OK, new Intent().putExtra("color", binding.colorPickerView.getColor()));
            finish();
        });
    }
}
