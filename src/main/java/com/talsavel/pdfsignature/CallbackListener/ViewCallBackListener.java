/*
 * Callback set: item click and long click, each with view id and position, plus a count.
 */
package com.talsavel.pdfsignature.CallbackListener;

public interface ViewCallBackListener {
    void onItemClicked(int viewId, int position);

    void onItemLongClick(int viewId, int position);

    void onItemViewCount(int count);
}
