/*
 * Callback passing a position together with an ImageView to setonPopupClick.
 */
package com.talsavel.pdfsignature.CallbackListener;

import android.widget.ImageView;

public interface onPopupClick {
    void setonPopupClick(int pos, ImageView view);
}
