/*
 * Abstract data binding for the intro screen that exposes its get-started card and intro text as
 * fields for the generated implementation to fill.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvGetStarted;

  @NonNull
  public final TextView txtIntro;

  /**
   * _localFieldCount is the number of observed fields; ActivityIntroBindingImpl passes 0.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvGetStarted, TextView txtIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvGetStarted = mcvGetStarted;
    this.txtIntro = txtIntro;
  }
}
