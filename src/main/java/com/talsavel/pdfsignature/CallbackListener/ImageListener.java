/*
 * Callback that receives a Bitmap through onImageCopy.
 */
package com.talsavel.pdfsignature.CallbackListener;

import android.graphics.Bitmap;

public interface ImageListener {
    void onImageCopy(Bitmap bitmap);
}
