/*
 * Concrete profile-screen binding. The static tables assign each of 45 slots to a view id or to
 * the toolbar include, mapBindings fills an array of that size from the inflated root, and the
 * constructor casts the slots into the parent's parameters. The toolbar include is the only child
 * binding, so invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * it. The layout has no variables or expressions, so executeBindings does no view work of its own.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMyProfileViewBindingImpl extends ActivityMyProfileViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 contains the new_tool_bar include, whose binding lands in slot 1.
        // That is why the constructor casts slot 1 to NewToolBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"},
            new int[]{1}, new int[]{R.layout.new_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 44 are keyed by view id, and each number must match the index the constructor
        // reads. For example, R.id.aboutImg maps to 24, and the first constructor argument is
        // bindings[24].
        sViewsWithIds.put(R.id.profileCardView, 2);
        sViewsWithIds.put(R.id.coverProfile, 3);
        sViewsWithIds.put(R.id.profileRl, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.profileName, 6);
        sViewsWithIds.put(R.id.viewProfileLyt, 7);
        sViewsWithIds.put(R.id.speedometerLyt, 8);
        sViewsWithIds.put(R.id.relative_speedometer, 9);
        sViewsWithIds.put(R.id.speedometerImg, 10);
        sViewsWithIds.put(R.id.linear_speedo_niddle, 11);
        sViewsWithIds.put(R.id.img_speedo_niddle, 12);
        sViewsWithIds.put(R.id.guidline_speedo, 13);
        sViewsWithIds.put(R.id.textProfileStrenght, 14);
        sViewsWithIds.put(R.id.card_profile_strength, 15);
        sViewsWithIds.put(R.id.tv_profile_strength, 16);
        sViewsWithIds.put(R.id.desc, 17);
        sViewsWithIds.put(R.id.parentLyt, 18);
        sViewsWithIds.put(R.id.labelText, 19);
        sViewsWithIds.put(R.id.nameImg, 20);
        sViewsWithIds.put(R.id.namePercentage, 21);
        sViewsWithIds.put(R.id.ekycImg, 22);
        sViewsWithIds.put(R.id.ekycPercentage, 23);
        sViewsWithIds.put(R.id.aboutImg, 24);
        sViewsWithIds.put(R.id.aboutPercentage, 25);
        sViewsWithIds.put(R.id.serviceImg, 26);
        sViewsWithIds.put(R.id.servicePercentage, 27);
        sViewsWithIds.put(R.id.projectImg, 28);
        sViewsWithIds.put(R.id.projectPercentage, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.lilyt, 31);
        sViewsWithIds.put(R.id.labelText2, 32);
        sViewsWithIds.put(R.id.videoImg, 33);
        sViewsWithIds.put(R.id.videoPercentage, 34);
        sViewsWithIds.put(R.id.awardsImg, 35);
        sViewsWithIds.put(R.id.awardsPercentage, 36);
        sViewsWithIds.put(R.id.firm_serction_ll, 37);
        sViewsWithIds.put(R.id.firmImg, 38);
        sViewsWithIds.put(R.id.firmPercentage, 39);
        sViewsWithIds.put(R.id.save_button_ll, 40);
        sViewsWithIds.put(R.id.view2, 41);
        sViewsWithIds.put(R.id.btnSubmitProfile, 42);
        sViewsWithIds.put(R.id.view3, 43);
        sViewsWithIds.put(R.id.utec_loader_view, 44);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * invalidateAll sets bit 0x2 and executeBindings clears every bit. The initial all-ones value
     * is overwritten in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyProfileViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Builds the slot array once from the root. The size 45 must equal the count given to
        // IncludedLayouts and must exceed the largest mapped index, 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private ActivityMyProfileViewBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // The local field count is 1. The casts follow the parent's parameter order exactly, so a
        // swapped slot either throws ClassCastException or wires the wrong view to a field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[24]
            , (TextView) bindings[25]
            , (ImageView) bindings[35]
            , (TextView) bindings[36]
            , (Button) bindings[42]
            , (CardView) bindings[15]
            , (ImageView) bindings[3]
            , (TextView) bindings[17]
            , (ImageView) bindings[22]
            , (TextView) bindings[23]
            , (ImageView) bindings[38]
            , (TextView) bindings[39]
            , (LinearLayout) bindings[37]
            , (Guideline) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[32]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[2]
            , (CircleImageView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[40]
            , (ImageView) bindings[26]
            , (TextView) bindings[27]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[14]
            , (NewToolBarBinding) bindings[1]
            , (TextView) bindings[16]
            , (UtecLoaderView) bindings[44]
            , (ImageView) bindings[33]
            , (TextView) bindings[34]
            , (View) bindings[30]
            , (View) bindings[41]
            , (View) bindings[43]
            , (LinearLayout) bindings[7]
        );
        // Slot 0 is the root RelativeLayout. Clearing its tag removes the marker that mapBindings
        // relied on.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after super so that the toolbar field is already set. The toolbar binding then
        // routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so the library can find it from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only this binding's bit, then also invalidates the toolbar, so both rebind on the
        // next pass.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the toolbar's bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Clears the flags first, then runs the toolbar's pending bindings. Nothing else in this
        // layout is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
