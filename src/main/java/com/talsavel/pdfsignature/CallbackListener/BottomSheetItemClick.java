/*
 * Hands a chosen Bitmap back; IconBottomSheet sends the tapped icon.
 */
package com.talsavel.pdfsignature.CallbackListener;

import android.graphics.Bitmap;

public interface BottomSheetItemClick {
    void onItemClick(Bitmap bitmap);
}
