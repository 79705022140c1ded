/*
 * Gives typed access to the views of the activity_date_formatter layout: three FrameLayouts, a
 * RecyclerView, and toolbar, which is the binding of an included layout rather than a plain view.
 * Each field is set once in the constructor from views a subclass has already resolved. The
 * inflate overloads build a new view tree and bind wraps one that exists. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and call ViewDataBinding with
 * R.layout.activity_date_formatter.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.R;

public abstract class ActivityDateFormatterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView rvDateFormatRecyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The _localFieldCount a subclass passes decides how many observable field slots the base class
   * reserves.
   */
  protected ActivityDateFormatterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      RecyclerView rvDateFormatRecyclerView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.rvDateFormatRecyclerView = rvDateFormatRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateFormatterBinding>inflateInternal(inflater, R.layout.activity_date_formatter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ActivityDateFormatterBinding>inflateInternal(inflater, R.layout.activity_date_formatter, null, false, component);
  }

  public static ActivityDateFormatterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateFormatterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDateFormatterBinding)bind(component, view, R.layout.activity_date_formatter);
  }
}
