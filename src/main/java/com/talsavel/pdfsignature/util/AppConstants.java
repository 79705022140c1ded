/*
 * Static helpers for several jobs: HTML text, opening links, storage permission checks, EXIF
 * rotation and media scanning. They also cover a temp folder in the cache dir, date and size
 * formatting, and sharing or rating the app on Google Play. The temp folder helpers read
 * App.instance, so they work only after App.onCreate.
 */
package com.talsavel.pdfsignature.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.Spanned;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppConstants {
    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Throws ActivityNotFoundException when nothing can handle the URL, because no chooser or
     * check is used.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Both read and write must be granted; if either is missing, the result is false.
     */
    public static boolean checkStoragePermissionApi19(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only the three plain rotation values map to degrees; normal, undefined and the flipped or
     * transposed orientations all return 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    public static void refreshFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * The "temp" folder in the app's cache dir, created on demand.
     */
    public static String getTempDirectoryPath() {
        File dir = new File(App.instance.getCacheDir(), "temp");
        // The mkdirs result is ignored, so the path is returned even if the folder could not be
        // created.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void DeleteTempData() {
        // listFiles returns null when the folder is missing or unreadable, hence the check. Only
        // direct children are deleted; a subfolder that still holds files stays, because
        // File.delete fails on non-empty directories.
        File[] files = new File(getTempDirectoryPath()).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static String getFormattedDate(long millis, String pattern) {
        // Creates a new formatter on each call. The overload below lets a caller reuse one, but
        // SimpleDateFormat is not thread-safe, so a reused formatter must stay on one thread.
        return getFormattedDate(millis, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String getFormattedDate(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static String FileSizeWithUnits(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Example: 1536 bytes gives 1.50 KB and 5,242,880 gives 5.00 MB. The units stop at GB, so
        // 2 TiB prints 2048.00 GB. The default locale decides the decimal separator.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f %s", value, units[unit]);
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Sign your PDF documents with Sign PDF Document: "
                + PLAY_STORE_URL + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share App"));
    }

    public static void showRattingDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate Us")
                .setMessage("If you enjoy Sign PDF Document, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate Now", (dialog, which) -> {
                    // The flag is stored before either launch, so it stays set even if neither
                    // store link opens.
                    AppPref.setRateUsAction(true);
                    String pkg = activity.getPackageName();
                    try {
                        // The market scheme opens the Play Store app; if no activity handles it,
                        // the web URL is opened instead.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL + pkg)));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    public static void showRatingDialogAction(Activity activity) {
        showRattingDialog(activity);
    }
}
