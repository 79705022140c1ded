/*
 * Exposes the two MaterialCardViews of one layout as final fields, assigned once in the
 * constructor. A subclass must pass mcvImageLibrary before mcvSignatureCollection, because both
 * have the same type and a swap would compile unnoticed.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BottomsheetSignatureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvImageLibrary;

  @NonNull
  public final MaterialCardView mcvSignatureCollection;

  protected BottomsheetSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvImageLibrary, MaterialCardView mcvSignatureCollection) {
    // The superclass is built before either field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvImageLibrary = mcvImageLibrary;
    this.mcvSignatureCollection = mcvSignatureCollection;
  }
}
