/*
 * Binds the 83 views of the mandatory-details screen to fixed slots so callers get typed
 * references instead of looking views up by id. The public constructor asks
 * ViewDataBinding.mapBindings to walk the inflated tree into an array. The private constructor
 * casts each slot and hands it to the superclass in parameter order, then tags the root with this
 * binding and schedules a first pass. No layout variables or observable fields exist here, so the
 * dirty-flag methods only track whether that pass is pending, and executeBindings just clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Slots 0 and 1 have no entry in the id table: slot 0 is the root itself, and slot 1 is not
 * reached through an id.
 */
public class ActivityThreedMandatoryDetailsBindingImpl extends ActivityThreedMandatoryDetailsBinding {

    /**
     * Maps each view id to its slot in the bindings array, and ids 2 through 82 each get one
     * distinct slot. For example R.id.continue_button maps to 82, so bindings[82] is the view cast
     * to Button in the superclass call. SparseIntArray.put overwrites, so a second entry for the
     * same id would replace the first slot.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.utec_loader_view, 2);
        viewIdToIndex.put(R.id.header, 3);
        viewIdToIndex.put(R.id.back_button, 4);
        viewIdToIndex.put(R.id.call_button, 5);
        viewIdToIndex.put(R.id.title, 6);
        viewIdToIndex.put(R.id.location, 7);
        viewIdToIndex.put(R.id.plot_address, 8);
        viewIdToIndex.put(R.id.tv_update_location, 9);
        viewIdToIndex.put(R.id.info_layout, 10);
        viewIdToIndex.put(R.id.scroll_view, 11);
        viewIdToIndex.put(R.id.basic_details_text, 12);
        viewIdToIndex.put(R.id.name_val, 13);
        viewIdToIndex.put(R.id.name_text_layout, 14);
        viewIdToIndex.put(R.id.name_text, 15);
        viewIdToIndex.put(R.id.view_one, 16);
        viewIdToIndex.put(R.id.rl_plot_info, 17);
        viewIdToIndex.put(R.id.linear_address, 18);
        viewIdToIndex.put(R.id.plot_details_text, 19);
        viewIdToIndex.put(R.id.plot_shape_relative, 20);
        viewIdToIndex.put(R.id.select_plot_shape, 21);
        viewIdToIndex.put(R.id.plot_shape_radio_group, 22);
        viewIdToIndex.put(R.id.rect_plot_shape, 23);
        viewIdToIndex.put(R.id.non_rect_plot_shape, 24);
        viewIdToIndex.put(R.id.plot_area_relative, 25);
        viewIdToIndex.put(R.id.plot_area_rl, 26);
        viewIdToIndex.put(R.id.plot_area, 27);
        viewIdToIndex.put(R.id.seperator, 28);
        viewIdToIndex.put(R.id.plot_area_wrapper, 29);
        viewIdToIndex.put(R.id.spinner_plot_area, 30);
        viewIdToIndex.put(R.id.plot_area_label, 31);
        viewIdToIndex.put(R.id.plot_area_info, 32);
        viewIdToIndex.put(R.id.info_icon_d_plot, 33);
        viewIdToIndex.put(R.id.plot_width_relative, 34);
        viewIdToIndex.put(R.id.plot_width_rl, 35);
        viewIdToIndex.put(R.id.plot_width, 36);
        viewIdToIndex.put(R.id.seperator2, 37);
        viewIdToIndex.put(R.id.plot_width_wrapper, 38);
        viewIdToIndex.put(R.id.spinner_plot_width, 39);
        viewIdToIndex.put(R.id.plot_width_label, 40);
        viewIdToIndex.put(R.id.plot_width_info, 41);
        viewIdToIndex.put(R.id.info_icon_d, 42);
        viewIdToIndex.put(R.id.linear_warn_plot, 43);
        viewIdToIndex.put(R.id.typical_type_text, 44);
        viewIdToIndex.put(R.id.view_two, 45);
        viewIdToIndex.put(R.id.floors_rl, 46);
        viewIdToIndex.put(R.id.floor_room_layout, 47);
        viewIdToIndex.put(R.id.floor_number, 48);
        viewIdToIndex.put(R.id.toggle_linear, 49);
        viewIdToIndex.put(R.id.ground, 50);
        viewIdToIndex.put(R.id.ground_1, 51);
        viewIdToIndex.put(R.id.ground_2, 52);
        viewIdToIndex.put(R.id.ground_3, 53);
        viewIdToIndex.put(R.id.others_toggle, 54);
        viewIdToIndex.put(R.id.linear_warn_floors, 55);
        viewIdToIndex.put(R.id.typical_type_text_floor, 56);
        viewIdToIndex.put(R.id.view_three, 57);
        viewIdToIndex.put(R.id.purpose_relative, 58);
        viewIdToIndex.put(R.id.purpose_rl, 59);
        viewIdToIndex.put(R.id.select_statement, 60);
        viewIdToIndex.put(R.id.radio_linear, 61);
        viewIdToIndex.put(R.id.purpose_radioGroup, 62);
        viewIdToIndex.put(R.id.residential_radio, 63);
        viewIdToIndex.put(R.id.residential_with_commercial_radio, 64);
        viewIdToIndex.put(R.id.commercial_radio, 65);
        viewIdToIndex.put(R.id.radio_selection_text, 66);
        viewIdToIndex.put(R.id.linear_warn_purpose, 67);
        viewIdToIndex.put(R.id.typical_type_text_purpose, 68);
        viewIdToIndex.put(R.id.view_four, 69);
        viewIdToIndex.put(R.id.construction_radio_relative, 70);
        viewIdToIndex.put(R.id.house_new_construction, 71);
        viewIdToIndex.put(R.id.construction_radioGroup, 72);
        viewIdToIndex.put(R.id.yes_new_construction, 73);
        viewIdToIndex.put(R.id.no_new_construction, 74);
        viewIdToIndex.put(R.id.linear_warn_fresh, 75);
        viewIdToIndex.put(R.id.typical_type_text_fresh, 76);
        viewIdToIndex.put(R.id.view_five, 77);
        viewIdToIndex.put(R.id.view_six, 78);
        viewIdToIndex.put(R.id.delivery_mail, 79);
        viewIdToIndex.put(R.id.mail_text_layout, 80);
        viewIdToIndex.put(R.id.delivery_mail_txt, 81);
        viewIdToIndex.put(R.id.continue_button, 82);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Inflation entry point. mapBindings scans root and returns an Object array of length 83, one
     * more than the highest slot, 82. No include table is passed because this layout has none, and
     * the array is forwarded to the private constructor.
     */
    public ActivityThreedMandatoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 83, null, viewIdToIndex));
    }
    /**
     * Every slot is read by position, so the slot numbers here, the id table and the superclass
     * parameter order have to agree.
     */
    private ActivityThreedMandatoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. Each cast is checked at runtime, so if the layout
        // puts a different view type at a slot, construction fails with ClassCastException; for
        // example bindings[50] through bindings[53] must be ToggleButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[65]
            , (android.widget.RadioGroup) bindings[72]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.Button) bindings[82]
            , (android.widget.EditText) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ToggleButton) bindings[50]
            , (android.widget.ToggleButton) bindings[51]
            , (android.widget.ToggleButton) bindings[52]
            , (android.widget.ToggleButton) bindings[53]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[71]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RadioButton) bindings[74]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.ToggleButton) bindings[54]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RadioGroup) bindings[62]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[66]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[37]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.Spinner) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[68]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[2]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[45]
            , (android.widget.RadioButton) bindings[73]
            );
        // Runs only after super has assigned the field; the view's tag is reset to null once
        // mapping is done, as the root's is below.
        this.buildingStageLinear.setTag(null);
        // Slot 0 is the root view passed in, cast to RelativeLayout; a different root type in the
        // layout would fail this cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding under the library's dataBinding tag key on root, which is how
        // DataBindingUtil.getBinding(root) later finds it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every field is assigned before a rebind is requested. The field
        // initializer set mDirtyFlags to all ones when super returned. This call narrows it to
        // 0x1, so hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock to mark the pending pass, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work, which is true while any dirty bit is set. The read takes the same lock
     * as the writes in invalidateAll() and executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets mDirtyFlags to zero under the lock.
     * After it, hasPendingBindings returns false until invalidateAll sets bit 0x1 again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * No layout variables are declared, so every variableId is reported as not handled by
     * returning false, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With a local field count of 0 there is nothing observed, so any change notification is
     * reported as not causing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
