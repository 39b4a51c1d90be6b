/*
 * Declares the typed fields of the solutions layout, including the binding of an included toolbar
 * layout. It also offers a static inflate that builds the layout without a parent.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentSolutionsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Included layouts are exposed as their own binding type, so header's views are reached
     * through this object.
     */
    @NonNull
    public final HomePageToolbarBinding header;
    @NonNull
    public final LinearLayout lvSolutions;
    @NonNull
    public final RecyclerView rvSolutions;
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutSolutions;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentSolutionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomePageToolbarBinding header, LinearLayout lvSolutions, RecyclerView rvSolutions
        , ShimmerFrameLayout shimmerLayoutSolutions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.lvSolutions = lvSolutions;
        this.rvSolutions = rvSolutions;
        this.shimmerLayoutSolutions = shimmerLayoutSolutions;
    }

    public static FragmentSolutionsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false inflates the root detached, no
        // DataBindingComponent is supplied, and the generic result is inferred as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_solutions, null, false, null);
    }
}
