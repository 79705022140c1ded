/*
 * Finds every PDF on the device on an IO thread and fills pdfList once, back on the main thread.
 * On API levels above Q it queries MediaStore for rows with the PDF MIME type; on older levels it
 * walks external storage recursively. Results are sorted with PDFFileModel.Comparators.DATEDes
 * before they are handed over. The adapter shares pdfList, so appending and notifying is enough to
 * show the results, and a tap returns the entry's path.
 */
package com.talsavel.pdfsignature.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.adapter.AllPdfAdapter;
import com.talsavel.pdfsignature.ads.Ad_Global;
import com.talsavel.pdfsignature.databinding.ActivityChoosePdfBinding;
import com.talsavel.pdfsignature.model.PDFFileModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists every PDF on the device, newest first; a tap returns its path as "choosePdf".
 */
public class ChoosePdfActivity extends BaseActivity {

    ActivityChoosePdfBinding binding;
    /**
     * Starts empty and is given to the adapter before any data exists; it is only changed on the
     * main thread, in the subscriber.
     */
    List<PDFFileModel> pdfList = new ArrayList<>();
    AllPdfAdapter adapter;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_pdf);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Choose PDF");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void init() {
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // position indexes pdfList, whose order is the sorted order of the scan.
        adapter = new AllPdfAdapter(pdfList, position -> {
            Intent intent = new Intent();
            intent.putExtra("choosePdf", pdfList.get(position).getPdf_path());
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.rvChoosePdfList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChoosePdfList.setAdapter(adapter);
        // The progress bar stays visible until the subscriber hides it after the results are
        // added.
        binding.pdfProgress.setVisibility(View.VISIBLE);
        // The scan builds its own local list, so the shared pdfList is never touched off the main
        // thread.
        disposable.add(Observable.fromCallable(() -> {
            List<PDFFileModel> list = new ArrayList<>();
            // Q is API 29, so this branch covers API 30 and later; earlier levels list files
            // directly under getExternalStorageDirectory.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                queryPdfs(list);
            } else {
                findPdfs(Environment.getExternalStorageDirectory(), list);
            }
            // Sorting happens on the IO thread, before the results reach the main thread.
            Collections.sort(list, PDFFileModel.Comparators.DATEDes);
            return list;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            pdfList.addAll(list);
            adapter.notifyDataSetChanged();
            binding.pdfProgress.setVisibility(View.GONE);
        }));
    }

    private void queryPdfs(List<PDFFileModel> list) {
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
        };
        // Selects from the external Files collection only the rows whose MIME_TYPE equals
        // application/pdf, with no sort order, because sorting is done afterwards.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                MediaStore.Files.FileColumns.MIME_TYPE + " = ?", new String[]{"application/pdf"}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // DATE_MODIFIED is in seconds, the model holds milliseconds.
                list.add(new PDFFileModel(
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)),
                        1000L * cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)),
                        0.0D, "",
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))));
            }
            // A null cursor adds nothing, so that case ends with an empty list.
            cursor.close();
        }
    }

    private void findPdfs(File dir, List<PDFFileModel> list) {
        // listFiles returns null for a directory that cannot be read or listed, so such branches
        // are skipped instead of failing the scan.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Depth-first recursion: every subdirectory is fully walked before the next
                // sibling file is checked.
                findPdfs(file, list);
            } else if (file.getName().toLowerCase().endsWith(".pdf")) {
                list.add(new PDFFileModel(file.getName(), file.length(), file.lastModified(), 0.0D, "", file.getAbsolutePath()));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through MainActivity.BackPressedAd, with finish as the callback.
        MainActivity.BackPressedAd(this, () -> finish());
    }
}
