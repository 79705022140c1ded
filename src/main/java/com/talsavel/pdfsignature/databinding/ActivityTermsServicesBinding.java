/*
 * Gives the terms screen's button and three text views to callers as typed, non-null fields. The
 * constructor stores what its subclass passes in, with the local field count passed up unchanged.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityTermsServicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addeptContinue;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Arguments are assigned to the same-named fields in order; the subclass decides which view
   * fills each one.
   */
  protected ActivityTermsServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addeptContinue, TextView tvAgreement, TextView tvPrivacyPolicy,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addeptContinue = addeptContinue;
    this.tvAgreement = tvAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
  }
}
