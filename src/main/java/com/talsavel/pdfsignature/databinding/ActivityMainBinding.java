/*
 * Abstract binding for the main PDF list screen, with a field for each view the layout gives an
 * id. These include the list, the selection-mode controls, the sort and menu buttons, and the
 * banner ad frames. Two included layouts are typed as their own nested bindings. The generated
 * implementation passes every view through the constructor, which only stores them.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llLayoutSelectAll;

  /**
   * An included layout, reached as a nested binding rather than a plain view.
   */
  @NonNull
  public final ProgressLayoutBinding llProgress;

  @NonNull
  public final MaterialCardView mcvBottomOption;

  @NonNull
  public final MaterialCardView mcvBottomView;

  @NonNull
  public final MaterialCardView mcvMenu;

  @NonNull
  public final MaterialCardView mcvPDFDelete;

  @NonNull
  public final MaterialCardView mcvPDFShare;

  @NonNull
  public final MaterialCardView mcvSelectAll;

  @NonNull
  public final MaterialCardView mcvSort;

  /**
   * Also an included layout; its own binding exposes the empty-state view.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rvPdfListView;

  /**
   * The appcompat Toolbar widget itself, not an included toolbar binding as in the date format
   * screen.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSelectCount;

  /**
   * Views are passed positionally in alphabetical field order; many share the MaterialCardView
   * type, so a swapped pair would compile and assign the wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FloatingActionButton fab, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView imgSelect, LinearLayout llLayoutSelectAll,
      ProgressLayoutBinding llProgress, MaterialCardView mcvBottomOption,
      MaterialCardView mcvBottomView, MaterialCardView mcvMenu, MaterialCardView mcvPDFDelete,
      MaterialCardView mcvPDFShare, MaterialCardView mcvSelectAll, MaterialCardView mcvSort,
      NoDataBinding noData, RecyclerView rvPdfListView, Toolbar toolbar, TextView txtSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.fab = fab;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgSelect = imgSelect;
    this.llLayoutSelectAll = llLayoutSelectAll;
    this.llProgress = llProgress;
    this.mcvBottomOption = mcvBottomOption;
    this.mcvBottomView = mcvBottomView;
    this.mcvMenu = mcvMenu;
    this.mcvPDFDelete = mcvPDFDelete;
    this.mcvPDFShare = mcvPDFShare;
    this.mcvSelectAll = mcvSelectAll;
    this.mcvSort = mcvSort;
    this.noData = noData;
    this.rvPdfListView = rvPdfListView;
    this.toolbar = toolbar;
    this.txtSelectCount = txtSelectCount;
  }
}
