/*
 * Exposes the five views of a document list row as final fields set once by the concrete binding's
 * constructor: the root card, a check image, an option card and two text views.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemPdfBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final MaterialCardView mcvImgOption;

  @NonNull
  public final TextView txtPdfDetail;

  @NonNull
  public final TextView txtPdfName;

  /**
   * The argument order here differs from the slot order in the implementation, so each cast there
   * must match the parameter it lands in.
   */
  protected ItemPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardParent, ImageView imgCheck, MaterialCardView mcvImgOption,
      TextView txtPdfDetail, TextView txtPdfName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardParent = cardParent;
    this.imgCheck = imgCheck;
    this.mcvImgOption = mcvImgOption;
    this.txtPdfDetail = txtPdfDetail;
    this.txtPdfName = txtPdfName;
  }
}
