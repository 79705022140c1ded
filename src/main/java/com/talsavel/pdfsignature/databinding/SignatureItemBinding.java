/*
 * Exposes the three views of a signature list item: the root card, an image inside it and an
 * option card. Each is assigned once by the concrete binding's constructor, and the layout has no
 * bindable variables.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SignatureItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView freeHandItem;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final MaterialCardView mcvSignOption;

  protected SignatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView freeHandItem, ImageView imgView, MaterialCardView mcvSignOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeHandItem = freeHandItem;
    this.imgView = imgView;
    this.mcvSignOption = mcvSignOption;
  }
}
