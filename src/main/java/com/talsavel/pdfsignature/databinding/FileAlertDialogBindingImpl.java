/*
 * Binds a LinearLayout-rooted dialog containing two MaterialCardViews, an EditText and three
 * TextViews. The public constructor gathers the views into a seven-slot array, and the private one
 * casts them into the parent's order, clears the root's tag and records this binding on the root.
 * With no variables or observed fields, rebinding does nothing but reset the dirty flag.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.talsavel.pdfsignature.R;

public class FileAlertDialogBindingImpl extends FileAlertDialogBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 are assigned here. The constructor passes cardCancel from slot 4 first and
        // txtTitle from slot 1 last.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtHeading, 2);
        sViewsWithIds.put(R.id.etFileName, 3);
        sViewsWithIds.put(R.id.cardCancel, 4);
        sViewsWithIds.put(R.id.cardSave, 5);
        sViewsWithIds.put(R.id.txtSave, 6);
    }
    private final LinearLayout mboundView0;
    /**
     * It starts fully set, so the binding reports pending until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FileAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 is root slot 0 plus six id slots, and it must grow if an id entry is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FileAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no fields are observed. Each cast must agree with the
        // layout's view types.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag after mapBindings has read it, before setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers the whole binding, which has no variables.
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
        // Any variable id is accepted and ignored, because none is declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never triggers a rebind, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
