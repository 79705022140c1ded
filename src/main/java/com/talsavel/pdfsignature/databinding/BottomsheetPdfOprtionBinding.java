/*
 * Gives typed, final access to two TextViews and five MaterialCardViews in one layout. A subclass
 * resolves each view from the inflated root and hands it to the constructor exactly once. The
 * parameter order is alphabetical by field name, with the two TextViews first because their names
 * sort first. A subclass that reorders arguments would silently swap views of the same type.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BottomsheetPdfOprtionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateItemTimeTextView;

  @NonNull
  public final TextView fileItemTextview;

  @NonNull
  public final MaterialCardView mcvDelete;

  @NonNull
  public final MaterialCardView mcvEdit;

  @NonNull
  public final MaterialCardView mcvRename;

  @NonNull
  public final MaterialCardView mcvShare;

  @NonNull
  public final MaterialCardView mcvopen;

  /**
   * Several parameters share the MaterialCardView type, so the compiler cannot catch two swapped
   * cards. Only the caller's order keeps mcvDelete and mcvEdit pointing at the right views.
   */
  protected BottomsheetPdfOprtionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateItemTimeTextView, TextView fileItemTextview, MaterialCardView mcvDelete,
      MaterialCardView mcvEdit, MaterialCardView mcvRename, MaterialCardView mcvShare,
      MaterialCardView mcvopen) {
    // ViewDataBinding receives the root and observed-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateItemTimeTextView = dateItemTimeTextView;
    this.fileItemTextview = fileItemTextview;
    this.mcvDelete = mcvDelete;
    this.mcvEdit = mcvEdit;
    this.mcvRename = mcvRename;
    this.mcvShare = mcvShare;
    this.mcvopen = mcvopen;
  }
}
