/*
 * Wires up the dashboard fragment's view tree. At class load, a static block records two things:
 * which four container slots hold included shimmer layouts, and which view ids map to which slot.
 * The public constructor then has mapBindings walk the root into a 97-entry array. The private
 * constructor casts slots 15 to 96 into the parent's fields, keeps slots 0 to 4 and the ten
 * include bindings as its own fields, tags the root and marks everything dirty. The layout binds
 * no expressions of its own, so invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner fan out to the ten includes. Meanwhile mDirtyFlags, guarded by
 * synchronized(this), holds a single full-rebind bit.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for the dashboard fragment layout. It holds 97 view slots and ten included shimmer
 * bindings. Each include is driven through invalidateAll(), hasPendingBindings(), executeBindings() and setLifecycleOwner together with this
 * binding.
 */
public class DashboardFragmentLayoutViewBindingImpl extends DashboardFragmentLayoutViewBinding  {

    /**
     * Filled once in the static block. For each of the parent slots 1 to 4 it lists the include
     * tags, the slots the includes land in and their layout resources, so mapBindings places a
     * binding rather than a plain view in slots 5 to 14.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array, filled in the static block
     * with slots 15 to 86.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root, read from slot 0. Slots 0 to 4 are kept as fields here and are not passed to the
     * parent constructor.
     */
    public final RelativeLayout mboundView0;
    public final GridLayout mboundView1;
    /**
     * The digits after mboundView are not slot numbers. This field reads slot 5, mboundView11
     * reads slot 6 and mboundView12 reads slot 7, the three solutions shimmers included under slot
     * 1.
     */
    public final HomePageSolutionsItemShimmerBinding mboundView10;
    public final HomePageSolutionsItemShimmerBinding mboundView11;
    public final HomePageSolutionsItemShimmerBinding mboundView12;
    public final LinearLayout mboundView2;
    /**
     * Utilities shimmer includes under slot 2, read from slots 8, 9 and 10 in that order.
     */
    public final HomePageUtilitiesItemShimmerBinding mboundView22;
    public final HomePageUtilitiesItemShimmerBinding mboundView23;
    public final HomePageUtilitiesItemShimmerBinding mboundView24;
    public final LinearLayout mboundView3;
    /**
     * Article-row shimmer includes under slot 3, read from slots 11 and 12.
     */
    public final HomePageRowArticleItemShimmerBinding mboundView33;
    public final HomePageRowArticleItemShimmerBinding mboundView34;
    public final LinearLayout mboundView4;
    /**
     * Article-row shimmer includes under slot 4, read from slots 13 and 14. They use the same
     * layout as the pair above but are separate binding objects.
     */
    public final HomePageRowArticleItemShimmerBinding mboundView43;
    public final HomePageRowArticleItemShimmerBinding mboundView44;

    /**
     * Starts with all 64 bits set. The constructor's call to invalidateAll() then sets it to 0x1. Any nonzero
     * value makes hasPendingBindings() return true.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slots run from 0 to 96, so the count is 97. It must equal the count passed to
        // mapBindings and exceed the highest index used in sViewsWithIds. Slots 87 to 96 have no
        // id and are found by their tags "binding_N".
        sIncludes = new ViewDataBinding.IncludedLayouts(97);
        // Slot 1 is the GridLayout kept as mboundView1. Its three includes all use the solutions
        // shimmer layout and go to slots 5, 6 and 7. The tag, slot and layout arrays are parallel,
        // so each needs one entry per include in the same order.
        sIncludes.setIncludes(1
                , new String[]{"home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer", "home_page_solutions_item_shimmer"},
                new int[]{5, 6, 7},
                new int[]{com.ralrenor.utecPartner.R.layout.home_page_solutions_item_shimmer,
                        com.ralrenor.utecPartner.R.layout.home_page_solutions_item_shimmer,
                        com.ralrenor.utecPartner.R.layout.home_page_solutions_item_shimmer});
        // Slot 2, the LinearLayout kept as mboundView2, gets three utilities shimmers in slots 8
        // to 10.
        sIncludes.setIncludes(2
                , new String[]{"home_page_utilities_item_shimmer", "home_page_utilities_item_shimmer", "home_page_utilities_item_shimmer"},
                new int[]{8, 9, 10},
                new int[]{com.ralrenor.utecPartner.R.layout.home_page_utilities_item_shimmer,
                        com.ralrenor.utecPartner.R.layout.home_page_utilities_item_shimmer,
                        com.ralrenor.utecPartner.R.layout.home_page_utilities_item_shimmer});
        // Slot 3 gets two article-row shimmers in slots 11 and 12.
        sIncludes.setIncludes(3
                , new String[]{"home_page_row_article_item_shimmer", "home_page_row_article_item_shimmer"},
                new int[]{11, 12},
                new int[]{com.ralrenor.utecPartner.R.layout.home_page_row_article_item_shimmer,
                        com.ralrenor.utecPartner.R.layout.home_page_row_article_item_shimmer});
        // Slot 4 gets the same layout twice more, in slots 13 and 14. This completes the ten
        // include slots, 5 to 14, that the constructor casts to binding types rather than view
        // types.
        sIncludes.setIncludes(4
                , new String[]{"home_page_row_article_item_shimmer", "home_page_row_article_item_shimmer"},
                new int[]{13, 14},
                new int[]{com.ralrenor.utecPartner.R.layout.home_page_row_article_item_shimmer,
                        com.ralrenor.utecPartner.R.layout.home_page_row_article_item_shimmer});
        // Each id takes the next slot from 15 up to 86, so these numbers must stay unique and must
        // match the indices the private constructor reads. For example, articles_recycler_view
        // maps to 86, which is the first view argument handed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.scrl, 15);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.header, 16);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.layout_reward_loyalty, 17);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.iv_reward_logo, 18);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_view_your_reward, 19);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_reward_and_loyalty, 20);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.profile_card, 21);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.profile_pic_wrapper_for_profile, 22);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.profile_percentage_bar, 23);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.profile_percentage, 24);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.constraintLayout, 25);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.layout_profile, 26);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_profile, 27);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_profile_status, 28);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.select_view, 29);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_profile_redirection, 30);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.stage_identification_card, 31);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_dashboard_title, 32);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_past_30_days, 33);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tc_profile_visit_count, 34);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_attended_calls_count, 35);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_missed_calls_count, 36);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.material_expert_card, 37);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.material_expert_layout, 38);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.recycler_view_material_expert, 39);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.services_card, 40);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.solutions_layout, 41);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.lvSolutions, 42);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_explore_our_services, 43);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_subtext_explore_our_services, 44);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.shimmerLayoutSolutions, 45);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.rvSolutions, 46);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.layout_earned_star, 47);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_earned_star, 48);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.iv_star_icon, 49);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.layout_refer, 50);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.layout_refer_title, 51);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tvReferAndEarn, 52);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tvReferralViewAll, 53);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tvReferAndEarnLabel, 54);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.card_refer_home_builder, 55);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.home_builder_icon, 56);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_refer_home_builders, 57);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.refer_next_icon, 58);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.card_refer_partner, 59);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.partner_icon, 60);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_refer_partner, 61);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.refer_partner_next_icon, 62);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.cardHomeStudio, 63);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tvHomeStudioTitle, 64);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tvHomeStudioSubTitle, 65);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.home_studio_cta, 66);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.lvUtilities, 67);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tvExploreAllUtilities, 68);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tvSubExploreAllUtilities, 69);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.shimmerLayoutUtilities, 70);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.rvUtilities, 71);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.cardContactCenter, 72);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tvContactCenterTitle, 73);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tvContactCustomerTitle, 74);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.contactUsBtn, 75);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.event_text, 76);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.view_all_events, 77);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.event_recycler_view, 78);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.videos_text, 79);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.view_all_videos, 80);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.shimmerLayoutVideo, 81);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.videos_recycler_view, 82);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.quick_reads_text, 83);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.view_all_articles, 84);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.shimmerLayoutArticle, 85);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.articles_recycler_view, 86);
    }

    /**
     * Walks the root view once and fills a 97-entry array, using sIncludes and sViewsWithIds to
     * decide where each view goes.
     */
    public DashboardFragmentLayoutViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                  View root) {
        // The array is built inside the this(...) call because Java requires a delegating
        // constructor call to come first, so no local variable can hold the array beforehand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentLayoutViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                   android.view.View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since this layout observes nothing. The
        // casts follow the parent constructor's parameter order, not slot order: slot 86 comes
        // first, then 72, then 63. If a slot holds a view of a different type, a
        // ClassCastException is thrown here. Slots 0 to 14 are not passed on.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[86]
                , (com.google.android.material.card.MaterialCardView) bindings[72]
                , (com.google.android.material.card.MaterialCardView) bindings[63]
                , (com.google.android.material.card.MaterialCardView) bindings[55]
                , (com.google.android.material.card.MaterialCardView) bindings[59]
                , (android.widget.RelativeLayout) bindings[25]
                , (com.google.android.material.button.MaterialButton) bindings[75]
                , (androidx.recyclerview.widget.RecyclerView) bindings[78]
                , (android.widget.TextView) bindings[76]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (android.widget.ImageView) bindings[56]
                , (com.google.android.material.button.MaterialButton) bindings[66]
                , (android.widget.ImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (android.widget.RelativeLayout) bindings[51]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
                , (com.google.android.material.card.MaterialCardView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[23]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.TextView) bindings[83]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (android.widget.ImageView) bindings[58]
                , (android.widget.ImageView) bindings[62]
                , (androidx.recyclerview.widget.RecyclerView) bindings[46]
                , (androidx.recyclerview.widget.RecyclerView) bindings[71]
                , (android.widget.ScrollView) bindings[15]
                , (android.view.View) bindings[29]
                , (androidx.cardview.widget.CardView) bindings[40]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[85]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[45]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[70]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[81]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (com.google.android.material.textview.MaterialTextView) bindings[73]
                , (com.google.android.material.textview.MaterialTextView) bindings[74]
                , (android.widget.TextView) bindings[32]
                , (com.google.android.material.textview.MaterialTextView) bindings[48]
                , (com.google.android.material.textview.MaterialTextView) bindings[68]
                , (com.google.android.material.textview.MaterialTextView) bindings[43]
                , (com.google.android.material.textview.MaterialTextView) bindings[65]
                , (com.google.android.material.textview.MaterialTextView) bindings[64]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[33]
                , (com.google.android.material.textview.MaterialTextView) bindings[27]
                , (com.google.android.material.textview.MaterialTextView) bindings[30]
                , (com.google.android.material.textview.MaterialTextView) bindings[28]
                , (com.google.android.material.textview.MaterialTextView) bindings[52]
                , (com.google.android.material.textview.MaterialTextView) bindings[54]
                , (com.google.android.material.textview.MaterialTextView) bindings[57]
                , (com.google.android.material.textview.MaterialTextView) bindings[61]
                , (com.google.android.material.textview.MaterialTextView) bindings[53]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[69]
                , (com.google.android.material.textview.MaterialTextView) bindings[44]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[82]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[80]
                , (com.google.android.material.button.MaterialButton) bindings[87]
                , (android.widget.LinearLayout) bindings[88]
                , (android.widget.TextView) bindings[89]
                , (android.widget.LinearLayout) bindings[90]
                , (android.widget.TextView) bindings[91]
                , (android.view.View) bindings[92]
                , (android.widget.TextView) bindings[93]
                , (android.view.View) bindings[94]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[95]
                , (android.view.View) bindings[96]
        );
        // Slots 0 to 4 are the root and the four containers named in the setIncludes calls, and
        // each has its tag cleared once read.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.GridLayout) bindings[1];
        // The cast requires slot 1 to be a GridLayout, just as slots 2 to 4 must be LinearLayouts.
        this.mboundView1.setTag(null);
        // each included binding is linked back to this containing binding
        this.mboundView10 = (HomePageSolutionsItemShimmerBinding) bindings[5];
        // y is assigned only when the slot produced a binding. However, invalidateAll(), hasPendingBindings(), executeBindings() and
        // setLifecycleOwner use these fields without a null check, so every include slot is
        // expected to be filled.
        if (this.mboundView10 != null) {
            this.mboundView10.mContainingBinding = this;
        }
        this.mboundView11 = (HomePageSolutionsItemShimmerBinding) bindings[6];
        if (this.mboundView11 != null) {
            this.mboundView11.mContainingBinding = this;
        }
        this.mboundView12 = (HomePageSolutionsItemShimmerBinding) bindings[7];
        if (this.mboundView12 != null) {
            this.mboundView12.mContainingBinding = this;
        }
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (HomePageUtilitiesItemShimmerBinding) bindings[8];
        if (this.mboundView22 != null) {
            this.mboundView22.mContainingBinding = this;
        }
        this.mboundView23 = (HomePageUtilitiesItemShimmerBinding) bindings[9];
        if (this.mboundView23 != null) {
            this.mboundView23.mContainingBinding = this;
        }
        this.mboundView24 = (HomePageUtilitiesItemShimmerBinding) bindings[10];
        if (this.mboundView24 != null) {
            this.mboundView24.mContainingBinding = this;
        }
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (HomePageRowArticleItemShimmerBinding) bindings[11];
        if (this.mboundView33 != null) {
            this.mboundView33.mContainingBinding = this;
        }
        this.mboundView34 = (HomePageRowArticleItemShimmerBinding) bindings[12];
        if (this.mboundView34 != null) {
            this.mboundView34.mContainingBinding = this;
        }
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView43 = (HomePageRowArticleItemShimmerBinding) bindings[13];
        if (this.mboundView43 != null) {
            this.mboundView43.mContainingBinding = this;
        }
        this.mboundView44 = (HomePageRowArticleItemShimmerBinding) bindings[14];
        if (this.mboundView44 != null) {
            this.mboundView44.mContainingBinding = this;
        }
        // Stores this binding on the root under the library's dataBinding tag id, so the binding
        // can later be looked up from the view, for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once all ten includes are assigned, because invalidateAll() calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also access
        // under the same lock. The calls on the includes below run outside it.
        synchronized(this) {
                // Sets one bit instead of all 64, since this binding has no variables and needs
                // only a single rebind-everything flag.
                mDirtyFlags = 0x1L;
        }
        // Each include is invalidated as well, so a full rebind of this layout also refreshes all
        // ten shimmer bindings, in the same field order used by the other methods.
        this.mboundView10.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        this.mboundView24.invalidateAll();
        this.mboundView33.invalidateAll();
        this.mboundView34.invalidateAll();
        this.mboundView43.invalidateAll();
        this.mboundView44.invalidateAll();
        // Schedules a later call to executeBindings rather than binding in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the own flag first. Any nonzero value, such as the 0x1 left by invalidateAll,
        // means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in field order, and the first one reporting pending work ends
        // the scan with true. So false comes back only when this binding and all ten includes are
        // clean.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag before the includes run. If invalidateAll is called during this
            // pass, it leaves a nonzero value behind, so that request is not lost.
            mDirtyFlags = 0L;
        }
        // There are no expressions to evaluate at this level. The whole pass consists of handing
        // each of the ten include bindings to executeBindingsOn so their own pending bindings run.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The parent records the owner for this binding first. The same value, null included, is
        // then passed to each of the ten includes, so none keeps a different owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
        this.mboundView24.setLifecycleOwner(lifecycleOwner);
        this.mboundView33.setLifecycleOwner(lifecycleOwner);
        this.mboundView34.setLifecycleOwner(lifecycleOwner);
        this.mboundView43.setLifecycleOwner(lifecycleOwner);
        this.mboundView44.setLifecycleOwner(lifecycleOwner);
    }
}
