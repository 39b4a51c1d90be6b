/*
 * Finds all twenty-five views with ids plus the LinearLayout root of home_building_stage_activity
 * in one pass when constructed. The static table maps each id to a slot from 1 to 25. mapBindings
 * fills a twenty-six-slot array with those views and the tagged root in slot 0, and the private
 * constructor casts each slot into the matching parent field. It then registers itself on the root
 * and requests a first rebind. The layout declares no variables and observes no fields, so
 * setVariable and onFieldChange return false for every id and executeBindings only clears the
 * dirty flag.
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
 * Binds layout home_building_stage_activity: its root in slot 0, tagged "layout/home_building_stage_activity_0", and the views of HomeBuildingStageActivityBinding in slots 1 to 25,
 * found by id.
 */
public class HomeBuildingStageActivityBindingImpl extends HomeBuildingStageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allStagesLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.completedStageIcon, 3);
        sViewsWithIds.put(R.id.completedStageImage, 4);
        sViewsWithIds.put(R.id.completedStageIndicator, 5);
        sViewsWithIds.put(R.id.completedStageLayout, 6);
        // Ids mix camelCase and underscore forms, as with completed_stage_name beside
        // completedStageLayout. Each must match the id in the layout exactly, while the field name
        // stays completedStageName.
        sViewsWithIds.put(R.id.completed_stage_name, 7);
        sViewsWithIds.put(R.id.continue_button, 8);
        sViewsWithIds.put(R.id.currentStagesLayout, 9);
        sViewsWithIds.put(R.id.inprogressStageIcon, 10);
        sViewsWithIds.put(R.id.inprogressStageImage, 11);
        sViewsWithIds.put(R.id.inprogressStageIndicator, 12);
        sViewsWithIds.put(R.id.inprogressStageLayout, 13);
        sViewsWithIds.put(R.id.inprogress_stage_name, 14);
        sViewsWithIds.put(R.id.newStageIcon, 15);
        sViewsWithIds.put(R.id.newStageImage, 16);
        sViewsWithIds.put(R.id.newStageIndicator, 17);
        sViewsWithIds.put(R.id.newStageLayout, 18);
        sViewsWithIds.put(R.id.new_stage_name, 19);
        sViewsWithIds.put(R.id.see_all_stages, 20);
        sViewsWithIds.put(R.id.stage_completed_card, 21);
        sViewsWithIds.put(R.id.stageDetailsView, 22);
        sViewsWithIds.put(R.id.stage_inprogress_card, 23);
        sViewsWithIds.put(R.id.stage_new_card, 24);
        sViewsWithIds.put(R.id.stagesRecyclerView, 25);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeBuildingStageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the highest mapped slot, 25. Any slot number put into the table
        // above must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private HomeBuildingStageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with both the table and the view class in the layout. For example,
        // bindings[21], from stage_completed_card, has to be a MaterialCardView or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id since the layout has no variables. A caller using the generic
        // setVariable learns from this that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this has nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated because no expressions exist. Clearing the flag is what lets
            // hasPendingBindings report false after executePendingBindings.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
