/*
 * Gives direct access to the three views of this text item layout: the root card, the text view
 * inside it and a separate option card. Each is assigned once in the constructor, and the layout
 * has no bindable variables.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView ItemTextview;

  @NonNull
  public final MaterialCardView cdText;

  @NonNull
  public final MaterialCardView mcvTextOption;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ItemTextview, MaterialCardView cdText, MaterialCardView mcvTextOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemTextview = ItemTextview;
    this.cdText = cdText;
    this.mcvTextOption = mcvTextOption;
  }
}
