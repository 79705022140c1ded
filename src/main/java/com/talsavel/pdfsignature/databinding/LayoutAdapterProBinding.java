/*
 * Declares the plan card binding: two views looked up by id, plus a bindable PremiumModel. The
 * concrete class stores the model through setData, and it is read back through getData.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talsavel.pdfsignature.model.PremiumModel;

public abstract class LayoutAdapterProBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout llGoPremiumBg;

  /**
   * Written by the implementation's setData and read during executeBindings. It may be null; then
   * the bound texts become null and the colors 0.
   */
  @Bindable
  protected PremiumModel mData;

  protected LayoutAdapterProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, LinearLayout llGoPremiumBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llGoPremiumBg = llGoPremiumBg;
  }

  public abstract void setData(@Nullable PremiumModel data);

  @Nullable
  public PremiumModel getData() {
    return mData;
  }
}
