/*
 * Shows saved signature PNGs from the app's private Signature folder in a two-column grid, and
 * switches to a drawing pad to add new ones. init reads the FromMenu flag, wires the adapter and
 * loads the list. setViewListener wires the pad's clear, colour and save buttons. Saving writes
 * the pad bitmap as a timestamped PNG and reloads the list. The signatures list feeds both the
 * grid and the empty-state check in showPad, and Back closes an open pad before leaving the
 * screen.
 */
package com.talsavel.pdfsignature.Signature;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talsavel.pdfsignature.Activity.BaseActivity;
import com.talsavel.pdfsignature.Activity.ColorPickerActivity;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.adapter.SignatureRecycleViewAdapter;
import com.talsavel.pdfsignature.databinding.ActivitySignatureBinding;
import com.talsavel.pdfsignature.databinding.SignatureDeletetDialogBinding;
import com.talsavel.pdfsignature.model.ImageModal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Saved signatures (PNG files in the signature folder) and a pad to draw new ones. Unless opened
 * with "FromMenu", a tapped signature's path is returned as extra "signaturePath".
 */
public class SignatureActivity extends BaseActivity {
    ActivitySignatureBinding binding;
    List<ImageModal> signatures = new ArrayList<>();
    SignatureRecycleViewAdapter adapter;
    /**
     * When true, tapping a signature does nothing; only the option button, which deletes, reacts.
     */
    boolean fromMenu;
    File signatureDir;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature);
    }

    @Override
    public void setToolbar() {
        binding.toolbar.txtTitle.setText("Signatures");
        binding.toolbar.mcvBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void init() {
        fromMenu = getIntent().getBooleanExtra("FromMenu", false);
        // The folder lives in internal app storage and is created only on the first save.
        signatureDir = new File(getFilesDir(), "Signature");
        adapter = new SignatureRecycleViewAdapter(mContext, signatures);
        // The option button asks to delete; any other tap returns the signature to the caller when
        // picking.
        adapter.setOnItemClickListener((id, position, view) -> {
            ImageModal modal = signatures.get(position);
            if (id == R.id.mcvSignOption) {
                deleteSignature(modal);
            } else if (!fromMenu) {
                setResult(RESULT_OK, new Intent().putExtra("signaturePath", modal.getFile()));
                finish();
            }
        });
        binding.rvSignatureList.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvSignatureList.setAdapter(adapter);
        // loadSignatures also hides the pad, so the screen opens on the list.
        loadSignatures();
    }

    @Override
    public void setViewListener() {
        binding.fabAddSignature.setOnClickListener(view -> showPad(true));
        binding.mcvClear.setOnClickListener(view -> binding.signatureView.clear());
        binding.mcvColor.setOnClickListener(view ->
                activityLauncher.launch(new Intent(mContext, ColorPickerActivity.class), result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        binding.signatureView.setPenColor(result.getData().getIntExtra("color", 0xFF000000));
                    }
                }));
        binding.mcvSaveSignature.setOnClickListener(view -> {
            if (binding.signatureView.isEmpty()) {
                showToast("Please draw your signature");
                return;
            }
            // mkdirs creates the folder on first save and does nothing when it already exists.
            signatureDir.mkdirs();
            // The millisecond timestamp gives each save a new name, and loadSignatures falls back
            // on that name when modification times are equal.
            File file = new File(signatureDir, "Signature_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless and keeps the transparent background, so the quality argument
                // has no effect.
                binding.signatureView.getSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                showToast("Signature not saved");
                return;
            }
            // Clearing leaves the pad empty for the next signature; loadSignatures then shows the
            // new file and hides the pad.
            binding.signatureView.clear();
            loadSignatures();
        });
    }

    void loadSignatures() {
        signatures.clear();
        File[] files = signatureDir.listFiles((dir, name) -> name.endsWith(".png"));
        // listFiles returns null when the folder does not exist yet, that is before the first
        // save, and the list then stays empty.
        if (files != null) {
            // Newest first; names hold the save time, so they break equal modification times.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).thenComparing(File::getName).reversed());
            for (File file : files) {
                signatures.add(new ImageModal(Uri.fromFile(file), file.getAbsolutePath(), file.getName(), file.length(), file.lastModified()));
            }
        }
        // The whole list was rebuilt, so every row is refreshed.
        adapter.notifyDataSetChanged();
        showPad(false);
    }

    /**
     * The pad and the grid with its add button are never visible together; the empty-state view
     * shows only while the list is up and has no entries.
     */
    void showPad(boolean show) {
        binding.rlDrawPad.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.rvSignatureList.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.fabAddSignature.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.noData.nodata.setVisibility(!show && signatures.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The file and its row are removed only after the user confirms in this dialog.
     */
    void deleteSignature(ImageModal modal) {
        SignatureDeletetDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.signature_deletet_dialog, null, false);
        Dialog dialog = new Dialog(mContext);
        dialogBinding.txtDescription.setText("Do you really want to delete\nthis signature?");
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogBinding.cardSave.setOnClickListener(view -> {
            new File(modal.getFile()).delete();
            // The row's position is looked up when the user confirms rather than taken from the
            // tap.
            int index = signatures.indexOf(modal);
            signatures.remove(index);
            adapter.notifyItemRemoved(index);
            // Re-runs the visibility check so the empty-state view appears after the last
            // signature is removed.
            showPad(false);
            dialog.dismiss();
        });
        dialogBinding.cardCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first returns from the pad to the list and only then closes the screen.
        if (binding.rlDrawPad.getVisibility() == View.VISIBLE) {
            showPad(false);
        } else {
            finish();
        }
    }
}
