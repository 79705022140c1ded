package com.talsavel.pdfsignature.util;

import android.os.Build;
import android.os.Environment;

public class Constant {
    static final String FOLDER_NAME = "Sign PDF Document";
    /** Absolute path of the app's PDF folder, set by App.onCreate. */
    public static String DirectoryPath;
    public static final String FILE_DATE_FORMAT = "dd MMM yyyy, hh:mm a";
    // Placeholder addresses: the maker's real pages are not known here.
    public static final String TERMS_OF_SERVICE_URL = "https://example.com/sign-pdf-document/terms";
    public static final String PRIVACY_POLICY_URL = "https://example.com/sign-pdf-document/privacy";
    /**
     * FOLDER_NAME is built into the text so the message names the same folder that DirectoryPath
     * points to.
     */
    public static final String DISCLOSURE_DIALOG_DESC = "Sign PDF Document stores the PDFs you create in the "
            + "Documents/" + FOLDER_NAME + " folder of your device. Your documents, signatures and texts stay on "
            + "your device and are not uploaded by the app.";

    /**
     * Above Q the MediaStore RELATIVE_PATH of the app folder, on Q and below its absolute path.
     */
    public static String getPublicPDFRootPath() {
        // The check is strictly greater than Q, so Q itself (API 29) takes the absolute path. That
        // path is null if App.onCreate hasn't run.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_DOCUMENTS + "/" + FOLDER_NAME;
        }
        return DirectoryPath;
    }
}
