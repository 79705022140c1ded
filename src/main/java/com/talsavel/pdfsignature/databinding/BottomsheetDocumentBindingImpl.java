/*
 * Binds the document bottom sheet layout, which has no included layouts and no variables. The
 * constructor maps a 5-slot array, with the root at 0 and four cards at 1 to 4. It passes the
 * cards to the superclass and then schedules a rebind. That rebind only clears the dirty flag.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.talsavel.pdfsignature.R;

public class BottomsheetDocumentBindingImpl extends BottomsheetDocumentBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The table fixes the slots: mcvChoosePdf 1, mcvLoadFromDevice 2, mcvGallery 3,
        // mcvTakePicture 4.
        sViewsWithIds.put(R.id.mcvChoosePdf, 1);
        sViewsWithIds.put(R.id.mcvLoadFromDevice, 2);
        sViewsWithIds.put(R.id.mcvGallery, 3);
        sViewsWithIds.put(R.id.mcvTakePicture, 4);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomsheetDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomsheetDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not numeric order; for example, mcvGallery is the
        // second argument but comes from slot 3, so swapping two lines would wire the wrong card.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nothing is observed, so bit 0x1 is the only flag in use.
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
        // The layout has no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to set, so execution only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
