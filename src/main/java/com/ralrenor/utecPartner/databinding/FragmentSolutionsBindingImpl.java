package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

/**
 * Seven slots: 0 is the root ConstraintLayout, 1 the LinearLayout hosting the toolbar include, 2
 * the shimmer layout hosting the shimmer include, 3 and 4 the two included bindings, and 5 and 6
 * are found by id.
 */
public class FragmentSolutionsBindingImpl extends FragmentSolutionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits inside slot 1 and is stored in slot 3.
        sIncludes.setIncludes(1, new String[]{"home_page_toolbar"},
            new int[]{3}, new int[]{R.layout.home_page_toolbar});
        // The shimmer item include sits inside slot 2 and is stored in slot 4.
        sIncludes.setIncludes(2, new String[]{"home_page_main_solutions_item_shimmer"},
            new int[]{4}, new int[]{R.layout.home_page_main_solutions_item_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvSolutions, 5);
        sViewsWithIds.put(R.id.rvSolutions, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final LinearLayout lvSolutionsLayout;
    @NonNull
    public final HomePageMainSolutionsItemShimmerBinding shimmerItemBinding;

    public FragmentSolutionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot (6) plus one; both tables are needed because the layout mixes
        // includes with id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSolutionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, so invalidateAll() uses 0x2. Slot 2 goes to the superclass as the
        // shimmer layout even though it also hosts an include.
        super(bindingComponent, root, 1
            , (com.ralrenor.utecPartner.databinding.HomePageToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        // Links the header back to this binding, guarded against null.
        ViewDataBinding binding = this.header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
            this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
            this.lvSolutionsLayout = (android.widget.LinearLayout) bindings[1];
        this.lvSolutionsLayout.setTag(null);
        // Slot 2 was also found by tag, so its tag is cleared along with slots 0 and 1.
        this.shimmerLayoutSolutions.setTag(null);
        // The shimmer include has no superclass field, so it is held here and linked back the same
        // way as the header.
        this.shimmerItemBinding =
                (com.ralrenor.utecPartner.databinding.HomePageMainSolutionsItemShimmerBinding) bindings[4];
        if (this.shimmerItemBinding != null) {
            this.shimmerItemBinding.mContainingBinding = this;
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * invalidateAll() sets this binding's flags to 0x2 under the lock, then calls invalidateAll() on the header and the
     * shimmer include, and finally requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        shimmerItemBinding.invalidateAll();
        requestRebind();
    }

    /**
     * hasPendingBindings() checks its own flags first, then the header, then the shimmer include, and returns on
     * the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Both included bindings get the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        shimmerItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * executeBindings() clears this binding's flags, then calls executeBindingsOn on the header and the shimmer include, in
     * that order.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(shimmerItemBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
