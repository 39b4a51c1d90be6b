/*
 * Builds the concrete binding for the row. A static id-to-slot table tells mapBindings where to
 * place each view found under root. The private constructor casts each slot to its widget type and
 * hands it to the base constructor. It then clears the root layout's tag, registers this binding
 * as a keyed tag on root and marks the binding dirty. The binding has no variables or observed
 * fields, so the dirty flag is its only state: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class RowAdditionalPaymentBindingImpl extends RowAdditionalPaymentBinding  {

    @org.jetbrains.annotations.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. The table is shared by every
     * instance and filled once in the static block below. Slots run from 1 to 23, and slot 0 is
     * left for the root layout.
     */
    @org.jetbrains.annotations.Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.heading_2, 1);
        viewIdMap.put(R.id.total_amount_paid_value, 2);
        viewIdMap.put(R.id.date_value, 3);
        viewIdMap.put(R.id.arrow_order_2, 4);
        viewIdMap.put(R.id.order_linear_2, 5);
        viewIdMap.put(R.id.total_area_text_2, 6);
        viewIdMap.put(R.id.unit_label_text_2, 7);
        viewIdMap.put(R.id.rate_per_sqft_text_2, 8);
        viewIdMap.put(R.id.net_amount_txt, 9);
        viewIdMap.put(R.id.subTotalValue, 10);
        viewIdMap.put(R.id.discount_applied_linear_2, 11);
        viewIdMap.put(R.id.discount_2, 12);
        viewIdMap.put(R.id.discount_value, 13);
        viewIdMap.put(R.id.net_amount_value, 14);
        viewIdMap.put(R.id.tax_info_2, 15);
        viewIdMap.put(R.id.tax_value, 16);
        viewIdMap.put(R.id.previous_amount_layout, 17);
        viewIdMap.put(R.id.previous_amount_paid, 18);
        viewIdMap.put(R.id.amount_to_be_paid, 19);
        viewIdMap.put(R.id.amount_paid_value, 20);
        viewIdMap.put(R.id.download_invoice, 21);
        viewIdMap.put(R.id.download_receipt, 22);
        viewIdMap.put(R.id.view_1, 23);
    }
    // views
    @org.jetbrains.annotations.NotNull
    public final RelativeLayout rootLayout;

    /**
     * The array size 24 is the highest slot, 23, plus one for slot 0. A new id mapped above 23
     * needs this count raised as well.
     */
    public RowAdditionalPaymentBindingImpl(@org.jetbrains.annotations.Nullable androidx.databinding.DataBindingComponent bindingComponent, @org.jetbrains.annotations.NotNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, viewIdMap));
    }
    private RowAdditionalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is slot 20 (amount_paid_value) and the second is slot 19
        // (amount_to_be_paid).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[23]
            );
        // Slot 0 has no entry in viewIdMap and is cast here to RelativeLayout as the root, so the
        // layout's root element must be of that type or the cast throws ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root under the dataBinding key, so code that holds only the root
        // view can look the binding up again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer has set mDirtyFlags to all ones. It narrows the
        // flag to 0x1 and then requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock that hasPendingBindings and
        // executeBindings use. requestRebind is called only after that lock is released.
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

    /**
     * Stores nothing and returns true for every variableId.
     */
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
     * Only clears the dirty flag and updates no view. Right after construction hasPendingBindings
     * is true; once this runs it is false until invalidateAll is called again.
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
