/*
 * Concrete binding for the services-offered layout, which includes a toolbar and a search bar
 * layout. mapBindings fills 12 slots: the root at 0, the inner layout at 1, the two included
 * bindings at 2 and 3, and the plain views at 4 to 11. The constructor links both included
 * bindings to this one. Invalidation, pending checks, execution and the lifecycle owner are all
 * passed on to both children, so the screen and its included parts rebind together.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityPartnerServiceOfferedBindingImpl extends ActivityPartnerServiceOfferedBinding{

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // setIncludes takes the containing view's index, the layout names, their binding slots and
        // their layout ids. The root at index 0 includes new_tool_bar into slot 2, and the view at
        // index 1 includes search_bar_service into slot 3.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{2}, new int[]{R.layout.new_tool_bar});
        includes.setIncludes(1, new String[]{"search_bar_service"}, new int[]{3}, new int[]{R.layout.search_bar_service});
        // Plain views take indexes 4 to 11. Indexes 0 to 3 belong to the root, the inner layout
        // and the two included bindings, giving 12 slots in all.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.choose, 4);
        viewIdMap.put(R.id.groupForChips, 5);
        viewIdMap.put(R.id.groupForList, 6);
        viewIdMap.put(R.id.save_button_ll, 7);
        viewIdMap.put(R.id.view2, 8);
        viewIdMap.put(R.id.save, 9);
        viewIdMap.put(R.id.view3, 10);
        viewIdMap.put(R.id.loader, 11);

    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Slot 1, the view that the search bar layout is included into.
     */
    public final ConstraintLayout secondLayout;

    /**
     * -1 leaves every bit dirty until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;
    public ActivityPartnerServiceOfferedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent , View root)  {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    private ActivityPartnerServiceOfferedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, one per included binding. Slots 2 and 3 already hold binding objects,
        // not views, because mapBindings resolved the includes.
        super(bindingComponent, root, 2, (MaterialTextView) bindings[4],
                (ChipGroup) bindings[5],
                (RecyclerView) bindings[6], (UtecLoaderView) bindings[11], (Button) bindings[9], (LinearLayout) bindings[7]
                , (SearchBarServiceBinding) bindings[3],
                (NewToolBarBinding) bindings[2], (View) bindings[8], (View) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLayout = (ConstraintLayout) bindings[1];
        this.secondLayout.setTag(null);
        // mark this binding as the container of the included layouts
        if (this.searchBar != null) {
            // With mContainingBinding set, the library sends the child's rebind requests through
            // this parent instead of scheduling them separately.
            this.searchBar.mContainingBinding = this;
        }
        if (this.toolBar != null) {
            this.toolBar.mContainingBinding = this;
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's own flags first, then runs the toolbar's bindings and then the
        // search bar's through executeBindingsOn.
        executeBindingsOn(toolBar);
        executeBindingsOn(searchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding counts even when this binding's own flags
        // are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind, so the single rebind that follows
        // finds them dirty and refreshes them too.
        toolBar.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings so the children and parent share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

}
