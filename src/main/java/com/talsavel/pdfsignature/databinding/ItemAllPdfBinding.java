/*
 * Exposes the MaterialCardView and two TextViews of one list-item layout as final fields, set once
 * by the constructor. The two TextView parameters come in alphabetical order, with txtPdfDetail
 * before txtPdfName, and swapping them would still compile.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemAllPdfBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardAllPdf;

  @NonNull
  public final TextView txtPdfDetail;

  @NonNull
  public final TextView txtPdfName;

  protected ItemAllPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardAllPdf, TextView txtPdfDetail, TextView txtPdfName) {
    // The superclass gets the root and field count first, and the fields are set after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAllPdf = cardAllPdf;
    this.txtPdfDetail = txtPdfDetail;
    this.txtPdfName = txtPdfName;
  }
}
