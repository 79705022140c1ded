package com.talsavel.pdfsignature.CallbackListener;

/**
 * List callback for clicks, long clicks and reporting the current item count.
 */
public interface ViewCallBackListener {
    void onItemClicked(int position, int type);

    void onItemLongClick(int position, int type);

    void onItemViewCount(int count);
}
