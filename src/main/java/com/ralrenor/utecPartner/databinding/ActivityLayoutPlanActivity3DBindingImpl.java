/*
 * Binds the 3D layout plan screen, whose layout includes app_bar as a nested binding in slot 1.
 * View IDs fill slots 2 to 8 around the root in slot 0, for 9 slots in all. The constructor links
 * the child binding to this one. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to it, so the app bar is invalidated, checked, executed and given
 * a lifecycle together with this screen.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

public class ActivityLayoutPlanActivity3DBindingImpl extends ActivityLayoutPlanActivity3DBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray layoutPlanViewIds;
    static {
        // The 9 matches the slot count given to mapBindings. The include entry names app_bar, its
        // slot 1 and its layout resource, attached to the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0
            , new String[] {"app_bar"}
            , new int[] {1}
            , new int[] {R.layout.app_bar});
        layoutPlanViewIds = new SparseIntArray();
        layoutPlanViewIds.put(R.id.rough_sketch_linear, 2);
        layoutPlanViewIds.put(R.id.attach_relative, 3);
        layoutPlanViewIds.put(R.id.layout_sample_rv, 4);
        layoutPlanViewIds.put(R.id.rough_sketch_recyclerview, 5);
        layoutPlanViewIds.put(R.id.prev_arrow_iv, 6);
        layoutPlanViewIds.put(R.id.next_arrow_iv, 7);
        layoutPlanViewIds.put(R.id.utec_loader_view, 8);
    }
    // views
    public final RelativeLayout rootLayout;

    public ActivityLayoutPlanActivity3DBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, layoutPlanViewIds));
    }
    private ActivityLayoutPlanActivity3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. next_arrow_iv is mapped to 7
        // and prev_arrow_iv to 6, yet bindings[7] is passed before bindings[6] because
        // nextArrowImage is the earlier parameter.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[8]
            );
        // link the included app bar binding to this one
        ViewDataBinding containedBinding = this.appBar;
        // The link makes the app bar's rebind requests go through this binding.
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Needs appBar already assigned, since invalidateAll() calls into it. It overwrites the all-ones
        // initial dirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Requires appBar to be non-null. Invalidating the child as well keeps hasPendingBindings
        // true for both bindings until the next pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the app bar still have work.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clears this binding's flags before running the child's pending bindings.
        executeBindingsOn(appBar);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so observers in the app bar follow this screen's lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }
}
