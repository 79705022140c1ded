/*
 * Lists the date patterns from R.array.date_formats, and on a tap returns one date, formatted with
 * the tapped pattern, as the "date" extra. DateFormatAdapter holds the date as millis. The
 * toolbar's calendar action opens a DatePickerDialog, and the picked day is written back to the
 * adapter. A row tap formats the adapter's current millis with that row's pattern through
 * AppConstants.getFormattedDate.
 */
package com.talsavel.pdfsignature.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.pdfsignature.CallbackListener.DatePickerDialogListener;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.adapter.DateFormatAdapter;
import com.talsavel.pdfsignature.ads.Ad_Global;
import com.talsavel.pdfsignature.databinding.ActivityDateFormatterBinding;
import com.talsavel.pdfsignature.util.AppConstants;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateFormatterActivity extends BaseActivity {

    ActivityDateFormatterBinding binding;
    DateFormatAdapter adapter;
    List<String> formatList;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_formatter);
    }

    @Override
    public void setToolbar() {
        binding.toolbar.txtTitle.setText("Date Format");
        binding.toolbar.mcvAction.setVisibility(View.VISIBLE);
        binding.toolbar.imgAction.setImageResource(R.drawable.pick_calendar);
        binding.toolbar.mcvBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void init() {
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Arrays.asList gives a fixed-size list in resource order, so adapter positions index it
        // directly.
        formatList = Arrays.asList(getResources().getStringArray(R.array.date_formats));
        adapter = new DateFormatAdapter(this, formatList, (id, pos) -> {
            // Each tap builds a new SimpleDateFormat from the tapped pattern in the default locale
            // and formats whatever millis the adapter currently holds.
            String date = AppConstants.getFormattedDate(adapter.getCurrentMillis(), new SimpleDateFormat(formatList.get(pos), Locale.getDefault()));
            setResult(RESULT_OK, new Intent().putExtra("date", date));
            finish();
        });
        binding.rvDateFormatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDateFormatRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setViewListener() {
        // The picked day replaces the adapter's millis, so later taps format that day.
        binding.toolbar.mcvAction.setOnClickListener(view -> showDatePicker(calendar -> adapter.setCurrentMillis(calendar.getTimeInMillis())));
    }

    private void showDatePicker(DatePickerDialogListener listener) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the adapter's current date, not on today.
        calendar.setTimeInMillis(adapter.getCurrentMillis());
        new DatePickerDialog(this, (view, year, month, day) -> {
            // Only year, month and day are set, so the time of day from the current millis is
            // kept; month is zero-based in both DatePickerDialog and Calendar.
            calendar.set(year, month, day);
            listener.onDatePicked(calendar);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onBackPressed() {
        MainActivity.BackPressedAd(this, () -> finish());
    }
}
