/*
 * Binds an inflated layout of 34 views to typed fields. VIEWS_BY_ID maps 33 view ids to slots 1 to
 * 33, and mapBindings fills an Object array from the view tree with the root in slot 0. The
 * private constructor then casts each slot into the parent's constructor, keeps the root as
 * rootLayout, tags the root with this binding and calls invalidateAll(). hasPendingBindings(),
 * executeBindings() and invalidateAll() share mDirtyFlags under the object's lock, and
 * executeBindings() only clears it without setting any view values.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class LayoutDetailedEstimatePaymentSummaryBindingImpl extends LayoutDetailedEstimatePaymentSummaryBinding {

    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns. Slot 0 is
     * held for the root, so numbering starts at 1, and every slot must stay below the count passed
     * to mapBindings.
     */
    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.card_pincode, 1);
        VIEWS_BY_ID.put(R.id.pincode_relative, 2);
        VIEWS_BY_ID.put(R.id.pincode_editText, 3);
        VIEWS_BY_ID.put(R.id.pincode_text, 4);
        VIEWS_BY_ID.put(R.id.detailed_estimate_card, 5);
        VIEWS_BY_ID.put(R.id.image_layout, 6);
        VIEWS_BY_ID.put(R.id.design_image, 7);
        VIEWS_BY_ID.put(R.id.zoom_img, 8);
        VIEWS_BY_ID.put(R.id.title, 9);
        VIEWS_BY_ID.put(R.id.plot_address_text_request, 10);
        VIEWS_BY_ID.put(R.id.plan_type_text, 11);
        VIEWS_BY_ID.put(R.id.card_virtual_reality, 12);
        VIEWS_BY_ID.put(R.id.detail_relative, 13);
        VIEWS_BY_ID.put(R.id.detail_label, 14);
        VIEWS_BY_ID.put(R.id.down_arrow_design_iv, 15);
        VIEWS_BY_ID.put(R.id.ubs_detail_layout, 16);
        VIEWS_BY_ID.put(R.id.relativeLayout, 17);
        VIEWS_BY_ID.put(R.id.title_label_text, 18);
        VIEWS_BY_ID.put(R.id.title_text, 19);
        VIEWS_BY_ID.put(R.id.working_hour, 20);
        VIEWS_BY_ID.put(R.id.time_text, 21);
        VIEWS_BY_ID.put(R.id.slash, 22);
        VIEWS_BY_ID.put(R.id.distance_text, 23);
        VIEWS_BY_ID.put(R.id.location, 24);
        VIEWS_BY_ID.put(R.id.address, 25);
        VIEWS_BY_ID.put(R.id.directions_text, 26);
        VIEWS_BY_ID.put(R.id.call_text, 27);
        VIEWS_BY_ID.put(R.id.schedule_vr_visit_tv, 28);
        VIEWS_BY_ID.put(R.id.linear, 29);
        VIEWS_BY_ID.put(R.id.ubs_store_name_text, 30);
        VIEWS_BY_ID.put(R.id.residential_address_text, 31);
        VIEWS_BY_ID.put(R.id.date_of_visit_txt, 32);
        VIEWS_BY_ID.put(R.id.time_slot_text, 33);
    }
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() reports dirty from construction on, even before
     * invalidateAll() first runs.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public LayoutDetailedEstimatePaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 is the array size: one slot for the root plus 33 mapped views. The highest slot, 33
        // for R.id.time_slot_text, is the last index, so raising a slot in VIEWS_BY_ID without
        // raising this count would point past the end. The null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, VIEWS_BY_ID));
    }
    private LayoutDetailedEstimatePaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order; for example, its first view is slot 25 (R.id.address).
        // A cast to the wrong widget type throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            );
        // Slot 0 is not passed to the parent, so the root LinearLayout is kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding itself is stored under its own key on the next
        // line.
        this.rootLayout.setTag(null);
        // Stored under the library's dataBinding key so the binding can be looked up again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the dirty flag and schedules the first executeBindings() pass.
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        // executeBindings() and invalidateAll() write mDirtyFlags under this same monitor, so this
        // 64-bit read is neither torn nor stale.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings as clean.
    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass; hasPendingBindings() then returns
        // false until invalidateAll() runs again.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Marks the bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() return true.
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag is raised and outside the lock, so the scheduled pass finds pending
        // work.
        requestRebind();
    }

}
