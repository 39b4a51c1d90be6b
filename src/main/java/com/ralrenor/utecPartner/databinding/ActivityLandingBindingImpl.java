/*
 * Binds the landing screen, whose layout includes item_tool_bar as a nested binding. The include
 * table puts that binding in slot 1 under the root in slot 0, and the ID table fills slots 2 to 7,
 * giving the 8 slots that mapBindings allocates. After construction the child binding is tied to
 * this one. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass the
 * same call on to the child, so both bindings rebind and share one lifecycle.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

public class ActivityLandingBindingImpl extends ActivityLandingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray landingViewIds;
    static {
        // The 8 matches the slot count given to mapBindings. setIncludes attaches to the view in
        // slot 0 the included layout's name, its slot 1 and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"item_tool_bar"}
            , new int[] {1}
            , new int[] {R.layout.item_tool_bar});
        landingViewIds = new SparseIntArray();
        landingViewIds.put(R.id.mainRecycleView, 2);
        landingViewIds.put(R.id.layout_error, 3);
        landingViewIds.put(R.id.image, 4);
        landingViewIds.put(R.id.text1, 5);
        landingViewIds.put(R.id.register_now, 6);
        landingViewIds.put(R.id.utec_loader_view, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ActivityLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, landingViewIds));
    }
    private ActivityLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (ItemToolBarBinding) bindings[1]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // link the included tool bar binding to this one
        ViewDataBinding containedBinding = this.toolBar;
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field passed to the base constructor, this binding marks a full
            // rebind with bit 0x2 rather than 0x1.
            dirtyFlags = 0x2L;
        }
        // Requires toolBar to be non-null. The child is invalidated too, so both bindings report
        // pending work until the next pass.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included tool bar still has some.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clears this binding's flags first, then runs the child's pending bindings through the
        // base class helper.
        executeBindingsOn(toolBar);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included tool bar observes under the same lifecycle as this
        // screen.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }
}
