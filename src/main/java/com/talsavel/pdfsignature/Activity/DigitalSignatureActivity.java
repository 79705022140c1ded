/*
 * Hosts the PDF editor. init chooses where the PDF comes from based on the "ActivityAction" extra,
 * and openPdf builds the shared PDSPDFDocument, sets the title and attaches a PDSPageAdapter to
 * the ViewPager. The page fragments then read the same document through getDocument. The Add
 * button leads through bottom sheets or child activities started with activityLauncher, and each
 * path ends in addElement, which puts a bitmap on the visible page and refreshes the pages. Saving
 * writes a new file on an IO thread, returns its path as "NewPDFPath", and the document is closed
 * in onDestroy.
 */
package com.talsavel.pdfsignature.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.talsavel.pdfsignature.DialogFragment.DocumentOptionBottomSheet;
import com.talsavel.pdfsignature.DialogFragment.IconBottomSheet;
import com.talsavel.pdfsignature.DialogFragment.SignatureBottomSheet;
import com.talsavel.pdfsignature.Document.PDSFragment;
import com.talsavel.pdfsignature.PDF.PDSPDFDocument;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.Signature.SignatureActivity;
import com.talsavel.pdfsignature.adapter.PDSPageAdapter;
import com.talsavel.pdfsignature.databinding.ColorPickerDialogBinding;
import com.talsavel.pdfsignature.databinding.FileAlertDialogBinding;
import com.talsavel.pdfsignature.util.AppConstants;
import com.talsavel.pdfsignature.util.Constant;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The PDF editor: shows the pages, places images, texts and dates on them and saves a new PDF.
 */
public class DigitalSignatureActivity extends BaseActivity {
    /**
     * Stays null until openPdf succeeds; for "FileSearch" that happens only after the system
     * picker returns.
     */
    PDSPDFDocument document;
    ViewPager viewPager;
    ProgressBar progressBar;
    /**
     * The PDF's name with a trailing ".pdf" removed; it is the default name in the save dialog.
     */
    String pdfName;

    @Override
    public void setBinding() {
        // Uses plain setContentView instead of data binding, so the views are looked up with
        // findViewById.
        setContentView(R.layout.activity_digital_signature);
        viewPager = findViewById(R.id.viewPager);
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    public void setToolbar() {
        findViewById(R.id.txtBack).setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String action = intent.getStringExtra("ActivityAction");
        // "FileSearch" opens the system document picker for PDFs; a cancel, or a result with no
        // URI, ends the screen with RESULT_CANCELED.
        if ("FileSearch".equals(action)) {
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf");
            activityLauncher.launch(pick, result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    openPdf(result.getData().getData(), null);
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });
        } else if ("PDFEdit".equals(action)) {
            // "PDFEdit" passes both the URI string and the display name, so no name lookup is
            // needed.
            openPdf(Uri.parse(intent.getStringExtra("PDFUri")), intent.getStringExtra("PDFName"));
        } else if ("PDFOpen".equals(action)) {
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra("PDFOpen");
            // Only the first URI of the "PDFOpen" list is opened.
            openPdf(uris.get(0), null);
        } else {
            // Any other action is treated as a plain file path in the "filePath" extra, wrapped as
            // a file URI.
            openPdf(Uri.fromFile(new File(intent.getStringExtra("filePath"))), null);
        }
    }

    @Override
    public void setViewListener() {
        findViewById(R.id.txtAdd).setOnClickListener(view -> showAddOptions());
        findViewById(R.id.txtSavePdf).setOnClickListener(view -> showSaveDialog());
    }

    public PDSPDFDocument getDocument() {
        return document;
    }

    private void openPdf(Uri uri, String name) {
        try {
            document = new PDSPDFDocument(this, uri);
        } catch (Exception e) {
            showToast("Unable to open this PDF file");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (name == null) {
            // Starts from the URI's last path segment, which is replaced by the provider's
            // DISPLAY_NAME when the query returns a row; any query failure keeps the segment.
            name = uri.getLastPathSegment();
            try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
            } catch (Exception ignored) {
            }
        }
        // Removes one trailing ".pdf" in any case: "Contract.PDF" becomes "Contract" and
        // "a.pdf.pdf" becomes "a.pdf".
        pdfName = name.replaceAll("(?i)\\.pdf$", "");
        ((TextView) findViewById(R.id.txtPdfTitle)).setText(pdfName);
        viewPager.setAdapter(new PDSPageAdapter(getSupportFragmentManager(), document));
    }

    /**
     * Passes on only results with RESULT_OK and non-null data; cancelled child screens do nothing.
     */
    private void launchForResult(Intent intent, Consumer<Intent> onResult) {
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) onResult.accept(result.getData());
        });
    }

    private void showAddOptions() {
        // Each code from the option sheet selects a path: 100 adds a saved text, 111 opens the
        // signature choice, 222 a formatted date, 333 a stamp, 444 an icon, and any other code
        // picks a gallery image.
        DocumentOptionBottomSheet.newInstance(code -> {
            if (code == 100) {
                launchForResult(new Intent(this, AddTextActivity.class), data -> pickTextColor(data.getStringExtra("text")));
            } else if (code == 111) {
                SignatureBottomSheet.newInstance(source -> {
                    // Source 555 draws a signature in SignatureActivity and decodes the file at
                    // "signaturePath"; any other source falls back to a gallery image.
                    if (source == 555) {
                        launchForResult(new Intent(this, SignatureActivity.class),
                                data -> addElement(BitmapFactory.decodeFile(data.getStringExtra("signaturePath"))));
                    } else {
                        pickGalleryImage();
                    }
                }).show(getSupportFragmentManager(), "signature");
            } else if (code == 222) {
                launchForResult(new Intent(this, DateFormatterActivity.class), data -> pickTextColor(data.getStringExtra("date")));
            } else if (code == 333) {
                launchForResult(new Intent(this, StampsActivity.class), data -> {
                    // StampsActivity returns a file name, which is reopened here under
                    // assets/stamp; try-with-resources closes the stream.
                    try (InputStream in = getAssets().open("stamp/" + data.getStringExtra("stamp"))) {
                        addElement(BitmapFactory.decodeStream(in));
                    } catch (Exception e) {
                        showToast("Unable to load the stamp");
                    }
                });
            } else if (code == 444) {
                IconBottomSheet.newInstance(this::addElement).show(getSupportFragmentManager(), "icon");
            } else {
                pickGalleryImage();
            }
        }).show(getSupportFragmentManager(), "option");
    }

    private void pickGalleryImage() {
        // ACTION_PICK on the external images collection lets the user choose one image.
        Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        launchForResult(intent, data -> {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // decodeStream returns null for data it cannot decode; addElement turns that into
                // a toast.
                addElement(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                showToast("Unable to load the image");
            }
        });
    }

    /**
     * Both texts and dates come through here: the user picks a colour, and the text is drawn into
     * a bitmap with it.
     */
    private void pickTextColor(String text) {
        ColorPickerDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.color_picker_dialog, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        binding.colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> binding.alphaTileView.setPaintColor(envelope.getColor()));
        // The picker starts at opaque black.
        binding.colorPickerView.setInitialColor(0xFF000000);
        binding.mcvCancel.setOnClickListener(view -> dialog.dismiss());
        binding.mcvOk.setOnClickListener(view -> {
            dialog.dismiss();
            addElement(textBitmap(text, binding.colorPickerView.getColor()));
        });
        dialog.show();
    }

    /** Draws a line of text on a transparent bitmap. */
    public static Bitmap textBitmap(String text, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The size is in pixels, so the text's resolution on the page depends on how large the
        // element is placed.
        paint.setTextSize(96);
        paint.setColor(color);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Width is the measured text width rounded up, but at least 1, because createBitmap
        // rejects a width of zero, which empty text would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
                (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        // ascent is negative, so drawing the baseline at -ascent puts the tallest glyph at the top
        // edge; for example, ascent -89.1 and descent 23.4 give a height of 113 with the baseline
        // at 89.1.
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }

    /** Places the bitmap on the page shown and redraws the pages' fragments. */
    public void addElement(Bitmap bitmap) {
        if (bitmap == null) {
            showToast("Unable to load the image");
            return;
        }
        // The pager's current item is used as the page index for the new element.
        document.addElement(viewPager.getCurrentItem(), bitmap);
        // Every attached PDSFragment is refreshed, including the pager's off-screen neighbours;
        // refresh skips any fragment whose view has no size.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PDSFragment) ((PDSFragment) fragment).refresh();
        }
    }

    private void showSaveDialog() {
        FileAlertDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.file_alert_dialog, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.txtTitle.setText("Save");
        binding.txtHeading.setText("Save PDF File");
        binding.txtSave.setText("Save");
        // The save dialog starts with the opened PDF's name, and a blank name keeps the dialog
        // open.
        binding.etFileName.setText(pdfName);
        binding.cardCancel.setOnClickListener(view -> dialog.dismiss());
        binding.cardSave.setOnClickListener(view -> {
            String name = binding.etFileName.getText().toString().trim();
            if (name.isEmpty()) {
                showToast("Name cannot be blank");
                return;
            }
            dialog.dismiss();
            savePdf(name);
        });
        dialog.show();
    }

    /** Writes the signed PDF into the app's folder under a free name and returns its path. */
    public void savePdf(String name) {
        progressBar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
            File dir = new File(Constant.DirectoryPath);
            // Creates the output folder if it is missing before any name is checked.
            dir.mkdirs();
            File file = new File(dir, name + ".pdf");
            // Picks a free name: if "Doc.pdf" exists it tries "Doc (1).pdf", then "Doc (2).pdf",
            // and so on.
            for (int i = 1; file.exists(); i++) {
                file = new File(dir, name + " (" + i + ").pdf");
            }
            document.save(file);
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
            // AppConstants.refreshFile is called with the new file before its path is returned and
            // the screen closes.
            AppConstants.refreshFile(this, file);
            setResult(RESULT_OK, new Intent().putExtra("NewPDFPath", file.getAbsolutePath()));
            finish();
        }, e -> {
            // On failure the screen stays open with the progress bar hidden, so the user can save
            // again.
            progressBar.setVisibility(View.GONE);
            showToast("Unable to save the PDF file");
        }));
    }

    @Override
    public void onBackPressed() {
        // Back always ends with RESULT_CANCELED, even if elements were added.
        MainActivity.BackPressedAd(this, () -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the null check covers a document that never opened.
        if (document != null) document.close();
    }
}
