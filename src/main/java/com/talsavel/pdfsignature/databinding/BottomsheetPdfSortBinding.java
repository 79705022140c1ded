/*
 * Holds a RadioGroup and six RadioButtons from one layout as final public fields, set once by the
 * constructor. Parameter order is the group first, then the buttons alphabetically by field name.
 * A subclass must match that order, because all six buttons share a type and a swap would not be
 * caught at compile time.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetPdfSortBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rGroup;

  @NonNull
  public final RadioButton rbAsc;

  @NonNull
  public final RadioButton rbDesc;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbLatest;

  @NonNull
  public final RadioButton rbLow;

  @NonNull
  public final RadioButton rbOld;

  /**
   * The six RadioButton parameters are interchangeable as far as the compiler is concerned, so the
   * argument order alone decides which button each field refers to.
   */
  protected BottomsheetPdfSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rGroup, RadioButton rbAsc, RadioButton rbDesc, RadioButton rbHigh,
      RadioButton rbLatest, RadioButton rbLow, RadioButton rbOld) {
    // The superclass gets the root and local field count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rGroup = rGroup;
    this.rbAsc = rbAsc;
    this.rbDesc = rbDesc;
    this.rbHigh = rbHigh;
    this.rbLatest = rbLatest;
    this.rbLow = rbLow;
    this.rbOld = rbOld;
  }
}
