/*
 * Concrete project-bundle binding with no includes and no variables. mapBindings fills nine slots,
 * slot 0 with the root LinearLayout and slots 1 to 8 by view id, and the constructor casts them
 * into the parent's parameters. The flag methods only track whether a rebind was requested, and
 * executeBindings has no views to update.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityMyProjectBundleSractivityBindingImpl extends ActivityMyProjectBundleSractivityBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sr_cards_recycler, 4);
        sViewsWithIds.put(R.id.cardViewOrderDetails, 5);
        sViewsWithIds.put(R.id.orderDetails, 6);
        sViewsWithIds.put(R.id.rvOrderDetails, 7);
        sViewsWithIds.put(R.id.utec_loader_view, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityMyProjectBundleSractivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                        @NonNull View root) {
        // Null is passed for includes because the layout has none. Nine slots cover the root plus
        // the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityMyProjectBundleSractivityBindingImpl(DataBindingComponent bindingComponent,
                                                         View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CardView) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (UtecLoaderView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit. requestRebind then schedules a pass, and executeBindings
            // clears the bit.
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
        // Only resets the flags, so hasPendingBindings returns false after a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
