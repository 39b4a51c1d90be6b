/*
 * Builds the detail page binding from an inflated root. It lets mapBindings resolve 29 slots,
 * casts each slot to the matching parent constructor parameter and links the included order
 * details row binding as a child. Unlike the toolbar screens, the include lives inside the view at
 * slot 1 rather than the root, and the header is an ordinary Toolbar found by id. The layout has
 * no variables or observed fields, so setVariable and onFieldChange always return false. A binding
 * pass only clears the dirty flags and binds the nested row, and the flags are touched only under
 * this object's lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivitySolarServiceDetailPageBindingImpl extends ActivitySolarServiceDetailPageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots, indexes 0 to 28, the same count handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The order details row is included inside the view at slot 1, and its binding is placed
        // in slot 2. Slot 1 has no entry in the id table, and the constructor reads it as
        // itemLinear.
        sIncludes.setIncludes(
            1,
                        new String[]{"row_order_details_paid"},
                        new int[]{2},
                        new int[]{com.ralrenor.utecPartner.R.layout.row_order_details_paid});
        // Ids map to slots 3 to 28; for example invoice_amount_value maps to 27, so bindings[27]
        // is passed as invoiceAmountValue, while header maps to 3 and is cast to Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.header, 3);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.back_button, 4);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.title, 5);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.scrollview, 6);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.download_detail_card, 7);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.download_details_static_view, 8);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.download_details_relative, 9);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.download_down_arrow, 10);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.download_on_detail, 11);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.download_button_layout, 12);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.selectalldownload_checkbox, 13);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.download_btn, 14);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.sepration_line_1, 15);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.download_doc_recyclerview, 16);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.file_download_btn_view, 17);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.add_on_details_card, 18);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.add_on_details_text, 19);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.add_on_details_option, 20);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.quotation_details_card, 21);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.quotation_amount_text, 22);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.quotation_amount_value, 23);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.quotation_download, 24);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.invoice_details_card, 25);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.invoice_amount_text, 26);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.invoice_amount_value, 27);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.utec_loader_view, 28);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Nonzero until the first executeBindings, so a new binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    public ActivitySolarServiceDetailPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the parameter it fills, so this list must stay in the
     * parent's parameter order; for example bindings[2] becomes orderDetailLayout.
     */
    private ActivitySolarServiceDetailPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (RowOrderDetailsPaidBinding) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.CheckBox) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (UtecLoaderView) bindings[28]
            );
        // Clears the inflater's binding tag from the view that hosts the include, as is done for
        // the root just after.
        this.itemLinear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the row binding to this one so its rebind requests go through this parent.
        if (this.orderDetailLayout != null) {
            this.orderDetailLayout.mContainingBinding = this;
        }
        // Lets the library look up this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested row is bound within this pass, right after the flags are cleared.
        executeBindingsOn(orderDetailLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the row counts as pending work for the whole page.
        if (orderDetailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the row as well, then requestRebind schedules a pass covering both.
        orderDetailLayout.invalidateAll();
        requestRebind();
    }

    /**
     * No variables are declared, so every id is rejected and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    /**
     * No observable fields are registered, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the nested row.
        orderDetailLayout.setLifecycleOwner(lifecycleOwner);
    }

}
