/*
 * Holds a final reference to the one RecyclerView in its layout. A subclass supplies the view once
 * through the constructor, and callers then read it directly without any view lookup.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomsheetIconBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIconRecyclerView;

  protected BottomsheetIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIconRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is final, so it stays fixed for the life of the binding, and the @NonNull
    // promise rests on the subclass passing a real view.
    this.rvIconRecyclerView = rvIconRecyclerView;
  }
}
