package com.talsavel.pdfsignature.CallbackListener;

/**
 * Item click callback carrying the clicked view's id and its adapter position.
 */
public interface RecycleViewCallBackListener {
    void onItemClicked(int viewId, int position);
}
