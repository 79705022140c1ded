/*
 * Binds the signature screen layout, which has no variables and two included layouts. The
 * constructor fills a 10-slot array: the root at 0, the toolbar binding at 1, the no_data binding
 * at 2 and seven id-mapped views at 3 to 9. It then casts each slot into the superclass fields.
 * Invalidation, pending checks, lifecycle owner and execution all act on this binding and then on
 * the toolbar and no_data bindings, in that order.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsavel.pdfsignature.BR;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.Signature.SignatureView;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both layouts sit directly under the root (index 0); toolbar fills slot 1 and no_data
        // slot 2, matching the ToolbarBinding and NoDataBinding casts below.
        sIncludes.setIncludes(0, new String[] {"toolbar", "no_data"},
            new int[] {1, 2}, new int[] {R.layout.toolbar, R.layout.no_data});
        sViewsWithIds.put(R.id.rvSignatureList, 3);
        sViewsWithIds.put(R.id.fabAddSignature, 4);
        sViewsWithIds.put(R.id.rlDrawPad, 5);
        // The custom SignatureView lands in slot 6, which the constructor casts to that class.
        sViewsWithIds.put(R.id.signatureView, 6);
        sViewsWithIds.put(R.id.mcvClear, 7);
        sViewsWithIds.put(R.id.mcvColor, 8);
        sViewsWithIds.put(R.id.mcvSaveSignature, 9);
    }
    private final RelativeLayout mboundView0;
    /**
     * This all-ones value never survives, because the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field ids 0 and 1, which is why the full-rebind flag is
        // 0x4, the next free bit.
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[4]
            , (MaterialCardView) bindings[7]
            , (MaterialCardView) bindings[8]
            , (MaterialCardView) bindings[9]
            , (NoDataBinding) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (SignatureView) bindings[6]
            , (ToolbarBinding) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking the included bindings as contained sends their rebind requests through this
        // binding, so one executeBindings pass runs them.
        setContainedBinding(this.noData);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included bindings track their own dirty state, so they are invalidated here too or
        // they could keep stale values.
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
        // This short-circuits: if the toolbar is pending, noData is not queried.
        return toolbar.hasPendingBindings() || noData.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) mark this binding dirty; a single-property
        // change returns false and schedules nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // For example, field id 0 sets 0x1 and id 1 sets 0x2; neither touches the 0x4
            // full-rebind bit.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change that arrives while the children execute
            // sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(noData);
    }
}
