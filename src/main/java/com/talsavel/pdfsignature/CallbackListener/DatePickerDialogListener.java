/*
 * Callback that receives a picked date as a Calendar.
 */
package com.talsavel.pdfsignature.CallbackListener;

import java.util.Calendar;

public interface DatePickerDialogListener {
    void onDatePicked(Calendar calendar);
}
