/*
 * Builds the newer refer screen binding. A static table gives thirty-six view ids the slots 1 to
 * 36, and mapBindings walks the inflated root into a 37-slot array. The private constructor casts
 * each slot and hands it to ActivityRefernewBinding in parameter order, and keeps slot 0 as
 * rootLayout. With no layout variables or observable fields, the remaining methods only keep a
 * dirty flag: it is set by invalidateAll during construction, cleared by executeBindings, and read
 * by hasPendingBindings.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrenor.utecPartner.R;

public class ActivityRefernewBindingImpl extends ActivityRefernewBinding  {
    public final RelativeLayout rootLayout;
    /**
     * Starts as all bits set; invalidateAll narrows it to 1 before the constructor returns, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    // Maps layout view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are unique and contiguous from 1 to 36, and the array size passed to mapBindings
        // must stay one above the highest slot.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.top_invite_text, 5);
        sViewsWithIds.put(R.id.share_invite_top_text, 6);
        sViewsWithIds.put(R.id.view_qr_code_layout, 7);
        sViewsWithIds.put(R.id.dash, 8);
        sViewsWithIds.put(R.id.referral_link, 9);
        sViewsWithIds.put(R.id.copy_link, 10);
        sViewsWithIds.put(R.id.whatsapp_share, 11);
        sViewsWithIds.put(R.id.telegram_share, 12);
        sViewsWithIds.put(R.id.sms_share, 13);
        sViewsWithIds.put(R.id.messenger_share, 14);
        sViewsWithIds.put(R.id.more_options_share, 15);
        sViewsWithIds.put(R.id.refer_heading, 16);
        sViewsWithIds.put(R.id.refer_description, 17);
        sViewsWithIds.put(R.id.select_services, 18);
        sViewsWithIds.put(R.id.select_all, 19);
        sViewsWithIds.put(R.id.servcies_recyclerview, 20);
        sViewsWithIds.put(R.id.show_services_layout, 21);
        sViewsWithIds.put(R.id.show_services_text, 22);
        sViewsWithIds.put(R.id.show_services_icon, 23);
        sViewsWithIds.put(R.id.fill_details_text, 24);
        sViewsWithIds.put(R.id.name, 25);
        sViewsWithIds.put(R.id.divider_view, 26);
        sViewsWithIds.put(R.id.select_contacts, 27);
        sViewsWithIds.put(R.id.error_text_number, 28);
        sViewsWithIds.put(R.id.name_text, 29);
        sViewsWithIds.put(R.id.phone_number, 30);
        sViewsWithIds.put(R.id.phone_text, 31);
        sViewsWithIds.put(R.id.send_invite, 32);
        sViewsWithIds.put(R.id.update_location_view, 33);
        sViewsWithIds.put(R.id.address_text, 34);
        sViewsWithIds.put(R.id.update_location, 35);
        sViewsWithIds.put(R.id.utec_loader_view, 36);
    }

    public ActivityRefernewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 37 is the highest slot (36) plus 1; index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private ActivityRefernewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table. For example, copy_link is slot 10, so the third view
        // argument is bindings[10] as a TextView for copyLink; divider_view, slot 26, is cast only
        // to View, because the parameter type is View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the root layout's plain tag before the binding is attached under its own key.
        this.rootLayout.setTag(null);
        // Keyed tag through which data binding finds this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests a rebind with the flag set, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps the flag consistent across threads;
        // no view is updated because the layout has no bound expressions.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-bits-set value, counts as pending.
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
        // Accepts any variable id and object without storing either, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always returns false.
        return false;
    }

}
