package com.talsavel.pdfsignature.CallbackListener;

import android.view.View;

/**
 * Item click callback with a position, a caller-defined status code and the clicked view.
 */
public interface RecycleListener {
    void onItemClicked(int pos, int status, View view);
}
