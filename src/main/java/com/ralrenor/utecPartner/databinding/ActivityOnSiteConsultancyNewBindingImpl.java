/*
 * Concrete on-site consultancy binding without includes or variables. mapBindings fills twelve
 * slots from the inflated root. The constructor casts ten of them into the parent's parameters and
 * keeps the two container layouts itself. The flag methods track only whether a rebind is pending,
 * and executeBindings has no expressions to apply, so a pass just clears the flags.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityOnSiteConsultancyNewBindingImpl extends ActivityOnSiteConsultancyNewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids start at slot 2 because slots 0 and 1 belong to the root RelativeLayout and to a
        // LinearLayout that has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.temp_text, 4);
        sViewsWithIds.put(R.id.add_more_tv, 5);
        sViewsWithIds.put(R.id.timeline_linear, 6);
        sViewsWithIds.put(R.id.shimmerLayoutOnsite, 7);
        sViewsWithIds.put(R.id.vehicle_allotment_service, 8);
        sViewsWithIds.put(R.id.place_order, 9);
        sViewsWithIds.put(R.id.raise_request_button, 10);
        sViewsWithIds.put(R.id.utec_loader_view, 11);
    }

    // views
    @NonNull
    public final RelativeLayout rootRelative;
    public long mDirtyFlags = -1L;
    /**
     * Inner LinearLayout from slot 1. It is declared only in this class, not in the parent.
     */
    public final LinearLayout rootLinear;

    public ActivityOnSiteConsultancyNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // Twelve slots: the two containers plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityOnSiteConsultancyNewBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
            , (RelativeLayout) bindings[9]
            , (Button) bindings[10]
            , (ShimmerFrameLayout) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (UtecLoaderView) bindings[11]
            , (RecyclerView) bindings[8]
        );
        this.rootRelative = (RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings relied on to place these views in
        // slots 0 and 1.
        this.rootRelative.setTag(null);
        this.rootLinear = (LinearLayout) bindings[1];
        this.rootLinear.setTag(null);
        // Lets the binding be looked up from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit, after which requestRebind schedules a rebind pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


}
