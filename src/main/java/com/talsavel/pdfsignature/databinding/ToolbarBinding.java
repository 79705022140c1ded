/*
 * Exposes the back card, title text, action card and action image of the toolbar layout as final
 * fields set once by the concrete binding. The root relative layout stays private there.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final MaterialCardView mcvAction;

  @NonNull
  public final MaterialCardView mcvBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order is image, action card, back card, title, and the implementation's casts
   * must follow it.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAction, MaterialCardView mcvAction, MaterialCardView mcvBack,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAction = imgAction;
    this.mcvAction = mcvAction;
    this.mcvBack = mcvBack;
    this.txtTitle = txtTitle;
  }
}
