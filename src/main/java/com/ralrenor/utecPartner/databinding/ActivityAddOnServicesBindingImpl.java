/*
 * Builds the concrete add-on services binding. mapBindings sorts the inflated views into a 12-slot
 * array using the id table. The private constructor passes slots 1 to 11 to the superclass, keeps
 * slot 0 as the root layout, then tags the root with this binding and marks it dirty.
 * executeBindings, hasPendingBindings and invalidateAll share one dirty flag under the instance
 * lock, and executing only clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;

public class ActivityAddOnServicesBindingImpl extends ActivityAddOnServicesBinding {

    /**
     * Holds ids for slots 1 to 11. Slot 0, the root, has no entry and is found by its binding tag,
     * so the size 12 passed to mapBindings must exceed the highest index.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings() runs or invalidateAll() sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.cl_add, 1);
        viewIdIndexes.put(R.id.rl_text, 2);
        viewIdIndexes.put(R.id.text, 3);
        viewIdIndexes.put(R.id.text2, 4);
        viewIdIndexes.put(R.id.total_cost, 5);
        viewIdIndexes.put(R.id.recycler_services, 6);
        viewIdIndexes.put(R.id.layout_view_less, 7);
        viewIdIndexes.put(R.id.layout_view_more1, 8);
        viewIdIndexes.put(R.id.view_less_button, 9);
        viewIdIndexes.put(R.id.view_more_icon, 10);
        viewIdIndexes.put(R.id.continuee_view, 11);
    }

    public ActivityAddOnServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots (0 to 11) and no included layouts, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndexes));
    }

    private ActivityAddOnServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clAdd comes first from
        // slot 1, and continueeView comes second from slot 11.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (Button) bindings[11]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[9]
                , (ImageView) bindings[10]
        );
        // The root's binding tag is cleared before this binding is stored on the root under the
        // dataBinding id.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only; no expressions exist, so hasPendingBindings() reports false
            // until the next invalidateAll().
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
