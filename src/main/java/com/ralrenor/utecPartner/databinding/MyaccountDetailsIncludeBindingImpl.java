/*
 * Wires an inflated layout to the typed fields of its parent binding. A static table gives 44 view
 * IDs the slots 1 to 44, and the public constructor asks mapBindings for a 45-slot array from the
 * root. The private constructor passes those 44 slots to the superclass in its parameter order and
 * keeps slot 0 in its own rootLayout field. Construction then clears that view's tag, registers
 * the binding on the root and marks it dirty. All pending state passes between invalidateAll(),
 * hasPendingBindings() and executeBindings() through the lock-guarded dirtyFlags.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class MyaccountDetailsIncludeBindingImpl extends MyaccountDetailsIncludeBinding {

    /**
     * Key is a view ID and value is its slot in the bindings array. The values run from 1 to 44
     * with no gaps or repeats, which the array size of 45 in the constructor relies on.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the superclass parameter order: the avatar in slot 2
        // is the second argument below, but slot 37 is the first.
        sViewsWithIds.put(R.id.relative_image, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.personal_relative, 3);
        sViewsWithIds.put(R.id.relative_name, 4);
        sViewsWithIds.put(R.id.person_name, 5);
        sViewsWithIds.put(R.id.relative_myProfile, 6);
        sViewsWithIds.put(R.id.myProfile_img, 7);
        sViewsWithIds.put(R.id.txt_my_profile, 8);
        sViewsWithIds.put(R.id.relative_mydetails, 9);
        sViewsWithIds.put(R.id.mydetails_img, 10);
        sViewsWithIds.put(R.id.txt_my_details, 11);
        sViewsWithIds.put(R.id.relative_personaldetails, 12);
        sViewsWithIds.put(R.id.txt_personal_details, 13);
        sViewsWithIds.put(R.id.progress_personal, 14);
        sViewsWithIds.put(R.id.relative_familydetails, 15);
        sViewsWithIds.put(R.id.txt_family_details, 16);
        sViewsWithIds.put(R.id.progress_family, 17);
        sViewsWithIds.put(R.id.txt_home_details, 18);
        sViewsWithIds.put(R.id.relative_Help_support, 19);
        sViewsWithIds.put(R.id.help_support_img, 20);
        sViewsWithIds.put(R.id.txt_help_support, 21);
        sViewsWithIds.put(R.id.txt_report_problem, 22);
        sViewsWithIds.put(R.id.txt_faq, 23);
        sViewsWithIds.put(R.id.relative_rewards_and_referrals, 24);
        sViewsWithIds.put(R.id.rewards_and_referrals, 25);
        sViewsWithIds.put(R.id.txt_rewards_and_referrals, 26);
        // Slot 27 becomes the superclass's transactionMethodLayout field, the one view stored
        // under a name unlike its ID.
        sViewsWithIds.put(R.id.ll_transaction_method, 27);
        sViewsWithIds.put(R.id.relative_support, 28);
        sViewsWithIds.put(R.id.support_img, 29);
        sViewsWithIds.put(R.id.txt_support, 30);
        sViewsWithIds.put(R.id.help_support_up_img, 31);
        sViewsWithIds.put(R.id.help_support_down_img, 32);
        sViewsWithIds.put(R.id.relative_setting, 33);
        sViewsWithIds.put(R.id.setting_img, 34);
        sViewsWithIds.put(R.id.txt_settings, 35);
        sViewsWithIds.put(R.id.relative_about, 36);
        sViewsWithIds.put(R.id.about_img, 37);
        sViewsWithIds.put(R.id.txt_about, 38);
        sViewsWithIds.put(R.id.relative_rate_play_store, 39);
        sViewsWithIds.put(R.id.play_store_img, 40);
        sViewsWithIds.put(R.id.relative_delete, 41);
        sViewsWithIds.put(R.id.delete_img, 42);
        sViewsWithIds.put(R.id.relative_logout, 43);
        sViewsWithIds.put(R.id.logout_img, 44);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Field initializers run right after super(...) returns, so this is -1 until the constructor's
     * invalidateAll() call sets it to 1.
     */
    public long dirtyFlags = -1L;
    public MyaccountDetailsIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 45 is the highest index, 44, plus slot 0; a view added to the table with a higher index
        // would not fit unless this number is raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    /**
     * Takes the mapped array so that the casts run inside the this(...) chain, before the
     * superclass constructor receives the views.
     */
    private MyaccountDetailsIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each element is cast to the type its superclass parameter expects; if a layout change
        // alters a view's class, the matching cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is not passed to the superclass, so this class keeps it in its own rootLayout
        // field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on this view now that the view is held in a field.
        this.rootLayout.setTag(null);
        // Lets a later lookup on the root view with the dataBinding key return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after rootLayout is assigned and the root is tagged, so the rebind it requests sees
        // a finished object.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Drops all pending bits. hasPendingBindings() reports false afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this 64-bit read whole against writes from executeBindings() and invalidateAll().
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the monitor is not held while requestRebind() runs.
        requestRebind();
    }
}
