/*
 * Sets up process-wide state when the application starts. It publishes itself as a static
 * instance, initialises preferences and fixes the path of a subfolder under the public Documents
 * directory. It then prepares PDFBox resources and builds a billing client, which is exposed
 * through a static getter.
 */
package com.talsavel.pdfsignature.util;

import android.app.Application;
import android.os.Environment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;

public class App extends Application {
    static App instance;
    private static BillingClient billingClient;

    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because helpers such as AppConstants.getTempDirectoryPath read
        // App.instance.
        instance = this;
        AppPref.init(this);
        Constant.DirectoryPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                Constant.FOLDER_NAME).getAbsolutePath();
        PDFBoxResourceLoader.init(this);
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public static BillingClient getBillingClient() {
        // Null until onCreate has run; the client is built but not connected here.
        return billingClient;
    }
}
