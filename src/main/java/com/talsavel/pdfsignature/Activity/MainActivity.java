/*
 * Hosts the home screen that lists PDF files and lets the user add new ones from an existing PDF,
 * a file search, a gallery image or a camera photo, and open, edit, rename, share or delete them.
 * The list loads once storage access is settled: through MediaStore queries from Android 11 on, or
 * by listing a folder on older releases, with the work on an RxJava io thread and the sort on the
 * main thread. PDFitemsList holds every known file, while the adapter keeps its own list of what
 * the current search shows, so each edit must update both and translate positions between them.
 * Every creation flow ends in DigitalSignatureActivity and, on RESULT_OK, appends the returned
 * path and re-sorts by SortBy. Billing and interstitial-ad state sit in the same class, the ad
 * parts in static fields shared by all instances.
 */
package com.talsavel.pdfsignature.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.Files;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.talsavel.pdfsignature.CallbackListener.RecyclerItemClick;
import com.talsavel.pdfsignature.CallbackListener.ViewCallBackListener;
import com.talsavel.pdfsignature.DialogFragment.DocumentBottomSheet;
import com.talsavel.pdfsignature.DialogFragment.MenuBottomSheet;
import com.talsavel.pdfsignature.DialogFragment.PDFOptionBottomSheet;
import com.talsavel.pdfsignature.DialogFragment.PDFSortByBottomSheet;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.adapter.PDFListViewAdapter;
import com.talsavel.pdfsignature.ads.Ad_Global;
import com.talsavel.pdfsignature.ads.adBackScreenListener;
import com.talsavel.pdfsignature.databinding.ActivityMainBinding;
import com.talsavel.pdfsignature.databinding.DialogPermissionsBinding;
import com.talsavel.pdfsignature.databinding.FileAlertDialogBinding;
import com.talsavel.pdfsignature.databinding.SignatureDeletetDialogBinding;
import com.talsavel.pdfsignature.model.PDFFileModel;
import com.talsavel.pdfsignature.util.App;
import com.talsavel.pdfsignature.util.AppConstants;
import com.talsavel.pdfsignature.util.AppPref;
import com.talsavel.pdfsignature.util.Constant;
import com.talsavel.pdfsignature.util.ScaleImageMatrix;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.io.FilenameUtils;

/**
 * Extends BaseActivity and overrides its setBinding, setToolbar, init and setViewListener hooks.
 * mContext, disposable, activityLauncher, permissionNotify and showToast are used here without
 * being declared, so they come from that parent.
 */
public class MainActivity extends BaseActivity {
    /**
     * Data-binding handle for activity_main, assigned in setBinding. Every view access in this
     * class goes through it, so none of the view code may run before setBinding.
     */
    ActivityMainBinding binding;
    /**
     * Built once in setRecyclerView. Result callbacks and sorting null-check it because they can
     * run before it exists, while the click handlers assume it is set.
     */
    private PDFListViewAdapter adapter;
    MainActivity mainActivity;
    /**
     * Master list of every loaded file. The background loaders append to it and
     * PDFSortingArrayList replaces it with a new sorted list. The adapter keeps a separate
     * filtered list, reached through adapter.getList(), and positions in the two differ whenever
     * isFilter is true.
     */
    List<PDFFileModel> PDFitemsList = new ArrayList<>();
    /**
     * Mirrors the select-all toggle. It is reset to false whenever selection mode ends or the
     * selected count drops to zero.
     */
    boolean isSelectAll = false;
    /**
     * True while the search text has non-blank content. It decides whether a clicked position
     * indexes the adapter's filtered list or PDFitemsList.
     */
    public boolean isFilter = false;
    /**
     * Target file for the camera capture. OpenCamera creates it, it is read again when the camera
     * returns, and it is deleted once decoded.
     */
    File imageFile = null;
    /**
     * Index in PDFitemsList of the item being renamed, used only by the Android 11+ rename branch.
     */
    int renameIndex;
    /**
     * Set in onCreateOptionsMenu and null until the menu exists, which is why the add-document
     * callback checks both this and searchView before clearing the search.
     */
    EditText searchEditText;
    SearchView searchView;
    /**
     * Static callback that BackScreen invokes after an interstitial closes or is skipped; each
     * BackPressedAd call replaces it.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Static context captured in setBinding so that the static LoadAd can request ads without an
     * instance.
     */
    private static Context mainContext;
    /**
     * Lets the billing callback check that this activity is still alive before it queries
     * purchases.
     */
    WeakReference<MainActivity> mainActivityWeakReference;
    /**
     * Set true once any PURCHASED subscription is seen and never reset here. A later query that
     * finds no purchases therefore still leaves the pro flag on within this instance.
     */
    boolean isPurchased = false;
    /**
     * Most recently loaded interstitial, shared across instances. It is null when none is ready
     * and after one has been shown.
     */
    private static InterstitialAd admob_interstitial;

    /**
     * Inflates the layout and records this instance as both mainActivity and the static
     * mainContext. LoadAd reads mainContext, so it must run after this.
     */
    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainActivity = this;
        mainContext = this;
    }

    @Override
    public void setToolbar() {
        try {
            setSupportActionBar(binding.toolbar);
            // The title is built from HTML so that two colours sit in one string. The &#160;
            // entities are non-breaking spaces that indent the first word.
            SpannableStringBuilder SSstring = new SpannableStringBuilder(AppConstants.fromHtml("<font color='#ff3378'>&#160;&#160;&#160;&#160;Sign</font><font color='#323743'>&#160;PDF Document</font>"));
            // The span ends at the length of a second conversion of the same HTML. That equals the
            // text length, so bold covers the whole title.
            SSstring.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    0,
                    AppConstants.fromHtml("<font color='#ff3378'>&#160;&#160;&#160;&#160;Sign</font><font color='#323743'>&#160;PDF Document</font>").length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(SSstring);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts billing and ad loading, wires up the list, then decides whether storage can be read.
     * From Android 11 on, permissionNotify is forced true and the list loads at once. On Android 6
     * to 10, a missing permission triggers a request with code 1001, which
     * onRequestPermissionsResult answers. Below Android 6, if the check fails, nothing is loaded.
     */
    @Override
    public void init() {
        mainActivityWeakReference = new WeakReference<>(mainActivity);
        queryBilling();
        LoadAd();
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        registerForContextMenu(binding.rvPdfListView);
        setRecyclerView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionNotify = true;
        } else {
            permissionNotify = AppConstants.checkStoragePermissionApi19(mContext);
        }
        if (!permissionNotify) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getAllPdfFileList();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.d("TAG", "init:  First");
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
            }
        } else {
            getAllPdfFileList();
        }
    }

    /**
     * Forwards the ActivityAction and PDFOpen list from this activity's own intent to
     * DigitalSignatureActivity, so an external request goes straight to signing. Both loaders call
     * it first, and nothing orders its result against the background load; either way the returned
     * file is appended and the list re-sorted. With no ActivityAction nothing happens.
     */
    private void HandleExternalData() {
        Intent intent = getIntent();
        String ActivityAction = intent.getStringExtra("ActivityAction");
        // A raw ArrayList, because the element type is not needed here; it is passed on unchanged.
        ArrayList pdfselect = intent.getParcelableArrayListExtra("PDFOpen");

        if (!TextUtils.isEmpty(ActivityAction)) {
            Intent intent1 = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
            intent1.putExtra("ActivityAction", ActivityAction);
            intent1.putExtra("PDFOpen", pdfselect);
            activityLauncher.launch(intent1, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String newpath = data.getStringExtra("NewPDFPath");
                        // NewPDFPath is taken as present on RESULT_OK. The new model gets its size
                        // and timestamp from the file on disk.
                        File file = new File(newpath);
                        PDFitemsList.add(new PDFFileModel(file.getName(), file.length(), file.lastModified(), 0.0D, "", file.getAbsolutePath()));
                        if (adapter != null) {
                            // The insert notification is for the end of the list. The sort that
                            // follows replaces PDFitemsList and hands the re-ordered list to the
                            // adapter.
                            adapter.notifyItemInserted(PDFitemsList.size() - 1);
                        }
                        PDFSortingArrayList(SortBy, PDFitemsList);
                    }
                }
            });
        }
    }

    /**
     * Explanation dialog that tapping outside cannot dismiss. Save continues to
     * showPermissionNotifyDialog, and Cancel closes the whole activity.
     */
    private void openDialogPermission() {
        DialogPermissionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        Glide.with(this).load(R.raw.permission_switch).into(binding.imgPermission);

        binding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showPermissionNotifyDialog();
            }
        });
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Shows no dialog itself. On Android 11+ it loads the list directly, on Android 6 to 10 it
     * requests both storage permissions with code 1001, and below that it does nothing.
     */
    public void showPermissionNotifyDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getAllPdfFileList();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
        }
    }

    /**
     * Wires up the add button, sort, menu and the selection-mode bar. The add button opens
     * DocumentBottomSheet, whose callback code picks one of four creation flows; each ends in
     * DigitalSignatureActivity, or for images in createPdfFromBitmap first.
     */
    @Override
    public void setViewListener() {
        binding.fab.setOnClickListener(view -> {
            // Free users may hold at most two documents. With 1 item, 1 + 1 > 2 is false and the
            // sheet opens; with 2 items, 3 > 2 sends the user to ProActivity instead.
            if (!AppPref.getProVersion() && PDFitemsList.size() + 1 > 2) {
                startActivity(new Intent(mContext, ProActivity.class));
            } else {
                DocumentBottomSheet bottomSheet = DocumentBottomSheet.newInstance(arg -> {
                    // Clearing the text goes through the query listener, which resets isFilter and
                    // the adapter filter before the new document arrives.
                    if (searchEditText != null) {
                        searchEditText.setText("");
                        if (searchView != null) {
                            if (!searchView.isIconified()) {
                                searchView.setIconified(true);
                            }
                        }
                    }
                    // Code 66 picks an existing PDF in ChoosePdfActivity, then opens it in
                    // DigitalSignatureActivity with action selectPdf. The signed result is
                    // appended like in every other creation flow.
                    if (arg == 66) {
                        Intent intent = new Intent(getApplicationContext(), ChoosePdfActivity.class);
                        activityLauncher.launch(intent, result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent data = result.getData();
                                if (data != null) {
                                    String choosePdf = data.getStringExtra("choosePdf");
                                    Intent intent1 = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
                                    intent1.putExtra("ActivityAction", "selectPdf");
                                    intent1.putExtra("filePath", choosePdf);
                                    binding.llProgress.progress.setVisibility(View.GONE);
                                    activityLauncher.launch(intent1, result1 -> {
                                        if (result1.getResultCode() == Activity.RESULT_OK) {
                                            Intent data1 = result1.getData();
                                            if (data1 != null) {
                                                String newpath = data1.getStringExtra("NewPDFPath");
                                                File file = new File(newpath);
                                                PDFitemsList.add(new PDFFileModel(file.getName(), file.length(), file.lastModified(), 0.0D, "", file.getAbsolutePath()));
                                                if (adapter != null) {
                                                    adapter.notifyItemInserted(PDFitemsList.size() - 1);
                                                }
                                                PDFSortingArrayList(SortBy, PDFitemsList);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    } else if (arg == 77) {
                        // Code 77 opens DigitalSignatureActivity with action FileSearch and no
                        // file path. Only its returned NewPDFPath is used here.
                        Intent intent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
                        intent.putExtra("ActivityAction", "FileSearch");
                        activityLauncher.launch(intent, result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent data = result.getData();
                                if (data != null) {
                                    String newpath = data.getStringExtra("NewPDFPath");
                                    File file = new File(newpath);
                                    PDFitemsList.add(new PDFFileModel(file.getName(), file.length(), file.lastModified(), 0.0D, "", file.getAbsolutePath()));
                                    if (adapter != null) {
                                        adapter.notifyItemInserted(PDFitemsList.size() - 1);
                                    }
                                    PDFSortingArrayList(SortBy, PDFitemsList);
                                }
                            }
                        });
                    } else if (arg == 88) {
                        // Code 88 picks a gallery image. The spinner stays visible through
                        // decoding and PDF creation and is hidden on each failure branch or by
                        // createPdfFromBitmap.
                        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        binding.llProgress.progress.setVisibility(View.VISIBLE);
                        activityLauncher.launch(intent, data -> {
                            if (data.getResultCode() == Activity.RESULT_OK) {
                                Intent data1 = data.getData();
                                if (data1 != null) {
                                    Uri imageUri = data1.getData();
                                    // Decoding and EXIF rotation run on an io thread. The bitmap
                                    // comes back on the main thread, where the PDF is built.
                                    disposable.add(Observable.fromCallable(() -> {
                                        Bitmap btm = null;
                                        Bitmap rotatedBitmap = null;
                                        try (ParcelFileDescriptor parcelFileDescriptor =
                                                     getContentResolver().openFileDescriptor(imageUri, "r")) {
                                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                                            btm = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                                            // EXIF is read from the same descriptor after
                                            // decoding. AppConstants.exifToDegrees turns the
                                            // orientation tag into degrees, which are applied as a
                                            // rotation when the bitmap is copied.
                                            ExifInterface exifInterface = new ExifInterface(fileDescriptor);
                                            int rotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                            int rotationinDegrees = AppConstants.exifToDegrees(rotation);
                                            Matrix matrix = new Matrix();
                                            if (rotation != 0) {
                                                matrix.preRotate(rotationinDegrees);
                                            }
                                            rotatedBitmap = Bitmap.createBitmap(btm, 0, 0, btm.getWidth(),
                                                    btm.getHeight(), matrix, true);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Falls back to the unrotated bitmap when the rotated copy
                                        // failed. If decoding itself failed the callable returns
                                        // null, which RxJava 2 signals as an error, so the error
                                        // handler below shows the toast.
                                        return rotatedBitmap == null ? btm : rotatedBitmap;
                                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                            newbitmap -> {
                                                if (newbitmap == null) {
                                                    binding.llProgress.progress.setVisibility(View.GONE);
                                                    showToast("Something wrong please try again!");
                                                } else {
                                                    createPdfFromBitmap(newbitmap);
                                                }
                                            }, e -> {
                                                binding.llProgress.progress.setVisibility(View.GONE);
                                                showToast("Something wrong please try again!");
                                            }));
                                } else {
                                    binding.llProgress.progress.setVisibility(View.GONE);
                                    showToast("Something Wrong!");
                                }
                            } else {
                                binding.llProgress.progress.setVisibility(View.GONE);
                            }
                        });
                    } else if (arg == 99) {
                        // Code 99 opens the camera. Without CAMERA permission it requests it with
                        // code 1002, and onRequestPermissionsResult opens the camera once granted.
                        // Below Android 6 this branch does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1002);
                            } else {
                                binding.llProgress.progress.setVisibility(View.VISIBLE);
                                OpenCamera();
                            }
                        }
                    }
                });
                bottomSheet.setCancelable(true);
                bottomSheet.show(getSupportFragmentManager(), "BottomSheetDocument");
            }
        });
        binding.mcvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetSortPdf();
            }
        });
        binding.mcvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu sheet's item callback is empty, so no item click is handled here.
                MenuBottomSheet bottomSheet = MenuBottomSheet.newInstance(new RecyclerItemClick() {
                    @Override
                    public void onItemClick(int pos) {

                    }
                });
                bottomSheet.setCancelable(true);
                bottomSheet.show(getSupportFragmentManager(), "Menu");

            }
        });
        binding.mcvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the flag, swaps the checkbox icon and marks every adapter row selected
                // or unselected to match.
                isSelectAll = !isSelectAll;
                Glide.with(mContext).load(isSelectAll ? R.drawable.ic_check : R.drawable.ic_uncheck)
                        .into(binding.imgSelect);
                adapter.setAllSelection(isSelectAll);
            }
        });
        binding.mcvPDFShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the adapter's current selection; model and position are not used when
                // isSelected is true.
                sharePdfFile(null, -1, true);
            }
        });
        binding.mcvPDFDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection is rejected here, before the confirmation dialog. deletePDF
                // does not check again, and its bulk loop would simply find nothing to remove.
                List<PDFFileModel> selectedList = adapter.getFinalSelectedList();
                if (selectedList.size() == 0) {
                    showToast("At Least one item select");
                    return;
                }
                deletePDF(null, -1, true);
            }
        });
    }

    /**
     * Builds the search action view and recolours its text, hint and icon. Each keystroke stores
     * the raw query, sets isFilter from the trimmed query and passes the raw query to the adapter
     * filter. For example, two spaces leave isFilter false yet still filter on two spaces.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pro_menu, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.textColor1));
        searchEditText.setHintTextColor(getResources().getColor(R.color.textColor2));
        ImageView btn = searchView.findViewById(R.id.search_button);
        btn.setImageResource(R.drawable.menu_search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // has already happened on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                SearchValue = s;
                isFilter = !TextUtils.isEmpty(SearchValue.trim());
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                return false;
            }
        });
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the pro item is handled here; anything else goes to the default handling.
        int id = item.getItemId();
        if (id == R.id.menu_pro) {
            startActivity(new Intent(mContext, ProActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Last raw search text, reused by containsItemFilter and to re-filter after sorting; it starts
     * empty.
     */
    String SearchValue = "";

    /**
     * Creates the adapter over PDFitemsList and routes its callbacks. Taps open the file or an
     * option sheet, a long press enters selection mode, and count updates refresh the header. It
     * also sets the empty view and hides the add button while the list scrolls down.
     */
    public void setRecyclerView() {
        adapter = new PDFListViewAdapter(this, PDFitemsList, new ViewCallBackListener() {
            @Override
            public void onItemClicked(int id, int position) {
                PDFFileModel PDFItemModel;
                // Positions come from the adapter's visible list. While filtering, the model is
                // therefore taken from that list; otherwise the position indexes PDFitemsList
                // directly.
                if (isFilter) {
                    PDFItemModel = adapter.getList().get(position);
                } else {
                    PDFItemModel = PDFitemsList.get(position);
                }
                if (id == R.id.card_parent) {
                    openPDF(PDFItemModel);
                } else if (id == R.id.mcvImgOption) {
                    PDFOptionBottomSheet bottomSheet = PDFOptionBottomSheet.newInstance(PDFItemModel.getPdf_path(),
                            new RecyclerItemClick() {
                                @Override
                                public void onItemClick(int pos) {
                                    // Option codes: 11 opens, 22 edits in the signature screen, 33
                                    // renames, 44 shares and 55 deletes. Rename and delete also
                                    // receive the position so they can update the filtered list.
                                    if (pos == 11) {
                                        openPDF(PDFItemModel);
                                    } else if (pos == 22) {
                                        editPdf(PDFItemModel);
                                    } else if (pos == 33) {
                                        renamePDF(PDFItemModel, position);
                                    } else if (pos == 44) {
                                        sharePdfFile(PDFItemModel, position, false);
                                    } else if (pos == 55) {
                                        deletePDF(PDFItemModel, position, false);
                                    }

                                }
                            });
                    bottomSheet.setCancelable(true);
                    bottomSheet.show(getSupportFragmentManager(), "Pdf Option");
                }
            }

            @Override
            public void onItemLongClick(int id, int pos) {
                // Enters selection mode: the toolbar, bottom bar and add button are hidden, and
                // the bar for selected items slides up. The count shown is whatever the adapter
                // already holds as selected at this moment.
                binding.toolbar.setVisibility(View.GONE);
                binding.llLayoutSelectAll.setVisibility(View.VISIBLE);
                binding.txtSelectCount.setText(String.format("%s Selected", adapter.getFinalSelectedList().size()));
                binding.mcvBottomView.setVisibility(View.GONE);
                binding.fab.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_up);
                binding.mcvBottomOption.startAnimation(animation);
                binding.mcvBottomOption.setVisibility(View.VISIBLE);

            }

            @Override
            public void onItemViewCount(int listCount) {
                binding.txtSelectCount.setText(String.format("%s Selected", listCount));
                // Deselecting the last item also clears select-all, so the next toggle starts by
                // selecting everything.
                if (adapter.getFinalSelectedList().size() == 0) {
                    adapter.setSelectAll(isSelectAll = false);
                    Glide.with(mContext).load(R.drawable.ic_uncheck)
                            .into(binding.imgSelect);
                }
            }
        });
        binding.rvPdfListView.setAdapter(adapter);
        noDataView(PDFitemsList);
        binding.rvPdfListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scroll-driven hiding applies only outside selection mode. A downward scroll
                // hides the add button and bottom bar; any other scroll, including a dy of 0,
                // shows them.
                if (binding.llLayoutSelectAll.getVisibility() == View.GONE) {
                    if (dy > 0) {
                        binding.fab.hide();
                        binding.mcvBottomView.setVisibility(View.GONE);
                    } else {
                        binding.fab.show();
                        binding.mcvBottomView.setVisibility(View.VISIBLE);
                        binding.fab.setVisibility(View.VISIBLE);
                    }

                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Shows the empty placeholder when the given list has no items. If the list empties while
     * selection mode is open, it does the same reset as onBackPressed, so no selection UI is left
     * over an empty screen.
     */
    public void noDataView(List<PDFFileModel> list) {
        binding.noData.nodata.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        if (list.size() == 0 && binding.llLayoutSelectAll.getVisibility() == View.VISIBLE) {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.llLayoutSelectAll.setVisibility(View.GONE);
            binding.mcvBottomOption.setVisibility(View.GONE);
            binding.mcvBottomView.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
            adapter.setSelectedVisible(false);
            adapter.setAllSelection(isSelectAll = false);
            Glide.with(mContext).load(R.drawable.ic_uncheck).into(binding.imgSelect);
            binding.txtSelectCount.setText(String.format("%s Selected", 0));
        }
    }

    /**
     * Build.VERSION_CODES.Q is API 29, so MediaStore queries serve Android 11 and later, while
     * older releases list the app folder directly.
     */
    public void getAllPdfFileList() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getListUsingUri();
        } else {
            getAllPdf();
        }
    }

    /**
     * Queries the DATA column, a filesystem path, for a content URI and returns the first row's
     * value, or null when the cursor has no rows.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * Android 11+ loader. It queries MediaStore Files for rows whose RELATIVE_PATH contains the
     * public PDF root, newest first, resolves each row to a filesystem path and appends one model
     * per row to PDFitemsList on an io thread. The main-thread subscriber then sorts, hands the
     * list to the adapter and updates the empty view.
     */
    private void getListUsingUri() {
        binding.llProgress.progress.setVisibility(View.VISIBLE);
        HandleExternalData();
        disposable.add(Observable.fromCallable(() -> {
            String[] projection = {
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Files.FileColumns.BUCKET_ID,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE
            };
            // Wrapping the root in % lets LIKE match it anywhere in the relative path, so
            // subfolders of the root are included too.
            String[] selectionArgsPdf = new String[]{"%" + Constant.getPublicPDFRootPath() + "%"};
            String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";

            Cursor cursor = getApplicationContext().getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    MediaStore.Files.FileColumns.RELATIVE_PATH + " LIKE ?",
                    selectionArgsPdf,
                    sortOrder
            );
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                        long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                        // Builds the row's content URI from its _ID; getRealPathFromURI then makes
                        // a second query to turn it into a file path.
                        String fileUri = String.valueOf(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))));
                        long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED));
                        String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                        Uri path = Uri.parse(fileUri);
                        File file = new File(getRealPathFromURI(path));
                        Log.d("TAG", "Display Name: " + fileName);
                        Log.d("TAG", "File Size: " + file.length());
                        Log.d("TAG", "Path: " + file.getPath());
                        Log.d("TAG", "Date Modified: " + dateModified);
                        // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to match the
                        // File.lastModified milliseconds the other loader uses; for example, 5
                        // becomes 5000. The size comes from the file on disk rather than the SIZE
                        // column.
                        PDFFileModel pdfFileModel = new PDFFileModel(fileName, file.length(), 1000L * dateModified, 0.0D, "", file.getPath());
                        PDFitemsList.add(pdfFileModel);
                    } while (cursor.moveToNext());
                } else {
                    Log.d("TAG", "Cursor is empty.");
                }
                cursor.close();
            } else {
                Log.d("TAG", "Cursor is null.");
            }
            // The boolean only triggers the subscriber; the data travels through PDFitemsList.
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                currentPosition -> {
                    binding.llProgress.progress.setVisibility(View.GONE);
                    // Sorts newest first. For times 10 and 20, diff is 20 - 10 = 10, so the
                    // comparator returns 1 and the item with time 10 sorts after the one with 20.
                    Collections.sort(PDFitemsList, (object1, object2) -> {
                        long diff = object2.getCreadtedTime() - object1.getCreadtedTime();
                        if (diff < 0) return -1;
                        else if (diff > 0) return 1;
                        else return 0;
                    });
                    if (adapter != null) {
                        adapter.setList(PDFitemsList);
                        adapter.notifyDataSetChanged();
                        noDataView(PDFitemsList);
                    }
                }));
    }

    /**
     * Loader for releases before Android 11. It lists Constant.DirectoryPath, creating the folder
     * if missing, and adds every non-empty regular file whatever its extension. Each model takes
     * the file's own name, size, lastModified and absolute path; sorting and display then match
     * the MediaStore loader.
     */
    private void getAllPdf() {
        HandleExternalData();
        binding.llProgress.progress.setVisibility(View.VISIBLE);
        disposable.add(
                Observable.fromCallable(() -> {
                    final File folder = new File(Constant.DirectoryPath);
                    // The mkdirs result is not checked. If the folder still does not exist,
                    // listFiles returns null and the list stays as it was.
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    File[] listFiles = folder.listFiles();
                    if (listFiles != null) {
                        for (final File file : listFiles) {
                            if (file.isFile() && file.length() > 0) {
                                PDFFileModel pdfFileModel = new PDFFileModel(file.getName(),
                                        file.length(), file.lastModified(), 0.0, "", file.getAbsolutePath());
                                PDFitemsList.add(pdfFileModel);
                            }
                        }
                    }
                    return false;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        currentPosition -> {
                            Collections.sort(PDFitemsList, (object1, object2) -> {
                                long diff = object2.getCreadtedTime() - object1.getCreadtedTime();
                                if (diff < 0) return -1;
                                else if (diff > 0) return 1;
                                else return 0;
                            });
                            if (adapter != null) {
                                adapter.setList(PDFitemsList);
                                adapter.notifyDataSetChanged();
                                noDataView(PDFitemsList);
                            }
                            binding.llProgress.progress.setVisibility(View.GONE);
                        }));
    }

    /**
     * Opens the file in an external PDF viewer through a chooser. The content URI comes from this
     * app's FileProvider authority, and the read grant lets the viewer open it. setFlags first
     * replaces any flags, and the grant is added after. A device with no viewer only logs the
     * exception.
     */
    public void openPDF(PDFFileModel model) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(
                getApplicationContext(),
                getApplicationContext().getPackageName() + ".provider",
                new File(model.getPdf_path()));
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent intentPDF = Intent.createChooser(intent, "Open File");
        try {
            startActivity(intentPDF);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void editPdf(PDFFileModel model) {
        Uri uri = Uri.fromFile(new File(model.getPdf_path()));
        Intent intent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
        intent.putExtra("ActivityAction", "PDFEdit");
        intent.putExtra("PDFUri", uri.toString());
        intent.putExtra("PDFName", model.getPdf_name());
        activityLauncher.launch(intent, result -> {
        });
    }

    /**
     * Rename dialog prefilled with the name minus its extension. A new name is rejected if any
     * loaded file already has that base name. On Android 11+ the MediaStore row is renamed and the
     * model updated in place; older releases move the file with File.renameTo into the public PDF
     * root and replace the model. Both branches add the .pdf extension themselves.
     */
    public void renamePDF(PDFFileModel model1, int pos) {
        FileAlertDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.file_alert_dialog, null, false);
        Dialog dialog1 = new Dialog(mContext);
        dialog1.setContentView(dialogBinding.getRoot());
        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog1.setCancelable(false);
        dialogBinding.txtTitle.setText("Rename");
        dialogBinding.txtHeading.setText("Rename PDF File");
        dialogBinding.etFileName.setText(FilenameUtils.removeExtension(model1.getPdf_name()));
        dialogBinding.txtSave.setText("Update");
        dialogBinding.cardSave.setOnClickListener(view -> {
            try {
                String newName = dialogBinding.etFileName.getText().toString().trim();
                if (model1.getPdf_name().equals(newName)) {
                    showToast("Old PDF Name and New PDF Name is same.");
                } else {
                    // Compares base names case-sensitively across the whole PDFitemsList, not just
                    // the visible rows. Renaming 'a.pdf' to 'a' therefore lands here too, because
                    // the file's own base name matches.
                    Optional<PDFFileModel> result = PDFitemsList.stream().filter(new Predicate<PDFFileModel>() {
                        @Override
                        public boolean test(PDFFileModel pdfFileModel) {
                            return FilenameUtils.removeExtension(pdfFileModel.getPdf_name()).equals(newName);
                        }
                    }).findFirst();
                    if (result.isPresent()) {
                        showToast("this name already exists, please choose another name");
                    } else {
                        File fileOld = new File(model1.getPdf_path());
                        if (fileOld.exists()) {
                            String oldPath = model1.getPdf_path();
                            String oneName = newName + ".pdf";
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                if (newName.equals("")) {
                                    Toast.makeText(mContext, "Name cannot be blank", Toast.LENGTH_LONG).show();
                                } else if (!model1.getPdf_name().contains(oneName)) {
                                    // A failed MediaStore update returns here, leaving the dialog
                                    // open and the model unchanged.
                                    if (!renameFiles(mContext, oneName, model1.getPdf_name())) {
                                        showToast("Something wrong please try again!");
                                        return;
                                    }
                                    renameIndex = PDFitemsList.indexOf(model1);
                                    if (isFilter) {
                                        PDFitemsList.set(renameIndex, adapter.getList().get(pos));
                                    }
                                    // The new path keeps the folder part up to and including the
                                    // last '/'. '/a/b/old.pdf' renamed to 'new' becomes
                                    // '/a/b/new.pdf'.
                                    File file = new File(model1.getPdf_path().substring(0, model1.getPdf_path().lastIndexOf("/") + 1) + oneName);
                                    model1.setPdf_name(oneName);
                                    model1.setPdf_path(file.getAbsolutePath());
                                    // model1 was changed in place, so every list holding it shows
                                    // the new name; the row at pos in the adapter's list is then
                                    // stored at renameIndex.
                                    PDFitemsList.set(renameIndex, adapter.getList().get(pos));
                                    adapter.notifyDataSetChanged();
                                    Toast.makeText(mContext, "File renamed", Toast.LENGTH_LONG).show();
                                    dialog1.dismiss();
                                } else {
                                    Toast.makeText(mContext, "Name Already Exist", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // On older releases the file is moved into
                                // Constant.getPublicPDFRootPath() under the new name, whatever
                                // folder it was in. AppConstants.refreshFile is then called with
                                // the new file.
                                File oldFile = new File(oldPath);
                                File newFile = new File(Constant.getPublicPDFRootPath(), oneName);
                                boolean isSuccess = oldFile.renameTo(newFile);
                                if (isSuccess) {
                                    showToast("Rename Pdf File Successfully");
                                    AppConstants.refreshFile(mContext, newFile);
                                    int index = PDFitemsList.indexOf(model1);
                                    PDFFileModel pdfFileModel = new PDFFileModel(newFile.getName(), newFile.length(),
                                            newFile.lastModified(), 0.0D, "", newFile.getAbsolutePath());
                                    // While filtering, the master list always gets the new model.
                                    // The visible row is replaced only if the new name still
                                    // matches the search; otherwise it is removed from the
                                    // filtered list. This path closes the dialog and returns
                                    // early.
                                    if (isFilter) {
                                        PDFitemsList.set(index, pdfFileModel);
                                        int cpos = adapter.getList().indexOf(model1);
                                        if (containsItemFilter(newFile) && cpos != -1) {
                                            adapter.getList().set(cpos, pdfFileModel);
                                            adapter.notifyItemChanged(cpos);
                                        } else {
                                            if (cpos != -1) {
                                                adapter.getList().remove(cpos);
                                                adapter.notifyItemRemoved(cpos);
                                                adapter.notifyItemRangeChanged(cpos, adapter.getList().size());
                                            }
                                        }
                                        dialog1.dismiss();
                                        return;
                                    }
                                    // Unfiltered, the same index is used for both lists, which
                                    // holds only while the adapter's list and PDFitemsList share
                                    // the same order.
                                    if (PDFitemsList.indexOf(model1) != -1) {
                                        PDFitemsList.set(index, pdfFileModel);
                                        adapter.notifyItemChanged(index);
                                    }
                                    if (adapter.getList().indexOf(model1) != -1) {
                                        adapter.getList().set(index, pdfFileModel);
                                    }
                                }
                            }
                        } else {
                            showToast("Original file Source not available");
                        }
                        // Reached after every outcome that did not return early, so the blank-name
                        // and name-exists toasts also close the dialog.
                        dialog1.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialogBinding.cardCancel.setOnClickListener(view -> {
            dialog1.dismiss();
        });
        dialog1.show();
    }

    /**
     * Renames a MediaStore row found by its current display name. The first update sets IS_PENDING
     * to 1; a second sets the new DISPLAY_NAME and IS_PENDING back to 0. When no row matches,
     * unboxing the null id throws and the catch returns false, as it does for any other failure.
     */
    boolean renameFiles(Context context, String newName, String oldName) {
        try {
            Long idFromDisplayName = getIdFromDisplayName(context, oldName);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = ContentUris.withAppendedId(Files.getContentUri("external"), idFromDisplayName);

            ContentValues values = new ContentValues();
            values.put(Files.FileColumns.IS_PENDING, 1);
            resolver.update(uri, values, null, null);
            values.clear();
            values.put(Files.FileColumns.DISPLAY_NAME, newName);
            values.put(Files.FileColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the _ID of the first Files row whose DISPLAY_NAME matches, or null if none. Because
     * the raw name is used with LIKE, any '%' or '_' in it is treated as a wildcard.
     */
    Long getIdFromDisplayName(Context context, String displayName) {
        final String[] projection = new String[]{Files.FileColumns._ID};
        Cursor cursor = context.getContentResolver().query(Files.getContentUri("external"), projection, Files.FileColumns.DISPLAY_NAME + " LIKE ?",
                new String[]{displayName}, null);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            long fileID = cursor.getLong(cursor.getColumnIndex(projection[0]));
            cursor.close();
            return fileID;
        }
        cursor.close();
        return null;
    }

    /**
     * Case-insensitive substring test of the file name against SearchValue; an empty query matches
     * every name.
     */
    public boolean containsItemFilter(File file) {
        return file.getName().toLowerCase().contains(SearchValue.toLowerCase());
    }

    /**
     * With isSelected, shares every selected file in one ACTION_SEND_MULTIPLE intent, or shows a
     * toast when nothing is selected. Otherwise it shares one file through a chooser with a read
     * grant. While filtering, the model is looked up in PDFitemsList and, if it is absent there, a
     * null URI is sent.
     */
    public void sharePdfFile(PDFFileModel model1, int position, boolean isSelected) {
        if (isSelected) {
            List<PDFFileModel> selectedList = adapter.getFinalSelectedList();
            if (selectedList.size() > 0) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND_MULTIPLE);
                share.putExtra(Intent.EXTRA_SUBJECT, " ");
                share.setType("application/pdf");
                ArrayList<Uri> Uris = new ArrayList<>();
                for (PDFFileModel model : selectedList) {
                    File file = new File(model.getPdf_path());
                    Uris.add(uriFromFile(file));
                }
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, Uris);
                startActivity(share);
            } else {
                showToast("At Least one item select");
                return;
            }
        } else {
            Uri uri = null;
            if (isFilter) {
                int cIndex = PDFitemsList.indexOf(model1);
                if (cIndex != -1) {
                    File file = new File(PDFitemsList.get(cIndex).getPdf_path());
                    uri = uriFromFile(file);
                }
            } else {
                File file = new File(model1.getPdf_path());
                uri = uriFromFile(file);
            }
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.setDataAndType(uri, "application/pdf");
            Intent createChooser = Intent.createChooser(sharingIntent, "share..");
            try {
                startActivity(createChooser);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Confirmation dialog for deleting either the adapter's whole selection (ALLDElete) or one
     * model. Android 11+ deletes the MediaStore row found by display name; older releases delete
     * the file directly and ignore the result. Each removal is mirrored in PDFitemsList and the
     * adapter's list, and the adapter is notified with the index from whichever list it shows.
     */
    public void deletePDF(PDFFileModel model1, int pos, boolean ALLDElete) {
        SignatureDeletetDialogBinding DeleteDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.signature_deletet_dialog, null, false);
        Dialog deleteDialog = new Dialog(mContext);
        DeleteDialogBinding.txtDescription.setText("Do you really want to delete\nthese PDF?");
        deleteDialog.setContentView(DeleteDialogBinding.getRoot());
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.setCancelable(false);
        DeleteDialogBinding.cardSave.setOnClickListener(view -> {
            if (ALLDElete) {
                // In the bulk path, a failed MediaStore delete skips that item with continue,
                // leaving it in both lists.
                ArrayList<PDFFileModel> selectedList = adapter.getFinalSelectedList();
                for (int i = 0; i < selectedList.size(); i++) {
                    PDFFileModel model = selectedList.get(i);
                    // While filtering, the visible index drives the notifications, and the model
                    // is then removed from the master list found by indexOf.
                    if (isFilter) {
                        int cIndex = adapter.getList().indexOf(model);
                        if (cIndex != -1) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                try {
                                    mContext.getContentResolver().delete(findExistingPdfUri(mContext, model.getPdf_name()), null, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    continue;
                                }
                            } else {
                                new File(model.getPdf_path()).delete();
                            }
                            adapter.getList().remove(cIndex);
                            adapter.notifyItemRemoved(cIndex);
                            adapter.notifyItemRangeChanged(cIndex, adapter.getList().size());
                        }
                        int index = PDFitemsList.indexOf(model);
                        if (index != -1) {
                            PDFitemsList.remove(index);
                        }
                    } else {
                        // Unfiltered, the master index drives the notifications, and the model is
                        // also removed from the adapter's list when found there.
                        int index = PDFitemsList.indexOf(model);
                        if (index != -1) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                try {
                                    mContext.getContentResolver().delete(findExistingPdfUri(mContext, model.getPdf_name()), null, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    continue;
                                }
                            } else {
                                new File(model.getPdf_path()).delete();
                            }
                            PDFitemsList.remove(index);
                            adapter.notifyItemRemoved(index);
                            adapter.notifyItemRangeChanged(index, PDFitemsList.size());
                            int cIndex = adapter.getList().indexOf(model);
                            if (cIndex != -1) {
                                adapter.getList().remove(cIndex);
                            }
                        }
                    }
                }
                // Selection mode ends after a bulk delete. The empty view is refreshed only when
                // not filtering, since a filtered view can be empty while files remain.
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.llLayoutSelectAll.setVisibility(View.GONE);
                binding.txtSelectCount.setText("");
                binding.mcvBottomView.setVisibility(View.VISIBLE);
                binding.fab.setVisibility(View.VISIBLE);
                binding.mcvBottomOption.setVisibility(View.GONE);
                adapter.setSelectedVisible(false);
                adapter.setAllSelection(false);
                if (!isFilter) {
                    noDataView(PDFitemsList);
                }
                deleteDialog.dismiss();
            } else {
                try {
                    // A single delete while filtering uses pos for the visible list and indexOf
                    // for the master list. If the model is not in PDFitemsList, nothing is
                    // deleted.
                    if (isFilter) {
                        int index = PDFitemsList.indexOf(model1);
                        if (index != -1) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                try {
                                    mContext.getContentResolver().delete(findExistingPdfUri(mContext, model1.getPdf_name()), null, null);
                                } catch (Exception e) {
                                    // A failed MediaStore delete closes the dialog and leaves both
                                    // lists untouched.
                                    e.printStackTrace();
                                    deleteDialog.dismiss();
                                    return;
                                }
                            } else {
                                new File(model1.getPdf_path()).delete();
                            }
                            PDFitemsList.remove(index);
                            adapter.getList().remove(pos);
                            adapter.notifyItemRemoved(pos);
                            adapter.notifyItemRangeChanged(pos, adapter.getList().size());
                        }
                    } else {
                        // An unfiltered single delete removes the file first, then removes the
                        // model from both lists wherever it is found.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            try {
                                mContext.getContentResolver().delete(findExistingPdfUri(mContext, model1.getPdf_name()), null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                                deleteDialog.dismiss();
                                return;
                            }
                        } else {
                            new File(model1.getPdf_path()).delete();
                        }
                        int index = PDFitemsList.indexOf(model1);
                        if (index != -1) {
                            PDFitemsList.remove(index);
                            adapter.notifyItemRemoved(index);
                            noDataView(PDFitemsList);
                        }
                        int cIndex = adapter.getList().indexOf(model1);
                        if (cIndex != -1) {
                            adapter.getList().remove(cIndex);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deleteDialog.dismiss();
            }
        });
        DeleteDialogBinding.cardCancel.setOnClickListener(view -> {
            deleteDialog.dismiss();
        });
        deleteDialog.show();
    }

    /**
     * Finds the content URI of the first Files row whose DISPLAY_NAME equals the given name
     * exactly. It returns null if no row matches or the query yields no cursor. The cursor is
     * closed in finally even if reading the id throws.
     */
    private static Uri findExistingPdfUri(Context context, String pdfFileName) {
        ContentResolver contentResolver = context.getContentResolver();
        String[] projection = {MediaStore.Files.FileColumns._ID};
        String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " = ?";
        String[] selectionArgs = {pdfFileName};
        Cursor cursor = contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                null
        );
        Uri fileUri = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    long fileId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                    fileUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), fileId);
                }
            } finally {
                cursor.close();
            }
        }
        return fileUri;
    }

    /**
     * Current sort order, shared by the sort sheet and every re-sort after a document is added; 3
     * is newest first in PDFSortingArrayList.
     */
    int SortBy = 3;

    public void bottomSheetSortPdf() {
        PDFSortByBottomSheet pdfSortBySheet = PDFSortByBottomSheet.newInstance(SortBy,
                new RecyclerItemClick() {
                    @Override
                    public void onItemClick(int pos) {
                        // Non-positive codes from the sheet fall back to 3, newest first.
                        if (pos <= 0) {
                            pos = 3;
                        }
                        SortBy = pos;
                        adapter.setSortBy(SortBy);
                        // Sorts the whole list; an active search is applied again in the new order.
                        PDFSortingArrayList(pos, PDFitemsList);
                        if (isFilter) {
                            adapter.getFilter().filter(SearchValue);
                        }
                    }
                });
        pdfSortBySheet.setCancelable(true);
        pdfSortBySheet.show(getSupportFragmentManager(), "Sort By");
    }

    /**
     * Sorts the given list into a new list, stores it as PDFitemsList and passes it to the
     * adapter. Codes 1 and 2 compare names ignoring case, A to Z and Z to A; 3 and 4 compare
     * creation time, newest and oldest first; 5 and 6 compare sizes, smallest and largest first.
     * Any other code gives 0 for every pair, and because the stream is ordered, the sort keeps the
     * existing order.
     */
    public void PDFSortingArrayList(int sortBy, List<PDFFileModel> list) {
        PDFitemsList = list.stream().sorted((obj1, obj2) -> {
            String pdfnames = obj1.getPdf_name();
            String pdfnames1 = obj2.getPdf_name();
            long createdInMillis = obj1.getCreadtedTime();
            long createdInMillis1 = obj2.getCreadtedTime();
            long size = obj1.getPdf_sizeL();
            long size1 = obj2.getPdf_sizeL();
            if (sortBy == 1) {
                return pdfnames.toLowerCase().compareTo(pdfnames1.toLowerCase());
            } else if (sortBy == 2) {
                return pdfnames1.toLowerCase().compareTo(pdfnames.toLowerCase());
            } else if (sortBy == 3) {
                long diff = createdInMillis1 - createdInMillis;
                if (diff < 0) return -1;
                else if (diff > 0) return 1;
                else return 0;
            } else if (sortBy == 4) {
                long diff = createdInMillis1 - createdInMillis;
                // Oldest first: for times 10 and 20, diff is 10, so the comparator returns -1 and
                // the item with time 10 stays ahead.
                if (diff < 0) return 1;
                else if (diff > 0) return -1;
                else return 0;
            } else if (sortBy == 5) {
                return Long.compare(size, size1);
            } else if (sortBy == 6) {
                return Long.compare(size1, size);
            }
            return 0;
        }).collect(Collectors.toList());
        // The adapter can be null when this runs early; then only PDFitemsList changes.
        if (adapter != null) {
            adapter.setList(PDFitemsList);
            noDataView(PDFitemsList);
        }
    }

    public Uri uriFromFile(File file) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getApplicationContext(),
                    getApplicationContext().getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Builds a one-page A4 PDF around the bitmap in a temp file, JPEG-encoded at 0.90 quality and
     * scaled by ScaleImageMatrix to fit the page, then opens it in DigitalSignatureActivity with
     * action ImageToPdf. It runs on the calling thread, which for both shown callers is the main
     * thread. The temp data is cleared once the signature screen returns, whether or not it saved
     * a file.
     */
    public void createPdfFromBitmap(Bitmap bitmap) {
        try {
            // The temp file name is fixed, so any earlier leftover is deleted before writing.
            File destinationFile = new File(AppConstants.getTempDirectoryPath(), "tempPDF.pdf");
            if (destinationFile.exists()) {
                destinationFile.delete();
            }
            String outputFilePath = destinationFile.getAbsolutePath();
            float desiredWidth = PDRectangle.A4.getWidth();
            float desiredHeight = PDRectangle.A4.getHeight();
            PDDocument document = new PDDocument();
            PDRectangle mediabox = new PDRectangle(desiredWidth, desiredHeight);
            PDPage page = new PDPage(mediabox);
            document.addPage(page);
            float imageQuality = 0.90f;
            PDImageXObject pdImage = JPEGFactory.createFromImage(document, bitmap,
                    imageQuality);
            PDPageContentStream contentStream = new PDPageContentStream(document, page);
            ScaleImageMatrix scaleImage = new ScaleImageMatrix(pdImage.getWidth(),
                    pdImage.getHeight());
            scaleImage.scaleToFit(desiredWidth, desiredHeight);
            // Centres the image. PDFBox's A4 is about 595.28 by 841.89 points, so an image scaled
            // to 500 wide gets x = (595.28 - 500) / 2 ≈ 47.64, which the int cast truncates to 47.
            float xPos = ((PDRectangle.A4.getWidth() - scaleImage.getScaledWidth()) / 2);
            float yPos = ((PDRectangle.A4.getHeight() - scaleImage.getScaledHeight()) / 2);
            contentStream.drawImage(pdImage, (int) xPos, (int) yPos,
                    scaleImage.getScaledWidth(), scaleImage.getScaledHeight());
            contentStream.close();
            document.save(outputFilePath);
            document.close();
            Intent intent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
            intent.putExtra("ActivityAction", "ImageToPdf");
            intent.putExtra("filePath", outputFilePath);
            binding.llProgress.progress.setVisibility(View.GONE);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String newpath = data.getStringExtra("NewPDFPath");
                        File file = new File(newpath);
                        PDFitemsList.add(new PDFFileModel(file.getName(), file.length(), file.lastModified(), 0.0D, "", file.getAbsolutePath()));
                        if (adapter != null) {
                            adapter.notifyItemInserted(PDFitemsList.size() - 1);
                        }
                        PDFSortingArrayList(SortBy, PDFitemsList);
                    }
                }
                AppConstants.DeleteTempData();
            });
        } catch (IOException e) {
            e.printStackTrace();
            binding.llProgress.progress.setVisibility(View.GONE);
            showToast("Something wrong please try again!");
        }
    }

    /**
     * Creates a temp JPEG in the temp folder and asks a camera app to write the photo there
     * through a FileProvider URI with read and write grants. On RESULT_OK the photo is decoded and
     * rotated by EXIF on an io thread, the temp file is deleted, and the bitmap goes to
     * createPdfFromBitmap. A cancelled capture only hides the spinner.
     */
    public void OpenCamera() {
        try {
            imageFile = File.createTempFile("tempIMG", ".jpg", new File(AppConstants.getTempDirectoryPath()));
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri uri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", imageFile);
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activityLauncher.launch(intentCamera, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                disposable.add(Observable.fromCallable(() -> {
                    Bitmap btm = null;
                    Bitmap rotatedBitmap = null;
                    try {
                        if (imageFile.exists()) {
                            // Here EXIF is read from the path before decoding, whereas the gallery
                            // branch reads it from the descriptor after decoding.
                            ExifInterface oldexif = new ExifInterface(imageFile.getAbsolutePath());
                            int rotation = oldexif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            int rotationinDegrees = AppConstants.exifToDegrees(rotation);
                            Matrix matrix = new Matrix();
                            if (rotation != 0) {
                                matrix.preRotate(rotationinDegrees);
                            }
                            btm = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                            rotatedBitmap = Bitmap.createBitmap(btm, 0, 0, btm.getWidth(), btm.getHeight(), matrix, true);
                            // The temp image is removed only after a successful decode and
                            // rotation; if either fails, the file is left in place.
                            imageFile.delete();
                        } else {
                            // A missing file returns null, which RxJava 2 signals as an error, so
                            // the error handler shows the toast.
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return rotatedBitmap == null ? btm : rotatedBitmap;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        newbitmap -> {
                            if (newbitmap == null) {
                                binding.llProgress.progress.setVisibility(View.GONE);
                                showToast("Something wrong please try again!");
                            } else {
                                createPdfFromBitmap(newbitmap);
                            }
                        }, e -> {
                            binding.llProgress.progress.setVisibility(View.GONE);
                            showToast("Something wrong please try again!");
                        }));
            } else {
                binding.llProgress.progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Code 1002 is the camera request: if granted the camera opens, otherwise the camera dialog is
     * shown. Code 1001 is the storage request made with WRITE then READ, so grantResults[0] is
     * write and [1] is read; if both are granted the list loads.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1002) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.llProgress.progress.setVisibility(View.VISIBLE);
                OpenCamera();
            } else {
                alertCameraPermission();
            }
        }
        if (requestCode == 1001) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                getAllPdfFileList();
            } else {
                // Neither permission allows a rationale, as with denials the user chose not to be
                // asked about again. If write was denied, the storage dialog opens with its cancel
                // button hidden. If only read was denied, the app settings page opens, and on
                // return the list loads or the request is made again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        Log.d("TAG", "init:  Second Error");
                        alertStoragePermission(-1);
                    } else {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.parse("package:com.talsavel.pdfsignature"));
                        activityLauncher.launch(intent, result -> {
                            if (AppConstants.checkStoragePermissionApi19(mContext)) {
                                getAllPdfFileList();
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    Log.d("TAG", "init:  Third");
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                                }
                            }
                        });
                    }
                } else {
                    // A rationale is still allowed here, so the dialog keeps its 'ok' button,
                    // which asks again.
                    Log.d("TAG", "init:  Second");
                    alertStoragePermission(0);
                }
            }
        }
    }

    /**
     * Camera explanation dialog: Cancel just closes it, and Settings opens this app's details
     * page. Nothing is rechecked on return, so the camera opens only when the user picks the
     * camera option again.
     */
    private void alertCameraPermission() {
        DialogPermissionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        binding.txtTitle.setText("Camera Permission");
        binding.imgPermission.setVisibility(View.GONE);
        binding.txtPermissionMsg.setText("Camera permission is required in order to take Image to PDF feature, please enable permission.");
        binding.txtCancel.setText("Cancel");
        binding.txtSave.setText("Settings");
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:com.talsavel.pdfsignature"));
                activityLauncher.launch(intent, result -> {
                });
            }
        });
    }

    /**
     * Storage explanation dialog. With error -1 the 'ok' button is hidden, leaving only Settings;
     * with 0, 'ok' repeats the permission request. After returning from settings the permission is
     * checked again: if granted the list loads, otherwise the same dialog appears again with the
     * same error code.
     */
    private void alertStoragePermission(int error) {
        DialogPermissionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        binding.imgPermission.setVisibility(View.GONE);
        binding.txtPermissionMsg.setText("Storage permission is required in order to provide manage and edit PDF feature, please enable permission.");
        binding.txtCancel.setText("ok");
        binding.txtSave.setText("Settings");
        if (error == -1) {
            binding.cardCancel.setVisibility(View.INVISIBLE);
        }
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                }
            }
        });
        binding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:com.talsavel.pdfsignature"));
                activityLauncher.launch(intent, result -> {
                    if (AppConstants.checkStoragePermissionApi19(mContext)) {
                        getAllPdfFileList();
                    } else {
                        alertStoragePermission(error);
                    }
                });
            }
        });
    }

    /**
     * Handles back in order: leave selection mode, then collapse an open search, then the rating
     * prompts, and only then close the activity. At the end of that chain the rating dialog is
     * shown once and recorded. Later presses show the rating action dialog once more while
     * SplashActivity.isRate is true and AppPref.IsRateUsAction is false.
     */
    @Override
    public void onBackPressed() {
        if (binding.llLayoutSelectAll.getVisibility() == View.VISIBLE) {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.llLayoutSelectAll.setVisibility(View.GONE);
            binding.mcvBottomOption.setVisibility(View.GONE);
            binding.mcvBottomView.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
            adapter.setSelectedVisible(false);
            adapter.setAllSelection(isSelectAll = false);
            Glide.with(mContext).load(R.drawable.ic_uncheck).into(binding.imgSelect);
            binding.txtSelectCount.setText(String.format("%s Selected", 0));
        } else if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            if (!AppPref.getShowRateUs()) {
                SplashActivity.isRate = false;
                AppConstants.showRattingDialog(this);
                AppPref.setShowRateUs(true);
            } else {
                if (!AppPref.IsRateUsAction(this)) {
                    if (SplashActivity.isRate) {
                        SplashActivity.isRate = false;
                        AppConstants.showRatingDialogAction(this);
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Connects the shared billing client from App. Once setup succeeds, and this activity is
     * neither collected nor finishing, subscriptions are queried. A disconnect is not retried
     * here.
     */
    private void queryBilling() {
        App.getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    if (mainActivityWeakReference.get() != null && !mainActivityWeakReference.get().isFinishing()) {
                        try {
                            queryPurchase(BillingClient.ProductType.SUBS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Starts an asynchronous subscription query and always returns false. On an OK response the
     * list is processed on the UI thread: any PURCHASED entry turns the pro flag on and is
     * acknowledged if needed. If this instance has seen no purchase, the pro flag is turned off.
     * Responses that are not OK leave the stored flag as it was.
     */
    boolean queryPurchase(String productType) {
        // Query existing purchases of the given product type.
        App.getBillingClient().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(productType)
                        .build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (list != null) {
                                        if (list.size() > 0) {
                                            for (Purchase purchase : list) {
                                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                    isPurchased = true;
                                                    AppPref.setProVersion(true);
                                                    if (!purchase.isAcknowledged()) {
                                                        acknowledgePurchase(purchase);
                                                    }
                                                }
                                            }
                                        }
                                        if (!isPurchased) {
                                            AppPref.setProVersion(false);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
        return false; // The actual result is determined asynchronously
    }

    /**
     * Acknowledges the purchase by its token on the shared billing client.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        App.getBillingClient().acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
            }
        });
    }

    /**
     * Static loader for the single shared interstitial; pro users load nothing. The full-screen
     * callback is attached when the ad loads. Failing to show and being dismissed both run
     * BackScreen, and showing clears admob_interstitial so the same ad is not shown twice. A
     * failed load leaves it null.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getProVersion()) {
                return;
            }
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };
            AdRequest adRequest = new AdRequest.Builder().build();
            // Uses the static mainContext, so setBinding must have run on some instance first.
            InterstitialAd.load(mainContext, Ad_Global.AD_Full, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admob_interstitial = interstitialAd;
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            admob_interstitial = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands control back to whoever called BackPressedAd, ignoring any exception from that
     * listener. It then loads a fresh ad while Ad_Global.adCount is below Ad_Global.adLimit and no
     * ad is cached.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            try {
                mAdBackScreenListener.BackScreen();
            } catch (Exception ignored) {
            }
        }
        if (Ad_Global.adCount < Ad_Global.adLimit) {
            if (admob_interstitial == null)
                LoadAd();
        }
    }

    /**
     * Entry point for showing an interstitial before leaving a screen. With an ad ready, it is
     * shown, adCount and adShown both go up, and the listener runs from the ad callbacks. With
     * none ready, only adShown goes up and the listener runs at once. For example, two calls with
     * no ad ready raise adShown by 2 and leave adCount as it was, so BackScreen keeps reloading.
     */
    public static void BackPressedAd(Activity mActivity, adBackScreenListener adBackScreenListener) {
        mAdBackScreenListener = adBackScreenListener;
        if (admob_interstitial != null) {
            try {
                admob_interstitial.show(mActivity);
            } catch (Exception e) {
                // If show throws, the listener runs immediately, and the counters below are still
                // increased.
                BackScreen();
            }
            Ad_Global.adCount = Ad_Global.adCount + 1;
            Ad_Global.adShown = Ad_Global.adShown + 1;
        } else {
            Ad_Global.adShown = Ad_Global.adShown + 1;
            BackScreen();
        }
    }
}
