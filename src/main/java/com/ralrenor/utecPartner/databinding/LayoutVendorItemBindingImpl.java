/*
 * Creates a vendor item binding from an inflated view tree and tracks pending rebinds. The public
 * constructor asks mapBindings for a fifteen-slot array keyed by viewIdMap. The private
 * constructor casts slots 1 to 14 into the base constructor, keeps slot 0 as the root
 * ConstraintLayout, tags the root with this binding and marks it dirty. invalidateAll sets
 * dirtyFlags, executeBindings clears it and hasPendingBindings reads it, all under the instance
 * lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutVendorItemBindingImpl extends LayoutVendorItemBinding {
    /**
     * Gives each item view a slot from 1 to 14 in layout order, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending. The constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.vendor_card, 1);
        viewIdMap.put(R.id.mainCategoryLayout, 2);
        viewIdMap.put(R.id.vendor_avatar, 3);
        viewIdMap.put(R.id.vendor_name, 4);
        viewIdMap.put(R.id.vendor_view_profile, 5);
        viewIdMap.put(R.id.tv_amount, 6);
        viewIdMap.put(R.id.image_layout, 7);
        viewIdMap.put(R.id.ivThumbnail, 8);
        viewIdMap.put(R.id.vendor_experience, 9);
        viewIdMap.put(R.id.layout_persona_distance, 10);
        viewIdMap.put(R.id.vendor_persona_distance, 11);
        viewIdMap.put(R.id.img_direction, 12);
        viewIdMap.put(R.id.view2, 13);
        viewIdMap.put(R.id.tv_select_partner, 14);
    }

    public LayoutVendorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover the root plus fourteen mapped views. Missing ids leave null slots,
        // and those nulls pass straight into the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private LayoutVendorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders layout slots into the base parameter order. For example, image_layout sits in
        // slot 7 but is passed first, vendor_card in slot 1 is passed ninth, and view2 in slot 13
        // is passed as a plain View.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ImageView) bindings[12], (AppCompatImageView) bindings[8], (LinearLayout) bindings[10], (ConstraintLayout) bindings[2], (MaterialTextView) bindings[6], (MaterialButton) bindings[14], (CircleImageView) bindings[3], (MaterialCardView) bindings[1], (MaterialTextView) bindings[9], (MaterialTextView) bindings[4], (MaterialTextView) bindings[11], (MaterialTextView) bindings[5], (View) bindings[13]);
        // Slot 0 is the root view, which is why viewIdMap numbering starts at 1.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the plain tag that mapBindings used to identify the root.
        constraintLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key so it can be fetched
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables feed these views, so a pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock so that a concurrent executeBindings sees a consistent
            // value.
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released, so the rebind is not requested while holding this
        // object's monitor.
        requestRebind();
    }
}
