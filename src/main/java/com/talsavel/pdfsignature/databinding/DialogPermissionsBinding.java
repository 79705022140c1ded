/*
 * Exposes two MaterialCardViews, an ImageView and four TextViews of one dialog layout as final
 * fields, each set once by the constructor. Arguments run alphabetically by field name. Since four
 * parameters are TextViews and two are cards, a caller that reorders same-typed views would
 * compile and then bind the wrong ones.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DialogPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCancel;

  @NonNull
  public final MaterialCardView cardSave;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtPermissionMsg;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * txtCancel, txtPermissionMsg, txtSave and txtTitle share a type, so only their position in the
   * call decides which field each view fills.
   */
  protected DialogPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCancel, MaterialCardView cardSave, ImageView imgPermission,
      TextView txtCancel, TextView txtPermissionMsg, TextView txtSave, TextView txtTitle) {
    // The superclass gets the root and field count before any view reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardSave = cardSave;
    this.imgPermission = imgPermission;
    this.txtCancel = txtCancel;
    this.txtPermissionMsg = txtPermissionMsg;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }
}
