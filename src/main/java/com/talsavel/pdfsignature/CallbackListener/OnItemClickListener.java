/*
 * Click callback with the view and position; IconBottomSheet indexes its icons by position.
 */
package com.talsavel.pdfsignature.CallbackListener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
