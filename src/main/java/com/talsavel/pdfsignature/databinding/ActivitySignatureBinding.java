/*
 * Gives the signature screen's views to callers as typed, non-null fields. These are an add
 * button, three card buttons, a draw pad with its SignatureView and a list. The included toolbar
 * and no_data layouts appear as their own bindings rather than as views. The constructor only
 * assigns each field from the argument of the same name.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsavel.pdfsignature.Signature.SignatureView;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddSignature;

  @NonNull
  public final MaterialCardView mcvClear;

  @NonNull
  public final MaterialCardView mcvColor;

  @NonNull
  public final MaterialCardView mcvSaveSignature;

  /**
   * This is the included layout's binding, so the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RelativeLayout rlDrawPad;

  @NonNull
  public final RecyclerView rvSignatureList;

  /**
   * A custom view type, so the layout must hold exactly this class at that id or the subclass cast
   * fails.
   */
  @NonNull
  public final SignatureView signatureView;

  /**
   * The included toolbar layout's binding, not a toolbar widget.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddSignature, MaterialCardView mcvClear, MaterialCardView mcvColor,
      MaterialCardView mcvSaveSignature, NoDataBinding noData, RelativeLayout rlDrawPad,
      RecyclerView rvSignatureList, SignatureView signatureView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddSignature = fabAddSignature;
    this.mcvClear = mcvClear;
    this.mcvColor = mcvColor;
    this.mcvSaveSignature = mcvSaveSignature;
    this.noData = noData;
    this.rlDrawPad = rlDrawPad;
    this.rvSignatureList = rvSignatureList;
    this.signatureView = signatureView;
    this.toolbar = toolbar;
  }
}
