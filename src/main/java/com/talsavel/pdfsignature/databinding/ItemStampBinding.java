/*
 * Holds the one image view of this layout, which is also its root, as a final field filled by the
 * concrete binding.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView assertImage;

  protected ItemStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assertImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assertImage = assertImage;
  }
}
