package com.talsavel.pdfsignature.CallbackListener;

import android.view.View;

/**
 * Item click callback with the clicked view's id, its adapter position and the view itself.
 */
public interface RecycleListener {
    void onItemClicked(int viewId, int position, View view);
}
