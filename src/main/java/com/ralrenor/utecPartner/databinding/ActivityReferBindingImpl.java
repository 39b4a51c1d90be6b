/*
 * Builds the refer screen binding from an inflated view tree. A static table maps thirty-eight
 * view ids to slots 1 to 38, and mapBindings fills a 39-slot array by walking the root. The
 * private constructor casts each slot and passes it to ActivityReferBinding in that class's
 * parameter order, and keeps slot 0, the root RelativeLayout, in rootLayout. The layout declares
 * no variables, so setVariable and onFieldChange do no work, and the dirty flag only records
 * whether a rebind was requested since executeBindings last ran.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrenor.utecPartner.R;

public class ActivityReferBindingImpl extends ActivityReferBinding  {
    public final RelativeLayout rootLayout;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    // Maps layout view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are unique and run without gaps from 1 to 38. A new view would take slot
        // 39, and the array size passed to mapBindings would have to grow to 40.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.share_invite_text, 5);
        sViewsWithIds.put(R.id.share_an_invite_link, 6);
        sViewsWithIds.put(R.id.dash, 7);
        sViewsWithIds.put(R.id.changed_text, 8);
        sViewsWithIds.put(R.id.changed_text2, 9);
        sViewsWithIds.put(R.id.mandatory_fields_text, 10);
        sViewsWithIds.put(R.id.ihb_name, 11);
        sViewsWithIds.put(R.id.ihb_name_text, 12);
        sViewsWithIds.put(R.id.phone_number, 13);
        sViewsWithIds.put(R.id.phone_text, 14);
        sViewsWithIds.put(R.id.select_services_text, 15);
        sViewsWithIds.put(R.id.design_services_relative, 16);
        sViewsWithIds.put(R.id.design_services_title, 17);
        sViewsWithIds.put(R.id.design_services_select_all, 18);
        sViewsWithIds.put(R.id.design_services_up, 19);
        sViewsWithIds.put(R.id.design_services_down, 20);
        sViewsWithIds.put(R.id.design_services_list, 21);
        sViewsWithIds.put(R.id.financial_services_relative, 22);
        sViewsWithIds.put(R.id.financial_services_title, 23);
        sViewsWithIds.put(R.id.financial_services_select_all, 24);
        sViewsWithIds.put(R.id.financial_services_up, 25);
        sViewsWithIds.put(R.id.financial_services_down, 26);
        sViewsWithIds.put(R.id.financial_services_list, 27);
        sViewsWithIds.put(R.id.value_added_services_relative, 28);
        sViewsWithIds.put(R.id.value_added_services_title, 29);
        sViewsWithIds.put(R.id.value_added_services_select_all, 30);
        sViewsWithIds.put(R.id.value_added_services_up, 31);
        sViewsWithIds.put(R.id.value_added_services_down, 32);
        sViewsWithIds.put(R.id.value_added_services_list, 33);
        sViewsWithIds.put(R.id.continue_button, 34);
        sViewsWithIds.put(R.id.update_location_view, 35);
        sViewsWithIds.put(R.id.address_text, 36);
        sViewsWithIds.put(R.id.update_location, 37);
        sViewsWithIds.put(R.id.utec_loader_view, 38);
    }

    public ActivityReferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 39 is the largest slot (38) plus 1, which leaves index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private ActivityReferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index is the slot from sViewsWithIds. For example, address_text maps to 36, so
        // the first view argument is bindings[36] cast to TextView, matching the addressText
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[34]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's plain tag; the binding itself is attached under a keyed tag on
        // the next line.
        this.rootLayout.setTag(null);
        // Stores this binding under the dataBinding key on the root, which is the tag data binding
        // reads to find the existing binding for a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind; executeBindings then only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock is shared with invalidateAll and hasPendingBindings, so a flag written on one
        // thread is seen by the others.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, and again after any later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments, stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

}
