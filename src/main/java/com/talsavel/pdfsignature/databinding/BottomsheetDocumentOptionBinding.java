/*
 * Gives the document option bottom sheet's six card views to callers as typed, non-null fields.
 * The constructor stores each argument in its same-named field.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BottomsheetDocumentOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvDate;

  @NonNull
  public final MaterialCardView mcvIcon;

  @NonNull
  public final MaterialCardView mcvPhoto;

  @NonNull
  public final MaterialCardView mcvSign;

  @NonNull
  public final MaterialCardView mcvStamps;

  @NonNull
  public final MaterialCardView mcvText;

  /**
   * Parameters are ordered alphabetically by field name, which is not the slot order used by the
   * subclass.
   */
  protected BottomsheetDocumentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvDate, MaterialCardView mcvIcon, MaterialCardView mcvPhoto,
      MaterialCardView mcvSign, MaterialCardView mcvStamps, MaterialCardView mcvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvDate = mcvDate;
    this.mcvIcon = mcvIcon;
    this.mcvPhoto = mcvPhoto;
    this.mcvSign = mcvSign;
    this.mcvStamps = mcvStamps;
    this.mcvText = mcvText;
  }
}
