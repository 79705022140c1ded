/*
 * Binds a LinearLayout-rooted layout containing a RadioGroup and six RadioButtons. mapBindings
 * gathers the views into an eight-slot array, the private constructor casts and reorders them for
 * the parent, and the root is then tagged with this binding. The layout has no variables, so the
 * only runtime state is a dirty flag that is set on invalidation and cleared on rebind.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.talsavel.pdfsignature.R;

public class BottomsheetPdfSortBindingImpl extends BottomsheetPdfSortBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The group takes slot 1 and the buttons take slots 2 to 7. The constructor reorders them:
        // rbHigh in slot 7 is the fourth argument, and rbOld in slot 5 is the last.
        sViewsWithIds.put(R.id.rGroup, 1);
        sViewsWithIds.put(R.id.rbAsc, 2);
        sViewsWithIds.put(R.id.rbDesc, 3);
        sViewsWithIds.put(R.id.rbLatest, 4);
        sViewsWithIds.put(R.id.rbOld, 5);
        sViewsWithIds.put(R.id.rbLow, 6);
        sViewsWithIds.put(R.id.rbHigh, 7);
    }
    private final LinearLayout mboundView0;
    /**
     * Every bit set means pending; invalidateAll in the constructor brings it down to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomsheetPdfSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 covers root slot 0 and the seven id slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomsheetPdfSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 tells the superclass that no fields are observed. The casts must match the
        // layout's actual view types.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's tag once the views are collected, before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there are no variables whose changes need tracking
            // separately.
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
        // It takes any id and stores nothing, because no variables exist to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view values come from data.
            mDirtyFlags = 0;
        }
    }
}
