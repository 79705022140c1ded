/*
 * Exposes six TextViews of one layout as final public fields, each assigned once by the
 * constructor. A subclass extracts the views from the inflated root and must pass them in this
 * constructor's parameter order, which is alphabetical by field name rather than the order the
 * views were collected in.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView llDrawerPrivacy;

  @NonNull
  public final TextView llDrawerRate;

  @NonNull
  public final TextView llDrawerShare;

  @NonNull
  public final TextView llDrawerTerms;

  @NonNull
  public final TextView llGoPremium;

  @NonNull
  public final TextView llSignatures;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. The subclass
   * passes 0.
   */
  protected BottomsheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llDrawerPrivacy, TextView llDrawerRate, TextView llDrawerShare,
      TextView llDrawerTerms, TextView llGoPremium, TextView llSignatures) {
    // The superclass must be built first, which is why all the fields are assigned after this
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDrawerPrivacy = llDrawerPrivacy;
    this.llDrawerRate = llDrawerRate;
    this.llDrawerShare = llDrawerShare;
    this.llDrawerTerms = llDrawerTerms;
    this.llGoPremium = llGoPremium;
    this.llSignatures = llSignatures;
  }
}
