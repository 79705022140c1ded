/*
 * Callback with a single position argument delivered to onIclickLisner.
 */
package com.talsavel.pdfsignature.CallbackListener;

public interface onIclickpostion {
    void onIclickLisner(int position);
}
