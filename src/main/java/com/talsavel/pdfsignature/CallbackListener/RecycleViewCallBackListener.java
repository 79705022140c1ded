package com.talsavel.pdfsignature.CallbackListener;

/**
 * Item click callback carrying a position and a caller-defined type code.
 */
public interface RecycleViewCallBackListener {
    void onItemClicked(int position, int type);
}
