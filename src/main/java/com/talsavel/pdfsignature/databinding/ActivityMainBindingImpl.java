/*
 * Binds the main screen layout, which has no variables, so its work is flag bookkeeping around two
 * included layouts. The constructor walks the inflated tree once and fills a 19-slot array,
 * placing the included no_data and progress_layout bindings and each view listed in the id table
 * by slot. It passes each slot, cast to its type, to the superclass fields. invalidateAll,
 * setLifecycleOwner and executeBindings each act on this binding and then pass the call to both
 * included bindings, so they stay in step with it.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsavel.pdfsignature.BR;
import com.talsavel.pdfsignature.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Slot 0 is the root, slots 1 and 2 are the included bindings and 3 to 18 are the id-mapped
     * views, so 19 must equal the count given to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"no_data", "progress_layout"},
            new int[] {1, 2}, new int[] {R.layout.no_data, R.layout.progress_layout});
        // Each entry sends an id to a slot; for example R.id.fab lands in slot 9, which the
        // constructor casts to FloatingActionButton for the fab field.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.llLayoutSelectAll, 4);
        sViewsWithIds.put(R.id.mcvSelectAll, 5);
        sViewsWithIds.put(R.id.imgSelect, 6);
        sViewsWithIds.put(R.id.txtSelectCount, 7);
        sViewsWithIds.put(R.id.rvPdfListView, 8);
        sViewsWithIds.put(R.id.fab, 9);
        sViewsWithIds.put(R.id.mcvBottomView, 10);
        sViewsWithIds.put(R.id.mcvSort, 11);
        sViewsWithIds.put(R.id.mcvMenu, 12);
        sViewsWithIds.put(R.id.mcvBottomOption, 13);
        sViewsWithIds.put(R.id.mcvPDFShare, 14);
        sViewsWithIds.put(R.id.mcvPDFDelete, 15);
        sViewsWithIds.put(R.id.frmMainBannerView, 16);
        sViewsWithIds.put(R.id.frmShimmer, 17);
        sViewsWithIds.put(R.id.bannerView, 18);
    }
    private final RelativeLayout mboundView0;
    /**
     * This all-ones start value never survives, because the constructor's invalidateAll replaces
     * it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, so field ids are 0 and 1; a cast that disagrees with the
        // layout's view type throws ClassCastException here.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[18]
            , (FloatingActionButton) bindings[9]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (ProgressLayoutBinding) bindings[2]
            , (MaterialCardView) bindings[13]
            , (MaterialCardView) bindings[10]
            , (MaterialCardView) bindings[12]
            , (MaterialCardView) bindings[15]
            , (MaterialCardView) bindings[14]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[11]
            , (NoDataBinding) bindings[1]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[3]
            , (TextView) bindings[7]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking the included bindings as contained routes their rebind requests through this
        // binding, so one pass covers all three.
        setContainedBinding(this.llProgress);
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits just above the two field bits 0x1 and 0x2, so it marks a full rebind
            // without claiming that a particular field changed.
            mDirtyFlags = 0x4L;
        }
        noData.invalidateAll();
        llProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings keep their own flags, so they must be asked as well; if no_data is
        // pending, progress_layout is not queried.
        return noData.hasPendingBindings() || llProgress.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        llProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // For example, field id 1 sets 1L << 1 = 0x2 and leaves the 0x4 full-rebind bit alone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives while they
            // execute sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noData);
        executeBindingsOn(llProgress);
    }
}
