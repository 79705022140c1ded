/*
 * Gives the pro screen's back card, list and text view to callers as typed, non-null fields, so no
 * id lookups are needed. The constructor only stores what its subclass passes in.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ActivityProBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPremium1;

  /**
   * The local field count is passed up unchanged, and the three views are assigned in the order
   * they arrive.
   */
  protected ActivityProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvBack, RecyclerView recyclerView, TextView tvPremium1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvBack = mcvBack;
    this.recyclerView = recyclerView;
    this.tvPremium1 = tvPremium1;
  }
}
