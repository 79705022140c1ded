/*
 * Gives typed access to the views of the activity_add_text layout and creates that binding. Each
 * public field holds one view, or, for toolbar and noData, the binding of an included layout, and
 * is set once in the constructor. The static inflate overloads build a new view tree from the
 * layout, while bind attaches to a view tree that already exists. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into
 * ViewDataBinding with R.layout.activity_add_text.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityAddTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FloatingActionButton fabAddText;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rvTextRecyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Takes views already resolved by a subclass; _localFieldCount is the number of observable
   * fields the base class tracks, and ActivityAddTextBindingImpl passes 2 for its two included
   * bindings.
   */
  protected ActivityAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FloatingActionButton fabAddText, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, NoDataBinding noData, RecyclerView rvTextRecyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.fabAddText = fabAddText;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.noData = noData;
    this.rvTextRecyclerView = rvTextRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTextBinding>inflateInternal(inflater, R.layout.activity_add_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityAddTextBinding>inflateInternal(inflater, R.layout.activity_add_text, null, false, component);
  }

  /**
   * For a view tree that was already inflated elsewhere, when only the typed fields are needed;
   * uses the default component.
   */
  public static ActivityAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTextBinding)bind(component, view, R.layout.activity_add_text);
  }
}
