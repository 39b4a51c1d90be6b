/*
 * Builds the recommended-partner binding from an inflated tree. mapBindings fills twelve slots:
 * two hold bindings of included layouts (new_tool_bar in slot 1 and vendor_list_item in slot 11),
 * and nine hold views found by id. The constructor casts each slot to the type the base
 * constructor expects and links both included bindings as children. Each later refresh, pending
 * check, lifecycle change and execution is applied to this binding's dirty flag first, then to
 * appBar and vendorItem in that order.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout activity_fetch_recommended_partner: its root in slot 0, tagged "layout/activity_fetch_recommended_partner_0", and the views of ActivityFetchRecommendedPartnerBinding in slots 1 to 11,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityFetchRecommendedPartnerBindingImpl extends ActivityFetchRecommendedPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit directly under the root (index 0). Slots 1 and 11 pair with the layout
        // names by position in the arrays, so the three arrays must keep the same length and
        // order.
        sIncludes.setIncludes(0, new String[] {"new_tool_bar", "vendor_list_item"}, new int[] {1, 11}, new int[] {R.layout.new_tool_bar, R.layout.vendor_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSearchingPartner, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
        sViewsWithIds.put(R.id.layoutSaveButton, 4);
        sViewsWithIds.put(R.id.partnerImage, 5);
        sViewsWithIds.put(R.id.partnerProfile, 6);
        sViewsWithIds.put(R.id.textAmount, 7);
        sViewsWithIds.put(R.id.tvFoundPartnerBasedOnPrefrence, 8);
        sViewsWithIds.put(R.id.tvPartnerName, 9);
        sViewsWithIds.put(R.id.utecLoaderView, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFetchRecommendedPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root 0, includes 1 and 11, and ids 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityFetchRecommendedPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ConstraintLayout, slots 5 and 6 to CircleImageView, and slots 7 and 9
        // to MaterialTextView. If the layout changes a view's class, the matching cast here throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (NewToolBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[10]
            , (VendorListItemBinding) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links both included bindings as children, so their rebind requests go through this
        // binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.vendorItem);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        appBar.invalidateAll();
        vendorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        // Checked only if appBar has nothing pending. Pending work in either child makes the
        // result true.
        if (vendorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        vendorItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(vendorItem);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
