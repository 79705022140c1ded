/*
 * Callback pair with no arguments: onOk for accepting, onCancel for declining.
 */
package com.talsavel.pdfsignature.CallbackListener;

public interface OnTwoButtonDialogClick {
    void onOk();

    void onCancel();
}
