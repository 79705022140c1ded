/*
 * Keeps a list of saved texts that the user can add to, edit and delete, and returns the tapped
 * text to the caller as the "text" extra. BaseActivity calls setBinding, setToolbar, init and
 * setViewListener in that order, so the binding exists before init builds the list. init loads
 * textList from AppPref and gives the same list to TextAdapter. Every change goes through
 * saveList, which writes the list back, redraws the adapter and switches between the list and the
 * empty view.
 */
package com.talsavel.pdfsignature.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.adapter.TextAdapter;
import com.talsavel.pdfsignature.ads.Ad_Global;
import com.talsavel.pdfsignature.databinding.ActivityAddTextBinding;
import com.talsavel.pdfsignature.databinding.FileAlertDialogBinding;
import com.talsavel.pdfsignature.util.AppPref;

import java.util.List;

public class AddTextActivity extends BaseActivity {

    ActivityAddTextBinding binding;
    /**
     * The adapter and the add/edit dialog share this one list object, so a change made here shows
     * in the adapter once it is notified.
     */
    List<String> textList;
    TextAdapter adapter;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_text);
    }

    @Override
    public void setToolbar() {
        binding.toolbar.txtTitle.setText("Add Text");
        binding.toolbar.mcvAction.setVisibility(View.GONE);
        binding.toolbar.mcvBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void init() {
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        textList = AppPref.getTextList();
        // The callback gets the id of the clicked view, so the branches below tell a row tap apart
        // from a tap on its option button; pos indexes textList.
        adapter = new TextAdapter(this, textList, (id, pos, view) -> {
            if (id == R.id.cdText) {
                setResult(RESULT_OK, new Intent().putExtra("text", textList.get(pos)));
                finish();
            } else if (id == R.id.mcvTextOption) {
                PopupMenu popupMenu = new PopupMenu(this, view);
                // Menu item ids are 1 for Edit and 2 for Delete, but the listener only tests for
                // 1, so any other id deletes.
                popupMenu.getMenu().add(0, 1, 0, "Edit");
                popupMenu.getMenu().add(0, 2, 1, "Delete");
                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 1) {
                        textDialog(pos);
                    } else {
                        // pos was captured when the option button was tapped, and remove(int)
                        // deletes by index, not by value.
                        textList.remove(pos);
                        saveList();
                    }
                    return true;
                });
                popupMenu.show();
            }
        });
        binding.rvTextRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTextRecyclerView.setAdapter(adapter);
        // Runs once after the adapter is attached, so an empty stored list opens on the no-data
        // view.
        setNoData();
    }

    @Override
    public void setViewListener() {
        binding.fabAddText.setOnClickListener(view -> textDialog(-1));
    }

    // pos -1 adds a new text, otherwise edits the one at pos.
    private void textDialog(int pos) {
        FileAlertDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.file_alert_dialog, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogBinding.txtTitle.setText(pos < 0 ? "Add Text" : "Edit Text");
        dialogBinding.txtHeading.setText("Enter Text");
        // Edit mode pre-fills the field with the current text at pos; add mode starts empty.
        dialogBinding.etFileName.setText(pos < 0 ? "" : textList.get(pos));
        dialogBinding.txtSave.setText("Save");
        dialogBinding.cardSave.setOnClickListener(view -> {
            // The input is trimmed, so "  hi " is saved as "hi", and blank input only shows a
            // toast and leaves the dialog open.
            String text = dialogBinding.etFileName.getText().toString().trim();
            if (text.isEmpty()) {
                showToast("Please enter text");
                return;
            }
            // A negative pos appends the text at the end; any other pos replaces the entry in
            // place, so positions stay the same.
            if (pos < 0) {
                textList.add(text);
            } else {
                textList.set(pos, text);
            }
            saveList();
            dialog.dismiss();
        });
        dialogBinding.cardCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Persists first, then redraws the list, then updates the empty view, so what is shown matches
     * what was stored.
     */
    private void saveList() {
        AppPref.setTextList(textList);
        adapter.notifyDataSetChanged();
        setNoData();
    }

    private void setNoData() {
        // The empty view and the list are always switched opposite to each other, based on whether
        // textList is empty.
        binding.noData.nodata.setVisibility(textList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvTextRecyclerView.setVisibility(textList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through MainActivity.BackPressedAd, with finish passed as the callback.
        MainActivity.BackPressedAd(this, () -> finish());
    }
}
