/*
 * Holds final references to a ColorPickerView, an AlphaTileView and two MaterialCardViews from one
 * dialog layout. Each is set once by the constructor, in alphabetical order by field name, and
 * callers reach them directly. The two card parameters share a type, so their order must be kept
 * by hand.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;

public abstract class ColorPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTileView alphaTileView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final MaterialCardView mcvCancel;

  @NonNull
  public final MaterialCardView mcvOk;

  /**
   * mcvCancel comes before mcvOk here, and a caller that swaps them still compiles.
   */
  protected ColorPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTileView alphaTileView, ColorPickerView colorPickerView, MaterialCardView mcvCancel,
      MaterialCardView mcvOk) {
    // The root and field count go to ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaTileView = alphaTileView;
    this.colorPickerView = colorPickerView;
    this.mcvCancel = mcvCancel;
    this.mcvOk = mcvOk;
  }
}
