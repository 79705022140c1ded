/*
 * Binds the document option bottom sheet layout, which has no included layouts and no variables.
 * The constructor maps a 7-slot array, with the root at 0 and six cards at 1 to 6. It passes those
 * cards to the superclass in parameter order and schedules one rebind, which only clears the dirty
 * flag.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.talsavel.pdfsignature.R;

public class BottomsheetDocumentOptionBindingImpl extends BottomsheetDocumentOptionBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots by id: mcvText 1, mcvSign 2, mcvDate 3, mcvStamps 4, mcvIcon 5, mcvPhoto 6.
        sViewsWithIds.put(R.id.mcvText, 1);
        sViewsWithIds.put(R.id.mcvSign, 2);
        sViewsWithIds.put(R.id.mcvDate, 3);
        sViewsWithIds.put(R.id.mcvStamps, 4);
        sViewsWithIds.put(R.id.mcvIcon, 5);
        sViewsWithIds.put(R.id.mcvPhoto, 6);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomsheetDocumentOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomsheetDocumentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was given: mcvDate reads slot 3, mcvIcon 5, mcvPhoto
        // 6, mcvSign 2, mcvStamps 4 and mcvText 1.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[6]
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With zero observed fields, bit 0x1 alone marks a pending full rebind.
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
        // No variables are declared, so every id is accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Execution has no values to apply and only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
