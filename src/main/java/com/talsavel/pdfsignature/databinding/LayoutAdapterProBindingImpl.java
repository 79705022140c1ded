/*
 * Pushes a PremiumModel onto the plan card. setData stores the model, marks bit 0x1 dirty and
 * schedules a rebind. executeBindings later reads three texts, the amount and three colors from
 * the model and writes them to the card stroke, four text views and an inner card. Bit 0x2, set by
 * invalidateAll, forces a refresh even when the model is unchanged.
 */
package com.talsavel.pdfsignature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.talsavel.pdfsignature.BR;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.model.PremiumModel;

public class LayoutAdapterProBindingImpl extends LayoutAdapterProBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the background layout is listed by id, at slot 6. Slots 0 to 5 hold the root card
        // and the five views that receive model values, which gives the array size 7 below.
        sViewsWithIds.put(R.id.llGoPremiumBg, 6);
    }
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final MaterialCardView mboundView4;
    private final TextView mboundView5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAdapterProBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutAdapterProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (LinearLayout) bindings[6]);
        this.cardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means everything must be refreshed. It is separate from the 0x1 bit that
            // setData uses, and executeBindings tests both through the mask 0x3.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is recognised; any other id returns false, so callers can tell the variable
        // does not belong to this layout.
        if (BR.data == variableId) {
            setData((PremiumModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable PremiumModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full refresh queued earlier is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setData arriving during the view
            // updates then sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataGetPlaneType = null;
        String dataGetPlaneDesc = null;
        String dataGetAmount = null;
        String dataGetPayType = null;
        int dataSelectedColor = 0;
        int dataSelectedTextColor = 0;
        int dataSelectedCardColor = 0;
        PremiumModel data = mData;

        // Example: after only setData the flags are 0x1, and after construction they are 0x2.
        // Either value ANDed with 0x3 is nonzero, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the strings stay null and the colors stay 0, which is fully
            // transparent as ARGB. The views are therefore cleared rather than skipped.
            if (data != null) {
                dataGetPlaneType = data.getPlaneType();
                dataGetPlaneDesc = data.getPlaneDesc();
                dataGetAmount = data.getAmount();
                dataGetPayType = data.getPayType();
                dataSelectedColor = data.selectedColor();
                dataSelectedTextColor = data.selectedTextColor();
                dataSelectedCardColor = data.selectedCardColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setStrokeColor(dataSelectedColor);
            TextViewBindingAdapter.setText(this.mboundView1, dataGetPlaneType);
            this.mboundView1.setTextColor(dataSelectedTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, dataGetPlaneDesc);
            this.mboundView2.setTextColor(dataSelectedTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, dataGetAmount);
            this.mboundView3.setTextColor(dataSelectedTextColor);
            this.mboundView4.setCardBackgroundColor(dataSelectedCardColor);
            TextViewBindingAdapter.setText(this.mboundView5, dataGetPayType);
            this.mboundView5.setTextColor(dataSelectedTextColor);
        }
    }
}
