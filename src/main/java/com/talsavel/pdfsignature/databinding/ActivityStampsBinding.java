/*
 * Gives the stamps screen's three banner frames, its list and the included toolbar layout's
 * binding to callers as typed, non-null fields. The constructor only stores the arguments.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStampsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView rvStampRecyclerView;

  /**
   * This is the binding of an included toolbar layout, so the views inside it are reached through
   * its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityStampsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      RecyclerView rvStampRecyclerView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.rvStampRecyclerView = rvStampRecyclerView;
    this.toolbar = toolbar;
  }
}
