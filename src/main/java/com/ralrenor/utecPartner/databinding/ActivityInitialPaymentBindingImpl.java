/*
 * Binds the initial payment screen's layout to typed view fields. A static table gives each of 26
 * view IDs a slot from 1 to 26. mapBindings walks the inflated tree into a 27-element array with
 * the root in slot 0, and the private constructor casts each slot and hands it to the base class.
 * No expressions are bound, so the flag methods only record whether a rebind was requested:
 * invalidateAll sets 0x1, hasPendingBindings reports any set bit, and executeBindings clears the
 * flags.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.ralrenor.utecPartner.R;

public class ActivityInitialPaymentBindingImpl extends ActivityInitialPaymentBinding  {

    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, so numbering starts at 1, and the size passed to mapBindings must be the
     * highest slot plus one.
     */
    public static final SparseIntArray initialPaymentViewIds;
    static {
        initialPaymentViewIds = new SparseIntArray();
        initialPaymentViewIds.put(R.id.utec_loader_view, 1);
        initialPaymentViewIds.put(R.id.header, 2);
        initialPaymentViewIds.put(R.id.back_image, 3);
        initialPaymentViewIds.put(R.id.title, 4);
        initialPaymentViewIds.put(R.id.promocode_cardview, 5);
        initialPaymentViewIds.put(R.id.discount_img, 6);
        initialPaymentViewIds.put(R.id.promocode_text, 7);
        initialPaymentViewIds.put(R.id.img_remove_promo, 8);
        initialPaymentViewIds.put(R.id.img_apply_promo, 9);
        initialPaymentViewIds.put(R.id.order_detail_relative, 10);
        initialPaymentViewIds.put(R.id.detailed_estimate_layout, 11);
        initialPaymentViewIds.put(R.id.total_area_text, 12);
        initialPaymentViewIds.put(R.id.rate_per_sqft_text, 13);
        initialPaymentViewIds.put(R.id.net_amount_text, 14);
        initialPaymentViewIds.put(R.id.relative_discount, 15);
        initialPaymentViewIds.put(R.id.discount_amount_text, 16);
        initialPaymentViewIds.put(R.id.text_view_tax, 17);
        initialPaymentViewIds.put(R.id.taxes_text, 18);
        initialPaymentViewIds.put(R.id.tv_payable_text, 19);
        initialPaymentViewIds.put(R.id.amount_payable_text, 20);
        initialPaymentViewIds.put(R.id.GST_checkBox, 21);
        initialPaymentViewIds.put(R.id.GST_relative, 22);
        initialPaymentViewIds.put(R.id.GST_number_edit_text, 23);
        initialPaymentViewIds.put(R.id.enter_GST_number, 24);
        initialPaymentViewIds.put(R.id.text_gst_error, 25);
        initialPaymentViewIds.put(R.id.make_payment, 26);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;

    /**
     * Builds the slot array before delegating, because the private constructor needs every view
     * before it can call the base constructor. The size 27 is the highest slot, 26, plus one.
     */
    public ActivityInitialPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, initialPaymentViewIds));
    }
    private ActivityInitialPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the view stored in that slot. For example, R.id.GST_checkBox is put at 21
        // above and is passed first as bindings[21] cast to CheckBox. The 0 is the count of local
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[1]
            );
        // Slot 0 holds the root view that the mapping started from.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, so it no longer holds the marker that mapBindings
        // read.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data binding key, so later lookups from the
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the all-ones field initializer, so a finished binding starts with dirtyFlags
        // equal to 0x1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags in these methods happens under this binding's own
        // lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, whether it is 0x1 from invalidateAll or the
            // all-ones initial value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views here. Clearing the flags means hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }
}
