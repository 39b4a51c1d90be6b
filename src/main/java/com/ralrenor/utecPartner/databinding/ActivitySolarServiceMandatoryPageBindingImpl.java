/*
 * Binds the solar-service mandatory page layout to typed view references and passes every binding
 * lifecycle call on to its one included tool bar. The two static tables tell mapBindings where
 * each view lands in a 32-slot array: slot 0 is the root, slot 2 holds the included tool bar's
 * binding, and the ids in viewsWithIds fill slots 3 to 31. The constructor maps the tree once,
 * hands the slots to the superclass and then marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding's dirtyFlags
 * first and then on the tool bar; executeBindings evaluates nothing else of its own.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivitySolarServiceMandatoryPageBindingImpl extends ActivitySolarServiceMandatoryPageBinding {

    /**
     * The size 32 matches the array mapBindings builds. Entry 0 says the root view holds one
     * include, mandatory_item_tool_bar, whose binding goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array. These numbers must agree with the
     * indexes the private constructor reads, or a cast there throws or picks up the wrong view.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment the field
     * initializer runs after super returns. The constructor's call to invalidateAll then replaces
     * it with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(32);
        includes.setIncludes(0, new String[]{"mandatory_item_tool_bar"}, new int[]{2}, new int[]{R.layout.mandatory_item_tool_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.utec_loader_view, 3);
        viewsWithIds.put(R.id.scrollview, 4);
        viewsWithIds.put(R.id.main_layout, 5);
        viewsWithIds.put(R.id.basic_details_text, 6);
        viewsWithIds.put(R.id.plot_area_relative, 7);
        viewsWithIds.put(R.id.roof_area_rl, 8);
        viewsWithIds.put(R.id.roof_area, 9);
        viewsWithIds.put(R.id.seperator, 10);
        viewsWithIds.put(R.id.roof_area_wrapper, 11);
        viewsWithIds.put(R.id.spinner_roof_area, 12);
        viewsWithIds.put(R.id.roof_area_label, 13);
        viewsWithIds.put(R.id.unit_consumed_relative, 14);
        viewsWithIds.put(R.id.unit_consumed_rl, 15);
        viewsWithIds.put(R.id.unit_consumed, 16);
        viewsWithIds.put(R.id.seperator1, 17);
        viewsWithIds.put(R.id.unit_consumed_wrapper, 18);
        viewsWithIds.put(R.id.unit_label, 19);
        viewsWithIds.put(R.id.unit_consumed_label, 20);
        viewsWithIds.put(R.id.terrace_radio_relative, 21);
        viewsWithIds.put(R.id.terrace_owned_textview, 22);
        viewsWithIds.put(R.id.terrace_radioGroup, 23);
        viewsWithIds.put(R.id.yes_terrace_owned, 24);
        viewsWithIds.put(R.id.no_terrace_owned, 25);
        viewsWithIds.put(R.id.continue_button, 26);
        viewsWithIds.put(R.id.update_location, 27);
        viewsWithIds.put(R.id.service_check_relative, 28);
        viewsWithIds.put(R.id.textview, 29);
        viewsWithIds.put(R.id.service_diff_text, 30);
        viewsWithIds.put(R.id.update_location_text, 31);
    }

    /**
     * Walks the inflated tree once, filling a 32-slot array from the tables above, and hands that
     * array to the private constructor.
     */
    public ActivitySolarServiceMandatoryPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }

    private ActivitySolarServiceMandatoryPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding, which sizes its observer slots
        // from it. The casts pull each typed view out of its slot and must follow the superclass
        // constructor's parameter order, since the arguments are matched by position.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (LinearLayout) bindings[1]
                , (Button) bindings[26]
                , (RelativeLayout) bindings[5]
                , (RadioButton) bindings[25]
                , (RelativeLayout) bindings[7]
                , (EditText) bindings[9]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[11]
                , (ScrollView) bindings[4]
                , (View) bindings[10]
                , (View) bindings[17]
                , (RelativeLayout) bindings[28]
                , (TextView) bindings[30]
                , (Spinner) bindings[12]
                , (TextView) bindings[22]
                , (RadioGroup) bindings[23]
                , (RelativeLayout) bindings[21]
                , (TextView) bindings[29]
                , (MandatoryItemToolBarBinding) bindings[2]
                , (EditText) bindings[16]
                , (TextView) bindings[20]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[27]
                , (TextView) bindings[31]
                , (UtecLoaderView) bindings[3]
                , (RadioButton) bindings[24]
        );
        // Clears the tag mapBindings matched to put this view in slot 1. Slot 1 appears in neither
        // table above, so the tag is how it was found.
        this.buildingStageLinear.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the tool bar binding to this one, so a rebind the tool bar requests is routed
        // through this binding.
        this.setContainedBinding(this.toolBar);
        // Lets DataBindingUtil.getBinding(root) return this instance for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only under this lock, so calls on different threads see a
        // consistent value.
        synchronized(this) {
            // Any nonzero value means pending; 0x2 is the single bit set here.
            dirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        toolBar.invalidateAll();
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock because the tool bar guards its own flags.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so anything it observes follows this screen's
        // lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so an invalidation that lands during the
            // pass sets them again and is not lost.
            this.dirtyFlags = 0;
        }
        // Runs the tool bar's pending bindings, if it has any.
        ViewDataBinding.executeBindingsOn(toolBar);
    }
}
