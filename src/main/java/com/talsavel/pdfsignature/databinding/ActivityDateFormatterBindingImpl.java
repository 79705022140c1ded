/*
 * Data-binding implementation for the date format screen. It maps the layout's tagged views into
 * the base binding's fields and treats the included toolbar as its only observed child. There are
 * no variables, so executeBindings just clears the dirty flags and runs the toolbar's pending
 * bindings.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.BR;
import com.talsavel.pdfsignature.R;

public class ActivityDateFormatterBindingImpl extends ActivityDateFormatterBinding {
    /**
     * Six slots: the root, the toolbar include, and four views with ids.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root at slot 0 includes the toolbar layout, whose binding goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar"},
            new int[] {1}, new int[] {R.layout.toolbar});
        // These ids fill slots 2 to 5, which the constructor casts to the matching base fields.
        sViewsWithIds.put(R.id.rvDateFormatRecyclerView, 2);
        sViewsWithIds.put(R.id.frmMainBannerView, 3);
        sViewsWithIds.put(R.id.frmShimmer, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
    }
    private final RelativeLayout mboundView0;
    /**
     * All bits start set; invalidateAll, called from the constructor, narrows them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDateFormatterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a six-slot array by tag and id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDateFormatterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, is observed; slots 5, 3, 4 and 2 become
        // bannerView, frmMainBannerView, frmShimmer and the recycler view.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (ToolbarBinding) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so it is rebound and given the lifecycle owner
        // together with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 marks toolbar changes, so bit 1 (0x2) stands for rebinding everything.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the toolbar has some.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of the toolbar mark this binding dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Sets the bit for the changed local field; the toolbar is field 0, giving bit 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run as part of this binding's pass.
        executeBindingsOn(toolbar);
    }
}
