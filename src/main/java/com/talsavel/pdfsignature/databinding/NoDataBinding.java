/*
 * Holds the single text view that is the root of this layout, assigned once by the concrete
 * binding's constructor.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView nodata;

  protected NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodata = nodata;
  }
}
