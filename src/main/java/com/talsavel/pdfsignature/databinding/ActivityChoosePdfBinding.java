/*
 * Gives typed access to the views of the activity_choose_pdf layout, whose toolbar is a plain
 * Toolbar view rather than an included binding. Each public field is set once in the constructor
 * from views a subclass has already resolved. The inflate overloads create a new view tree and
 * bind wraps one that exists. Every overload without a component supplies
 * DataBindingUtil.getDefaultComponent() before calling ViewDataBinding with
 * R.layout.activity_choose_pdf.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.R;

public abstract class ActivityChoosePdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ProgressBar pdfProgress;

  @NonNull
  public final RecyclerView rvChoosePdfList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * ActivityChoosePdfBindingImpl passes 0 because nothing here is observed.
   */
  protected ActivityChoosePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ProgressBar pdfProgress, RecyclerView rvChoosePdfList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.pdfProgress = pdfProgress;
    this.rvChoosePdfList = rvChoosePdfList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePdfBinding>inflateInternal(inflater, R.layout.activity_choose_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityChoosePdfBinding>inflateInternal(inflater, R.layout.activity_choose_pdf, null, false, component);
  }

  public static ActivityChoosePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChoosePdfBinding)bind(component, view, R.layout.activity_choose_pdf);
  }
}
