/*
 * Binds a LinearLayout-rooted layout with two TextViews and five MaterialCardViews. The public
 * constructor sizes and fills a slot array through mapBindings, the private constructor casts
 * slots into the parent's alphabetical parameter order, clears the root's tag and registers this
 * binding on it. Because the layout has no variables or observed fields, a rebind does nothing
 * beyond clearing the dirty flag.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.talsavel.pdfsignature.R;

public class BottomsheetPdfOprtionBindingImpl extends BottomsheetPdfOprtionBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is given a slot from 1 to 7. The constructor reads them out of order: mcvDelete
        // in slot 7 becomes the third argument, and mcvopen in slot 3 becomes the last.
        sViewsWithIds.put(R.id.fileItemTextview, 1);
        sViewsWithIds.put(R.id.dateItemTimeTextView, 2);
        sViewsWithIds.put(R.id.mcvopen, 3);
        sViewsWithIds.put(R.id.mcvEdit, 4);
        sViewsWithIds.put(R.id.mcvRename, 5);
        sViewsWithIds.put(R.id.mcvShare, 6);
        sViewsWithIds.put(R.id.mcvDelete, 7);
    }
    private final LinearLayout mboundView0;
    /**
     * Starting at all ones marks the binding as pending until invalidateAll sets a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomsheetPdfOprtionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is the root in slot 0 plus seven id entries. A count smaller than the highest
        // slot plus one would leave a slot out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomsheetPdfOprtionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (MaterialCardView) bindings[7]
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[6]
            , (MaterialCardView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's own tag after mapBindings has used the layout, and setRootTag
        // then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so a first rebind is requested only for a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, because the layout has none to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed-field change ever triggers a rebind, which matches the
        // count of 0 passed upward.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
