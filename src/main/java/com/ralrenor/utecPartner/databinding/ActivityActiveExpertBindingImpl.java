/*
 * Builds the concrete active expert binding from an inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings sort the tree into a 48-slot array, using viewIdIndexes to place
 * each view that has an id. The private constructor casts those slots into the superclass
 * parameters, keeps slots 0 to 2 as its own layout fields, tags the root with this binding and
 * marks it dirty. The only state is one dirty flag, which executeBindings, hasPendingBindings and
 * invalidateAll read and write under the instance lock; with no variables or expressions, a
 * binding pass only clears that flag.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityActiveExpertBindingImpl extends ActivityActiveExpertBinding {

    /**
     * Maps a layout view id to its slot in the bindings array. Ids here fill slots 3 to 47, and
     * the size 48 passed to mapBindings must stay above the highest index.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings() clears it or invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;

    static {
        // Adding a view to the layout needs a new entry here with an unused index, a larger array
        // size in the constructor and a cast at the matching parameter position.
        viewIdIndexes.put(R.id.header,3);
        viewIdIndexes.put(R.id.back_button,4);
        viewIdIndexes.put(R.id.address_card_view,5);
        viewIdIndexes.put(R.id.plot_address,6);
        viewIdIndexes.put(R.id.no_address_top_hide_layout,7);
        viewIdIndexes.put(R.id.filter_button,8);
        viewIdIndexes.put(R.id.expert_selection_two_tabs,9);
        viewIdIndexes.put(R.id.expert_tab_1,10);
        viewIdIndexes.put(R.id.expert_tab_2,11);
        viewIdIndexes.put(R.id.search_button,12);
        viewIdIndexes.put(R.id.view_layout,13);
        viewIdIndexes.put(R.id.switch_view_image,14);
        viewIdIndexes.put(R.id.switch_view_text,15);
        viewIdIndexes.put(R.id.action_bar,16);
        viewIdIndexes.put(R.id.expert_selection_relative,17);
        viewIdIndexes.put(R.id.expert_selection_three_tabs,18);
        viewIdIndexes.put(R.id.architect_button,19);
        viewIdIndexes.put(R.id.engineer_button,20);
        viewIdIndexes.put(R.id.contractor_button,21);
        viewIdIndexes.put(R.id.filter_container_view,22);
        viewIdIndexes.put(R.id.switch_list_map_view,23);
        viewIdIndexes.put(R.id.list_button,24);
        viewIdIndexes.put(R.id.map_button,25);
        viewIdIndexes.put(R.id.data_view,26);
        viewIdIndexes.put(R.id.shimmerLayout,27);
        viewIdIndexes.put(R.id.expert_vertical_recyclerview,28);
        viewIdIndexes.put(R.id.map_wrapper,29);
        viewIdIndexes.put(R.id.expert_map_view,30);
        viewIdIndexes.put(R.id.shimmerLayout_hor,31);
        viewIdIndexes.put(R.id.carousel_recycler_view,32);
        viewIdIndexes.put(R.id.carousel_recycler_view_2,33);
        viewIdIndexes.put(R.id.referrer_top_tile_layout,34);
        viewIdIndexes.put(R.id.referrer_name,35);
        viewIdIndexes.put(R.id.banner,36);
        viewIdIndexes.put(R.id.drag_button,37);
        viewIdIndexes.put(R.id.empty_view,38);
        viewIdIndexes.put(R.id.ic_service_unavailable,39);
        viewIdIndexes.put(R.id.service_unavailable_text,40);
        viewIdIndexes.put(R.id.service_unavailable_desc,41);
        viewIdIndexes.put(R.id.try_diff_location,42);
        viewIdIndexes.put(R.id.no_address_layout,43);
        viewIdIndexes.put(R.id.add_location_text,44);
        viewIdIndexes.put(R.id.add_location_desc,45);
        viewIdIndexes.put(R.id.add_address,46);
        viewIdIndexes.put(R.id.utec_loader_view,47);
    }

    public ActivityActiveExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 48 is the slot count (0 to 47); null means the layout declares no included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, viewIdIndexes));
    }

    private ActivityActiveExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed, which agrees with onFieldChange returning
        // false. Each cast takes the slot viewIdIndexes gives that parameter's view: actionBar is
        // R.id.action_bar at 16, and addAddress is R.id.add_address at 46.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[46]
                , (TextView) bindings[45]
                , (TextView) bindings[44]
                , (CardView) bindings[5]
                , (ToggleButton) bindings[19]
                , (ImageView) bindings[4]
                , (TextView) bindings[36]
                , (RecyclerView) bindings[32]
                , (RecyclerView) bindings[33]
                , (ToggleButton) bindings[21]
                , (RelativeLayout) bindings[26]
                , (TextView) bindings[37]
                , (RelativeLayout) bindings[38]
                , (ToggleButton) bindings[20]
                , (MapView) bindings[30]
                , (RelativeLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[9]
                , (ToggleButton) bindings[10]
                , (ToggleButton) bindings[11]
                , (RecyclerView) bindings[28]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[39]
                , (RadioButton) bindings[24]
                , (RadioButton) bindings[25]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[43]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[35]
                , (RelativeLayout) bindings[34]
                , (TextView) bindings[12]
                , (TextView) bindings[41]
                , (TextView) bindings[40]
                , (ShimmerFrameLayout) bindings[27]
                , (ShimmerFrameLayout) bindings[31]
                , (RadioGroup) bindings[23]
                , (ImageView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[42]
                , (UtecLoaderView) bindings[47]
                , (LinearLayout) bindings[13]
        );
        // Slots 0, 1 and 2 have no entry in viewIdIndexes; mapBindings fills them from the binding
        // tags on the root and the two linear layouts.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the binding tag leaves the view's tag unset; the same is done for each of the
        // three tagged layouts.
        this.rootLayout.setTag(null);
        this.topLayout = (LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        // Storing this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the superclass and every field are set before requestRebind schedules a
        // pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, stores nothing and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change is reported and no rebind follows from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because there are no expressions to evaluate; afterwards
            // hasPendingBindings() returns false until the next invalidateAll().
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a value written on another thread is
            // seen here.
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
        // requestRebind() runs outside the lock, so scheduling the pass does not hold this
        // instance's monitor.
        requestRebind();
    }
}
