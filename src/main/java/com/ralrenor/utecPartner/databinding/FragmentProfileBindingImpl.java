/*
 * Connects the inflated profile layout to its typed binding. Two static tables tell the library's
 * view walk which of 73 array slots each id'd view and the single included step-view layout go to.
 * The public constructor fills that array. The private one casts its slots into fields, links the
 * include back to this binding, clears marker tags, registers itself on the root and marks
 * everything dirty. Invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to the included step view.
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

import com.ralrenor.utecPartner.R;

/**
 * Its own executeBindings only clears the mask, so the only binding work it performs is running
 * the included step-view binding; most of the typed view fields it fills are declared on the
 * superclass.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Include table: slot 1 is the view group that holds one item_profile_step_view include, and
     * mapBindings stores that include's binding at slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; for example R.id.icClose goes to bindings[4], which
     * the private constructor casts to ImageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 73 to match the count given to mapBindings: slot 0 is the root, 1 holds the
        // include, 2 is the include's binding, and 3 to 72 are the id'd views below, 72 being the
        // highest index used.
        sIncludes = new ViewDataBinding.IncludedLayouts(73);
        // Layout names, target slots and layout resources are parallel arrays, with one entry each
        // since there is one include under slot 1.
        sIncludes.setIncludes(1, new String[]{"item_profile_step_view"},
            new int[]{2}, new int[]{R.layout.item_profile_step_view});
        // Slots 0 and 1 are not listed because those views are found by their layout marker tags
        // instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameProfile, 3);
        sViewsWithIds.put(R.id.icClose, 4);
        sViewsWithIds.put(R.id.linear_basic, 5);
        sViewsWithIds.put(R.id.profilePic, 6);
        sViewsWithIds.put(R.id.userName, 7);
        sViewsWithIds.put(R.id.experience, 8);
        sViewsWithIds.put(R.id.rating, 9);
        sViewsWithIds.put(R.id.website_link, 10);
        sViewsWithIds.put(R.id.address_text, 11);
        sViewsWithIds.put(R.id.address_value, 12);
        sViewsWithIds.put(R.id.get_directions, 13);
        sViewsWithIds.put(R.id.working_hour, 14);
        sViewsWithIds.put(R.id.education_text, 15);
        sViewsWithIds.put(R.id.education_value, 16);
        sViewsWithIds.put(R.id.services_offered_text, 17);
        sViewsWithIds.put(R.id.services_offered, 18);
        sViewsWithIds.put(R.id.project_types_text, 19);
        sViewsWithIds.put(R.id.project_types, 20);
        sViewsWithIds.put(R.id.projects, 21);
        sViewsWithIds.put(R.id.recyclerList, 22);
        sViewsWithIds.put(R.id.linear_reviews, 23);
        sViewsWithIds.put(R.id.reviews, 24);
        sViewsWithIds.put(R.id.add_review, 25);
        sViewsWithIds.put(R.id.recycler_list_reviews, 26);
        sViewsWithIds.put(R.id.top_task_bar, 27);
        sViewsWithIds.put(R.id.layout_rl, 28);
        sViewsWithIds.put(R.id.ic_back, 29);
        sViewsWithIds.put(R.id.menu_icon, 30);
        sViewsWithIds.put(R.id.relative, 31);
        sViewsWithIds.put(R.id.top_bar_filter, 32);
        sViewsWithIds.put(R.id.frame_menu, 33);
        sViewsWithIds.put(R.id.view_profile, 34);
        sViewsWithIds.put(R.id.img_view, 35);
        sViewsWithIds.put(R.id.download_profile, 36);
        sViewsWithIds.put(R.id.text_share, 37);
        sViewsWithIds.put(R.id.img_download, 38);
        sViewsWithIds.put(R.id.img_share, 39);
        // R.id.avatar (40) and R.id.edit_image (41), like profilePic at 6, are cast to
        // CircleImageView in the private constructor, so the layout must declare that widget type
        // for those ids.
        sViewsWithIds.put(R.id.avatar, 40);
        sViewsWithIds.put(R.id.edit_image, 41);
        sViewsWithIds.put(R.id.name_of_person, 42);
        sViewsWithIds.put(R.id.frame_stepView, 43);
        sViewsWithIds.put(R.id.main_layout, 44);
        sViewsWithIds.put(R.id.eKYC_Verification, 45);
        sViewsWithIds.put(R.id.eKYC_Verification_text, 46);
        sViewsWithIds.put(R.id.eKYC_Verification_mandatory_icon, 47);
        sViewsWithIds.put(R.id.eKYC_Verification_percent, 48);
        sViewsWithIds.put(R.id.progress_eKYC_Verification, 49);
        sViewsWithIds.put(R.id.personal_relative, 50);
        sViewsWithIds.put(R.id.personal_text, 51);
        sViewsWithIds.put(R.id.personal_mandatory_icon, 52);
        sViewsWithIds.put(R.id.personal_percent, 53);
        sViewsWithIds.put(R.id.progress_personal, 54);
        sViewsWithIds.put(R.id.professional_relative, 55);
        sViewsWithIds.put(R.id.professional_text, 56);
        sViewsWithIds.put(R.id.professional_mandatory_icon, 57);
        sViewsWithIds.put(R.id.professional_percent, 58);
        sViewsWithIds.put(R.id.progress_professional, 59);
        sViewsWithIds.put(R.id.project_relative, 60);
        sViewsWithIds.put(R.id.project_text, 61);
        sViewsWithIds.put(R.id.project_mandatory_icon, 62);
        sViewsWithIds.put(R.id.project_percent, 63);
        sViewsWithIds.put(R.id.progress_project, 64);
        sViewsWithIds.put(R.id.services_relative, 65);
        sViewsWithIds.put(R.id.services_text, 66);
        sViewsWithIds.put(R.id.services_mandatory_icon, 67);
        sViewsWithIds.put(R.id.services_percent, 68);
        sViewsWithIds.put(R.id.progress_services, 69);
        sViewsWithIds.put(R.id.rlSubmit, 70);
        sViewsWithIds.put(R.id.submit_button, 71);
        sViewsWithIds.put(R.id.utec_loader_view, 72);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * mapBindings walks the view tree once and returns the filled array, which goes straight to
     * the private constructor so the final fields can be set during construction.
     */
    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Field initializers, including mDirtyFlags set to all ones, run once super() returns, so
     * during the superclass constructor the flags are still 0. The invalidateAll() call at the end then sets
     * them to 0x2.
     */
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, and invalidateAll uses the next bit, 0x2. Each later
        // argument casts one slot, so a view whose type differs from its cast fails here with
        // ClassCastException; slot 0, the root, is passed as a RelativeLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (com.ralrenor.utecPartner.databinding.ItemProfileStepViewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.ProgressBar) bindings[59]
            , (android.widget.ProgressBar) bindings[64]
            , (android.widget.ProgressBar) bindings[69]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RatingBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.ImageView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.Button) bindings[71]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[72]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        ViewDataBinding binding = this.includeStepview;
        if (binding != null) {
            // Linking the include to this binding sends any rebind it requests to this binding,
            // which then runs it through executeBindingsOn.
            binding.mContainingBinding = this;
        }
            // Slot 1, the view group holding the include, is kept only in this class and is not
            // passed to the superclass.
            this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        // Clears the marker tag mapBindings used to locate this view, since it has no id in
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.parentLayout.setTag(null);

        // Stored under the library's dataBinding key so that lookups on the root view return this
        // instance rather than binding the view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, because invalidateAll() reaches into includeStepview.
        invalidateAll();
    }

    /**
     * invalidateAll() sets this binding's flags under the instance lock, then calls invalidateAll() on the included step
     * view and requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the whole mask instead of OR-ing into it; bit 1 alone already
                // stands for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so this binding's lock is not held while the include
        // is invalidated.
        includeStepview.invalidateAll();
        requestRebind();
    }

    /**
     * hasPendingBindings() reports true if this binding has any flag set or the included step view reports true.
     * Its own flags are read under the lock; the include is asked without holding it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the mask is 0x2, so this returns true until executeBindings has
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; a pending change inside the step view alone
        // still makes the answer true.
        if (includeStepview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData expressions in the step view observe on the same
        // lifecycle as this binding.
        includeStepview.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * executeBindings() clears this binding's flags under the lock, then calls executeBindingsOn on the included step view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so an invalidateAll that arrives during
            // executeBindingsOn leaves a fresh bit that the next pass picks up.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeStepview);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
