/*
 * Builds the site-diagram binding around three nested bindings. The public constructor maps a
 * 7-slot array: the root at 0, the three includes at 1 to 3 and three more views at 4 to 6. The
 * private one casts these, makes itself the container of each include and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on all three includes in order.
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
 * Binds layout activity_site_diagram_activity3_d: its root in slot 0, tagged "layout/activity_site_diagram_activity3_d_0", the included layouts in slots 1 to 3, and
 * the views of ActivitySiteDiagramActivity3DBinding in slots 4 to 6, which have no id and are found by their tags "binding_N".
 */
public class ActivitySiteDiagramActivity3DBindingImpl extends ActivitySiteDiagramActivity3DBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 slots and indexed by the slot of the parent view; only slot 0, the root,
        // holds includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three names, slots and layout ids are matched by position: app_bar goes to slot 1,
        // the pop-up layout to slot 2 and the image-upload layout to slot 3.
        sIncludes.setIncludes(0
            , new String[] {"app_bar", "layout_site_diagram_pop_up", "layout_site_diagram_image_upload"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.app_bar, R.layout.layout_site_diagram_pop_up, R.layout.layout_site_diagram_image_upload});
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySiteDiagramActivity3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the three includes at 1 to 3 and the three views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySiteDiagramActivity3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AppBarBinding) bindings[1]
            , (LayoutSiteDiagramPopUpBinding) bindings[2]
            , (LayoutSiteDiagramImageUploadBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[6]
            );
        // Sets each include's container directly, with a null check per include, so rebind
        // requests from that include reach this binding.
        if (this.appBar != null) {
            this.appBar.mContainingBinding = this;
        }
        if (this.firstPage != null) {
            this.firstPage.mContainingBinding = this;
        }
        if (this.secondPage != null) {
            this.secondPage.mContainingBinding = this;
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Each include is invalidated in turn, so a full invalidate refreshes all three.
        appBar.invalidateAll();
        firstPage.invalidateAll();
        secondPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes in order and stops at the first one with work pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (firstPage.hasPendingBindings()) {
            return true;
        }
        if (secondPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        firstPage.setLifecycleOwner(lifecycleOwner);
        secondPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // After this flag clears, each include's bindings run in the same order as in
        // invalidateAll.
        executeBindingsOn(appBar);
        executeBindingsOn(firstPage);
        executeBindingsOn(secondPage);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
