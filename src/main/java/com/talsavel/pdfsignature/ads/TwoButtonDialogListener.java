/*
 * Two-outcome callback: onOk receives a boolean flag, onCancel receives nothing.
 */
package com.talsavel.pdfsignature.ads;

public interface TwoButtonDialogListener {

    void onOk(boolean isOut);

    void onCancel();
}
