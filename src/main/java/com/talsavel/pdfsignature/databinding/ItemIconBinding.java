/*
 * Holds direct references to the two views of this item layout, a card with an image inside it.
 * The concrete binding passes both views in once at construction, and the layout declares no
 * bindable variables.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView assertImage;

  @NonNull
  public final MaterialCardView mcvAssertImage;

  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assertImage, MaterialCardView mcvAssertImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assertImage = assertImage;
    this.mcvAssertImage = mcvAssertImage;
  }
}
