/*
 * Builds the icon item binding from an inflated view tree. The static id table tells mapBindings
 * which slot each view fills, and the private constructor casts those slots into the parent's
 * fields. A dirty flag then tracks the one rebind queued at construction. No variables are bound,
 * so executeBindings only clears that flag.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.talsavel.pdfsignature.R;

public class ItemIconBindingImpl extends ItemIconBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image is found by id and placed in slot 1, and slot 0 holds the root card, so the
        // array size passed below is 2.
        sViewsWithIds.put(R.id.assertImage, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[0]);
        this.mcvAssertImage.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
