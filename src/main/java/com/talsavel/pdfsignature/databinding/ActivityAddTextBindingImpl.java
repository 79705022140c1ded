/*
 * Fills the ActivityAddTextBinding fields from a view tree and keeps its two included bindings in
 * step with it. The static tables tell mapBindings where each view lands in an eight-slot array.
 * The constructor casts those slots into the fields, registers toolbar and noData as contained
 * bindings and marks itself dirty. Invalidation, pending checks, lifecycle owner and execution are
 * each passed on to both included bindings, while mDirtyFlags records which parts need a rebind.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.pdfsignature.R;

public class ActivityAddTextBindingImpl extends ActivityAddTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root layout, 1 and 2 are the included toolbar and no_data layouts,
        // and 3 to 7 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "no_data"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.no_data});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.bannerView maps to 5, so bindings[5] becomes the bannerView field in
        // the constructor below.
        sViewsWithIds.put(R.id.frmMainBannerView, 3);
        sViewsWithIds.put(R.id.frmShimmer, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.rvTextRecyclerView, 6);
        sViewsWithIds.put(R.id.fabAddText, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots for the included bindings: 0 for noData and
        // 1 for toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.talsavel.pdfsignature.databinding.NoDataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.talsavel.pdfsignature.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each included binding.
        setContainedBinding(this.noData);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the entry for this binding itself, then invalidates both
                // included bindings so the next rebind covers all three.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((com.talsavel.pdfsignature.databinding.NoDataBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.talsavel.pdfsignature.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every field of the included binding changed
    private boolean onChangeNoData(com.talsavel.pdfsignature.databinding.NoDataBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.talsavel.pdfsignature.databinding.ToolbarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change that arrives while the
            // included bindings execute sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
