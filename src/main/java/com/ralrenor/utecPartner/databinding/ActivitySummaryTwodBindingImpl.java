package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout activity_summary_twod: its root in slot 0, tagged "layout/activity_summary_twod_0", and the views of ActivitySummaryTwodBinding in slots 1 to 40,
 * found by id.
 */
public class ActivitySummaryTwodBindingImpl extends ActivitySummaryTwodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adultsText, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.callScheduleButton, 3);
        sViewsWithIds.put(R.id.entranceLabel, 4);
        sViewsWithIds.put(R.id.expandButton, 5);
        sViewsWithIds.put(R.id.floorDetailButton, 6);
        sViewsWithIds.put(R.id.floorSelectionButton, 7);
        sViewsWithIds.put(R.id.floors_text, 8);
        sViewsWithIds.put(R.id.infantsText, 9);
        sViewsWithIds.put(R.id.kidsText, 10);
        sViewsWithIds.put(R.id.mainRoadText, 11);
        sViewsWithIds.put(R.id.member_count_text, 12);
        sViewsWithIds.put(R.id.next_button, 13);
        sViewsWithIds.put(R.id.openPlansButton, 14);
        sViewsWithIds.put(R.id.orderDetailsButton, 15);
        sViewsWithIds.put(R.id.pdfButton, 16);
        sViewsWithIds.put(R.id.planButton, 17);
        sViewsWithIds.put(R.id.plan_name, 18);
        sViewsWithIds.put(R.id.plot_address, 19);
        sViewsWithIds.put(R.id.plot_area_text, 20);
        sViewsWithIds.put(R.id.plotLabel, 21);
        sViewsWithIds.put(R.id.purposeText, 22);
        sViewsWithIds.put(R.id.rectangularPlotView, 23);
        sViewsWithIds.put(R.id.scheduledDateText, 24);
        sViewsWithIds.put(R.id.seniorFriendlyView, 25);
        sViewsWithIds.put(R.id.seniorsText, 26);
        sViewsWithIds.put(R.id.siteDiagramRecycler, 27);
        sViewsWithIds.put(R.id.sketchButton, 28);
        sViewsWithIds.put(R.id.sketchRecycler, 29);
        sViewsWithIds.put(R.id.tab_layout, 30);
        sViewsWithIds.put(R.id.time_slot_text, 31);
        sViewsWithIds.put(R.id.toggle_button, 32);
        sViewsWithIds.put(R.id.toggleExpandButton, 33);
        sViewsWithIds.put(R.id.twodButton, 34);
        sViewsWithIds.put(R.id.twodButton2, 35);
        sViewsWithIds.put(R.id.utec_loader, 36);
        sViewsWithIds.put(R.id.vastuLabel, 37);
        sViewsWithIds.put(R.id.vastuLevelText, 38);
        sViewsWithIds.put(R.id.vastuText, 39);
        sViewsWithIds.put(R.id.view_pager, 40);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySummaryTwodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private ActivitySummaryTwodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Button) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[35]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.viewpager.widget.ViewPager) bindings[40]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
