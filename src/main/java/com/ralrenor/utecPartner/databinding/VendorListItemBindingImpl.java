/*
 * Maps the vendor list item layout into a twenty-slot array, with the ConstraintLayout root at
 * slot 0 and nineteen id-bound views at 1 to 19. Each slot is cast to the type the base
 * constructor expects. The layout binds no variables, so dirtyFlags is the only state. The
 * constructor ends with invalidateAll, which marks it dirty and requests a rebind, and
 * hasPendingBindings reports it until executeBindings sets it back to zero.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VendorListItemBindingImpl extends VendorListItemBinding {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public VendorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes null includes because this item has no included layouts. The count 20 must exceed
        // the highest index, which is 19 for R.id.tv_select_partner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndexes));
    }

    private VendorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the base constructor's parameters, so slots are out of sequence. Slot 7
        // (R.id.image_layout) comes first as imageLayout, slot 15 fourth as the LinearLayout, and
        // slot 19 (R.id.tv_select_partner) ninth as the MaterialButton.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ImageView) bindings[17],
                (AppCompatImageView) bindings[8], (LinearLayout) bindings[15], (ConstraintLayout) bindings[2],
                (AppCompatImageView) bindings[9], (CircleImageView) bindings[12], (MaterialTextView) bindings[6],
                (MaterialButton) bindings[19], (CircleImageView) bindings[3], (MaterialCardView) bindings[1],
                (MaterialTextView) bindings[14], (MaterialTextView) bindings[4], (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[5], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[10], (View) bindings[18]);
        // Slot 0 is the root view, which the base class never receives; its tag is cleared once
        // mapping has used it.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every field and tag is set before dirtyFlags becomes 1 and requestRebind() runs.
        invalidateAll();
    }

    /**
     * Maps each view id to its array slot. An id missing here would leave its slot null, and the
     * constructor's cast would then pass null to the base class.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.vendor_card, 1);
        viewIdIndexes.put(R.id.mainCategoryLayout, 2);
        viewIdIndexes.put(R.id.vendor_avatar, 3);
        viewIdIndexes.put(R.id.vendor_name, 4);
        viewIdIndexes.put(R.id.vendor_view_profile, 5);
        viewIdIndexes.put(R.id.tv_amount, 6);
        viewIdIndexes.put(R.id.image_layout, 7);
        viewIdIndexes.put(R.id.ivThumbnail, 8);
        viewIdIndexes.put(R.id.play_button, 9);
        viewIdIndexes.put(R.id.video_triangle, 10);
        viewIdIndexes.put(R.id.video_left_curve, 11);
        viewIdIndexes.put(R.id.profile_image, 12);
        viewIdIndexes.put(R.id.video_right_curve, 13);
        viewIdIndexes.put(R.id.vendor_experience, 14);
        viewIdIndexes.put(R.id.layout_persona_distance, 15);
        viewIdIndexes.put(R.id.vendor_persona_distance, 16);
        viewIdIndexes.put(R.id.img_direction, 17);
        viewIdIndexes.put(R.id.view2, 18);
        viewIdIndexes.put(R.id.tv_select_partner, 19);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus non-zero matters to hasPendingBindings, so 1 is enough to mark
                // pending work.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
