/*
 * Gives the document bottom sheet's four card views to callers as typed, non-null fields. The
 * constructor stores the arguments in the same-named fields.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BottomsheetDocumentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvChoosePdf;

  @NonNull
  public final MaterialCardView mcvGallery;

  @NonNull
  public final MaterialCardView mcvLoadFromDevice;

  @NonNull
  public final MaterialCardView mcvTakePicture;

  /**
   * The parameter order is alphabetical by field name, which differs from the slot order the
   * subclass maps the views into.
   */
  protected BottomsheetDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvChoosePdf, MaterialCardView mcvGallery,
      MaterialCardView mcvLoadFromDevice, MaterialCardView mcvTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvChoosePdf = mcvChoosePdf;
    this.mcvGallery = mcvGallery;
    this.mcvLoadFromDevice = mcvLoadFromDevice;
    this.mcvTakePicture = mcvTakePicture;
  }
}
