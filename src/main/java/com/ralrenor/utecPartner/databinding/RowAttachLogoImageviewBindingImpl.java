/*
 * Creates the concrete binding for a ten-view row. viewIdMap assigns slots 1 to 10, and
 * mapBindings fills an eleven-slot array from root. The constructor casts each slot for the base
 * constructor and keeps slot 0 as the LinearLayout root. It then clears that root's tag, stores
 * this binding on root and marks it dirty. The dirty flag is the only state: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class RowAttachLogoImageviewBindingImpl extends RowAttachLogoImageviewBinding  {

    @org.jetbrains.annotations.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 hold the row's views, and slot 0 is the root, which is cast to LinearLayout.
     */
    @org.jetbrains.annotations.Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(R.id.relative, 2);
        viewIdMap.put(R.id.attach_image, 3);
        viewIdMap.put(R.id.linear_format, 4);
        viewIdMap.put(R.id.format_iv, 5);
        viewIdMap.put(R.id.format_text, 6);
        viewIdMap.put(R.id.progress_bar, 7);
        viewIdMap.put(R.id.delete_image, 8);
        viewIdMap.put(R.id.retry_image, 9);
        viewIdMap.put(R.id.logo_disabled_view, 10);
    }
    // views
    @org.jetbrains.annotations.NotNull
    public final LinearLayout rootLayout;

    /**
     * Size 11 is the highest slot, 10, plus one for slot 0.
     */
    public RowAttachLogoImageviewBindingImpl(@org.jetbrains.annotations.Nullable androidx.databinding.DataBindingComponent bindingComponent, @org.jetbrains.annotations.NotNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, viewIdMap));
    }
    private RowAttachLogoImageviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not slots: attachImage gets slot 3, cardView slot
        // 1 and deleteImage slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            );
        // The layout's root element must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on root under the dataBinding key for later lookup from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Narrows the all-ones initial value of mDirtyFlags to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the same lock that hasPendingBindings reads the flag with.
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
    public boolean setVariable(int variableId, @org.jetbrains.annotations.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag, so hasPendingBindings turns false; no view is changed.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
