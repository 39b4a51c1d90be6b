/*
 * Concrete binding for the same layout. The static tables tell ViewDataBinding.mapBindings which
 * slot of a 32-entry array each include and each view with an id goes into. The private
 * constructor then casts those slots into the typed fields. After linking the two nested bindings
 * to this parent and tagging the root, it calls invalidateAll(), which marks this binding and both
 * includes dirty and requests a rebind. executeBindings() sets no view itself; it only clears the
 * flag and forwards the pass to the includes.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityOtherRequirements3DBindingImpl extends ActivityOtherRequirements3DBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root RelativeLayout from slot 0; it has no entry in the id table, so it is kept only
     * here.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        // Slot 0 is the root, which includes app_bar into slot 1 and
        // include_bottom_next_prev_layout into slot 2. Those two array entries therefore hold
        // nested bindings, not views. The size 32 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar", "include_bottom_next_prev_layout"},
            new int[] {1, 2},
            new int[] {com.ralrenor.utecPartner.R.layout.app_bar,
                com.ralrenor.utecPartner.R.layout.include_bottom_next_prev_layout});
        // Maps each view id to its array slot, 3 through 31. The constructor's casts rely on these
        // numbers, so renumbering one here means changing the matching bindings[...] index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.title, 3);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.floor_to_floor_height, 4);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.floor_to_floor_height_info, 5);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.rvFloorsList, 6);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.plinth_height, 7);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.plinth_height_info, 8);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.enter_plinth_height, 9);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.plinth_height_wrapper, 10);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.overhead_watertank, 11);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.overhead_watertank_info, 12);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.stateMain, 13);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.overhead_watertank_spinner, 14);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.btn_add_car_parking, 15);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.layout_edit_delete_car_parking, 16);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.edit_cars, 17);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.delete_cars, 18);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.layout_for_car_parking, 19);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.parking_for_car, 20);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.no_of_cars, 21);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.btn_add_bike_parking, 22);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.layout_edit_delete_bike_parking, 23);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.edit_bikes, 24);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.delete_bikes, 25);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.layout_for_bike_parking, 26);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.parking_for_bike, 27);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.no_of_bikes, 28);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.additional_specs_val, 29);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.additional_specs_side_2, 30);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.utec_loader_view, 31);
    }

    /**
     * Starts with every bit set (-1L) until invalidateAll() replaces it in the constructor.
     */
    public long dirtyFlags = -1L;


    /**
     * @param bindingComponent DataBindingComponent
     * @param root The root view of the inflated layout; it is tagged with this binding.
     */
    public ActivityOtherRequirements3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 32-slot array using sIncludes and
        // sViewsWithIds, before the private constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityOtherRequirements3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, then each slot cast to the type the abstract parent's
        // constructor expects, in its parameter order. For example, bindings[30] is the view
        // registered under additional_specs_side_2 and goes first.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[29]
            , (com.ralrenor.utecPartner.databinding.AppBarBinding) bindings[1]
            , (com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TableLayout) bindings[26]
            , (android.widget.TableLayout) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[31]
            );
        // link the included bindings to this parent binding
        if (appBar != null) {
            // Gives the nested binding a reference back to this parent binding; the same is done
            // for the bottom bar below.
            appBar.mContainingBinding = this;
        }
        if (bottomLayout != null) {
            bottomLayout.mContainingBinding = this;
        }
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag. The binding itself is then stored on the root under
        // the dataBinding id tag, so it can be looked up from the view.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after both included bindings are assigned and linked, because invalidateAll()
        // calls into appBar and bottomLayout.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll() uses to set it. An invalidation
            // made after this point stays set for the next pass.
            this.dirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so the only work is to let each include run
        // its own pending bindings, the app bar first.
        executeBindingsOn(appBar);
        executeBindingsOn(bottomLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. invalidateAll() sets 4, and executeBindings()
            // resets it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags. The first include with pending work makes
        // the answer true without asking the next one.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is binary 100, with only bit 2 set; this class only tests whether the value is
            // nonzero.
            dirtyFlags = 4;
        }
        // Both includes are marked before requestRebind(), so the next executeBindings() pass
        // finds them dirty and rebinds them too.
        appBar.invalidateAll();
        bottomLayout.invalidateAll();
        // rebind binding data
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base stores the owner for this binding only. Each include is a separate binding
        // object, so the same owner is passed to each one explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }
}
