/*
 * Connects layout activity_additional_payment to the typed fields of
 * ActivityAdditionalPaymentBinding. mapBindings walks the inflated view tree once. It fills a
 * 25-slot array: slot 0 gets the tagged root, and slots 1 to 24 get the views whose ids appear in
 * sViewsWithIds. The constructor then passes those views to the superclass in slot order. The
 * layout binds no variables, so the dirty-flag methods only set, test and clear one bit, and
 * executeBindings writes nothing to the views.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout activity_additional_payment: its root in slot 0, tagged "layout/activity_additional_payment_0", and the views of ActivityAdditionalPaymentBinding in slots 1 to 24,
 * found by id.
 */
public class ActivityAdditionalPaymentBindingImpl extends ActivityAdditionalPaymentBinding {

    /**
     * Null because the layout has no included layouts whose bindings need their own slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root is absent because it is
        // found by its tag, not by its id. Each slot number must match the position of the
        // matching cast in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountPaidText, 1);
        sViewsWithIds.put(R.id.amount_payable_text, 2);
        sViewsWithIds.put(R.id.amountToBePaidText, 3);
        sViewsWithIds.put(R.id.back_image, 4);
        sViewsWithIds.put(R.id.discountAmountText, 5);
        sViewsWithIds.put(R.id.discountImg, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.imgRemovePromo, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.makePayment, 10);
        sViewsWithIds.put(R.id.net_amount_text, 11);
        sViewsWithIds.put(R.id.promocodeArrow, 12);
        sViewsWithIds.put(R.id.promocode_cardview, 13);
        sViewsWithIds.put(R.id.promocode_text, 14);
        sViewsWithIds.put(R.id.relativeDiscount, 15);
        sViewsWithIds.put(R.id.taxes_text, 16);
        sViewsWithIds.put(R.id.textViewTax, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.tvAmountPaid, 19);
        sViewsWithIds.put(R.id.tvAmountToBePaid, 20);
        sViewsWithIds.put(R.id.tvPayableText, 21);
        sViewsWithIds.put(R.id.utec_loader, 22);
        sViewsWithIds.put(R.id.utecLoaderLayout, 23);
        sViewsWithIds.put(R.id.utecLoaderView, 24);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdditionalPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: slot 0 for the root plus the 24 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityAdditionalPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because the binding observes no fields. Slot k is cast
        // to the type of the kth view; for example, slot 10 is the makePayment Button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[24]
            );
        // Slot 0 is the root LinearLayout, which is located by its layout tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once it has served to locate the root.
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return this object
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs and clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a binding pass only resets the flag.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
