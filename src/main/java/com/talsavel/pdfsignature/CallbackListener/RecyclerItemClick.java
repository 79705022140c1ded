/*
 * Callback carrying one int; these bottom sheets send fixed option codes through it.
 */
package com.talsavel.pdfsignature.CallbackListener;

public interface RecyclerItemClick {
    void onItemClick(int position);
}
