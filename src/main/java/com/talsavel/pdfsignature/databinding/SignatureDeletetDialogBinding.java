/*
 * Exposes two cards and a description text from this dialog layout as final fields set once at
 * construction. The root linear layout is kept privately in the concrete class.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SignatureDeletetDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCancel;

  @NonNull
  public final MaterialCardView cardSave;

  @NonNull
  public final TextView txtDescription;

  /**
   * The cards come before the text here, the reverse of their slot order in the implementation.
   */
  protected SignatureDeletetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCancel, MaterialCardView cardSave, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardSave = cardSave;
    this.txtDescription = txtDescription;
  }
}
