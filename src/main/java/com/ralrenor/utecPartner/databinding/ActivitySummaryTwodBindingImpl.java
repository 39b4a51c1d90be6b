/*
 * Turns the inflated activity_summary_twod view tree into a binding object that holds 45 typed
 * view references and binds no data variables. The public constructor has mapBindings walk the
 * tree once and fill a 46-entry array. That array gets the root at index 0 and, at the paired
 * index, each view whose id is listed in sViewsWithIds. The private constructor then casts entries
 * 1 to 45, in order, into the superclass constructor. Rebind state lives only in mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, and no view is
 * written in between.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout activity_summary_twod: its root in slot 0, tagged "layout/activity_summary_twod_0", and the views of ActivitySummaryTwodBinding in slots 1 to 45,
 * found by id.
 */
public class ActivitySummaryTwodBindingImpl extends ActivitySummaryTwodBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested bindings
     * and every slot holds a plain view or null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the number must match the index
        // cast in the private constructor. For example, R.id.adultsText to 1 makes bindings[1] the
        // TextView passed as the first view argument. Renumbering an entry without moving its cast
        // hands the superclass the wrong view, or throws ClassCastException when the types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adultsText, 1);
        sViewsWithIds.put(R.id.arrowIcon, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.callScheduleButton, 4);
        sViewsWithIds.put(R.id.detailsExpandableLayout, 5);
        sViewsWithIds.put(R.id.entranceLabel, 6);
        sViewsWithIds.put(R.id.expandArrowIcon, 7);
        sViewsWithIds.put(R.id.expandButton, 8);
        sViewsWithIds.put(R.id.expandableLayout, 9);
        sViewsWithIds.put(R.id.floorDetailButton, 10);
        sViewsWithIds.put(R.id.floorSelectionButton, 11);
        sViewsWithIds.put(R.id.floors_text, 12);
        sViewsWithIds.put(R.id.infantsText, 13);
        sViewsWithIds.put(R.id.kidsText, 14);
        sViewsWithIds.put(R.id.mainRoadText, 15);
        sViewsWithIds.put(R.id.member_count_text, 16);
        sViewsWithIds.put(R.id.next_button, 17);
        sViewsWithIds.put(R.id.openPlansButton, 18);
        sViewsWithIds.put(R.id.orderDetailsButton, 19);
        sViewsWithIds.put(R.id.pdfButton, 20);
        sViewsWithIds.put(R.id.planButton, 21);
        sViewsWithIds.put(R.id.plan_name, 22);
        sViewsWithIds.put(R.id.plot_address, 23);
        sViewsWithIds.put(R.id.plot_area_text, 24);
        sViewsWithIds.put(R.id.plotLabel, 25);
        sViewsWithIds.put(R.id.purposeText, 26);
        sViewsWithIds.put(R.id.rectangularPlotView, 27);
        sViewsWithIds.put(R.id.scheduledDateText, 28);
        sViewsWithIds.put(R.id.seniorFriendlyView, 29);
        sViewsWithIds.put(R.id.seniorsText, 30);
        sViewsWithIds.put(R.id.siteDiagramRecycler, 31);
        sViewsWithIds.put(R.id.sketchButton, 32);
        sViewsWithIds.put(R.id.sketchRecycler, 33);
        sViewsWithIds.put(R.id.tab_layout, 34);
        sViewsWithIds.put(R.id.time_slot_text, 35);
        sViewsWithIds.put(R.id.toggle_button, 36);
        sViewsWithIds.put(R.id.toggleExpandButton, 37);
        sViewsWithIds.put(R.id.toggleIcon, 38);
        sViewsWithIds.put(R.id.twodButton, 39);
        sViewsWithIds.put(R.id.twodButton2, 40);
        sViewsWithIds.put(R.id.utec_loader, 41);
        sViewsWithIds.put(R.id.vastuLabel, 42);
        sViewsWithIds.put(R.id.vastuLevelText, 43);
        sViewsWithIds.put(R.id.vastuText, 44);
        // Slot 45 is the highest one, which is why the public constructor asks mapBindings for 46
        // entries; a higher slot would fall outside the array.
        sViewsWithIds.put(R.id.view_pager, 45);
    }

    /**
     * The layout's root, taken from slot 0; a root of another class would fail the cast in the
     * private constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySummaryTwodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is computed inside the this(...) call because that is the only place a
        // constructor can run code before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ActivitySummaryTwodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered for change tracking.
        // If the tree lacks one of the ids, its slot stays null and the cast passes the null
        // through to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.Button) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[40]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.viewpager.widget.ViewPager) bindings[45]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that let mapBindings recognize the root, leaving the view's plain
        // tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, which is how DataBindingUtil
        // finds an existing binding for this view instead of creating a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already set mDirtyFlags to all ones before this body runs. This
        // call lowers it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing is bound per variable, and any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings for later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor that invalidateAll and executeBindings use to write the
            // flags, so a concurrent set or clear is never half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no expressions whose results
            // would be written to views.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
