/*
 * Binds a LinearLayout-rooted dialog layout holding a ColorPickerView, an AlphaTileView and two
 * MaterialCardViews. The public constructor maps the views into a five-slot array, the private one
 * casts and reorders them for the parent, clears the root's tag and tags it with this binding. No
 * variables or observed fields exist, so rebinding only resets the dirty flag.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.talsavel.pdfsignature.R;

public class ColorPickerDialogBindingImpl extends ColorPickerDialogBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The picker takes slot 1 and the tile slot 2, but the constructor passes the tile first
        // because the parent's parameters run in alphabetical order.
        sViewsWithIds.put(R.id.colorPickerView, 1);
        sViewsWithIds.put(R.id.alphaTileView, 2);
        sViewsWithIds.put(R.id.mcvCancel, 3);
        sViewsWithIds.put(R.id.mcvOk, 4);
    }
    private final LinearLayout mboundView0;
    /**
     * It starts with every bit set and stays pending until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ColorPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is root slot 0 plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ColorPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each cast must match the view type the layout declares.
        super(bindingComponent, root, 0
            , (AlphaTileView) bindings[2]
            , (ColorPickerView) bindings[1]
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag after mapBindings has read the layout, and setRootTag then attaches
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for the whole binding, since there are no variables to track.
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
        // Any id is accepted and ignored, because the dialog layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed change can trigger a rebind, which matches the count of 0 given
        // to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
