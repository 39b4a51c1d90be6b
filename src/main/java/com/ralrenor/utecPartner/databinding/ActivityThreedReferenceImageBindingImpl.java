/*
 * Maps the reference-image layout into 21 slots: the root at 0, the included app_bar binding at 1,
 * and id-matched views at 2 through 20. The include is kept in step with this binding.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner act on this binding and
 * on appBar, so a caller only needs to drive the outer binding. The local field count is 1, so
 * invalidateAll marks this binding's own pending pass with the next bit, 0x2.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

public class ActivityThreedReferenceImageBindingImpl extends ActivityThreedReferenceImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Sized 21 to match the bindings array. setIncludes says the view at slot 0 contains one
        // include tagged app_bar, inflated from R.layout.app_bar, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
            0,
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        // For example R.id.utec_loader_view maps to 20, so bindings[20] is cast to UtecLoaderView
        // and stored as loaderView.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tvReferenceImgLabel, 2);
        viewIdToIndex.put(R.id.ivReferenceImgDown, 3);
        viewIdToIndex.put(R.id.llUploadManually, 4);
        viewIdToIndex.put(R.id.attach_relative, 5);
        viewIdToIndex.put(R.id.layout_sample_rv, 6);
        viewIdToIndex.put(R.id.rvUploadmanually, 7);
        viewIdToIndex.put(R.id.ivAddUploadmanually, 8);
        viewIdToIndex.put(R.id.rlOr, 9);
        viewIdToIndex.put(R.id.tvOr, 10);
        viewIdToIndex.put(R.id.viewOne, 11);
        viewIdToIndex.put(R.id.viewTwo, 12);
        viewIdToIndex.put(R.id.tvDesignGalleryLabel, 13);
        viewIdToIndex.put(R.id.ivDesignGalleryDown, 14);
        viewIdToIndex.put(R.id.llUploadDesignGallary, 15);
        viewIdToIndex.put(R.id.rvDesignGallery, 16);
        viewIdToIndex.put(R.id.ivAddImagDesignGallery, 17);
        viewIdToIndex.put(R.id.prev_arrow_iv, 18);
        viewIdToIndex.put(R.id.next_arrow_iv, 19);
        viewIdToIndex.put(R.id.utec_loader_view, 20);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ActivityThreedReferenceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings create the app_bar child binding in slot 1 while
        // walking the tree. The array length 21 is one more than the highest slot, 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, viewIdToIndex));
    }
    private ActivityThreedReferenceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one field for the included binding.
        super(bindingComponent, root, 1
            , (com.ralrenor.utecPartner.databinding.AppBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[20]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Links the include to this binding so that its rebind requests go through the outer
        // binding; the check skips the link when slot 1 came back null.
        if (appBar != null) {
            this.appBar.mContainingBinding = this;
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer set every bit; it resets mDirtyFlags to 0x2 and also
        // invalidates appBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is refreshed as well, before requestRebind() runs for this binding.
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending while this binding has any dirty bit set or the include reports pending
     * work. The lock is released before appBar is asked.
     */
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // This binding's bits are cleared under the lock, then executeBindingsOn is called on the include.
        executeBindingsOn(appBar);
    }

    /**
     * Forwards the owner to the include as well, so both bindings use the same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch has no cases, so every field change returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
