/*
 * Loads every file in assets/stamp as a bitmap and shows them in a two-column grid. A tap returns
 * only the stamp's file name as the "stamp" extra, and the caller reopens that file from
 * assets/stamp. Decoding happens in init on the main thread, and every stamp bitmap stays in
 * memory in stampList while the screen is open.
 */
package com.talsavel.pdfsignature.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.adapter.AssertStampAdapter;
import com.talsavel.pdfsignature.ads.Ad_Global;
import com.talsavel.pdfsignature.databinding.ActivityStampsBinding;
import com.talsavel.pdfsignature.model.IconBitmapModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StampsActivity extends BaseActivity {

    ActivityStampsBinding binding;
    /**
     * Positions in this list match the adapter's positions, so the tap handler indexes it
     * directly.
     */
    List<IconBitmapModel> stampList = new ArrayList<>();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamps);
    }

    @Override
    public void setToolbar() {
        binding.toolbar.txtTitle.setText("Stamps");
        binding.toolbar.mcvAction.setVisibility(View.GONE);
        binding.toolbar.mcvBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void init() {
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        try {
            // getAssets().list returns bare names, so the "stamp/" prefix must be added back to
            // open each file.
            for (String name : getAssets().list("stamp")) {
                stampList.add(new IconBitmapModel(name, BitmapFactory.decodeStream(getAssets().open("stamp/" + name))));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        AssertStampAdapter adapter = new AssertStampAdapter(this, stampList);
        adapter.setOnItemClickListener((view, pos) -> {
            // The name is returned instead of the bitmap, so the caller has to open stamp/<name>
            // itself.
            setResult(RESULT_OK, new Intent().putExtra("stamp", stampList.get(pos).getIconName()));
            finish();
        });
        binding.rvStampRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvStampRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        MainActivity.BackPressedAd(this, () -> finish());
    }
}
