/*
 * Binds a LinearLayout-rooted dialog with two MaterialCardViews, an ImageView and four TextViews.
 * mapBindings fills an eight-slot array, the private constructor reorders the slots into the
 * parent's alphabetical parameter list, and the root is tagged with this binding. No variables or
 * observed fields exist, so the dirty flag only tracks whether a rebind was requested.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.talsavel.pdfsignature.R;

public class DialogPermissionsBindingImpl extends DialogPermissionsBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow this order, while the constructor reads them differently. For
        // example, txtTitle in slot 1 is the last argument, and cardCancel in slot 4 is the first.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.imgPermission, 2);
        sViewsWithIds.put(R.id.txtPermissionMsg, 3);
        sViewsWithIds.put(R.id.cardCancel, 4);
        sViewsWithIds.put(R.id.txtCancel, 5);
        sViewsWithIds.put(R.id.cardSave, 6);
        sViewsWithIds.put(R.id.txtSave, 7);
    }
    private final LinearLayout mboundView0;
    /**
     * It starts with every bit set, marking the binding pending until the first rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPermissionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is root slot 0 plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing is observed. A wrong cast, such as ImageView for a
        // TextView, would throw during construction.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once the views have been mapped, then setRootTag links the binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind request comes only after all fields are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because no variable can become dirty separately.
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
        // Returns true for any id and keeps nothing, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to set on views, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
