/*
 * Gives the splash screen's image and text view to callers as typed, non-null fields. The
 * constructor stores what its subclass passes in.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final TextView textView;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSignature, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSignature = imgSignature;
    this.textView = textView;
  }
}
