/*
 * Builds the score-check binding from an inflated layout. A static id-to-slot table drives
 * mapBindings, which fills a 36-entry array, and the private constructor casts entries 1 to 35
 * into the superclass fields in order. The root LinearLayout takes slot 0 and is kept privately.
 * With no expressions to evaluate, rebinding only sets and clears a dirty flag under the instance
 * lock.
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
 * Binds layout activity_vaastu_score_check: its root in slot 0, tagged "layout/activity_vaastu_score_check_0", and the views of ActivityVaastuScoreCheckBinding in slots 1 to 35,
 * found by id.
 */
public class ActivityVaastuScoreCheckBindingImpl extends ActivityVaastuScoreCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are the slots read by the constructor. For example,
        // back_arrow maps to 1, so bindings[1] becomes backArrow. Two ids sharing a slot would
        // make one view overwrite the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.calculate_score_button, 2);
        sViewsWithIds.put(R.id.center_card, 3);
        sViewsWithIds.put(R.id.centerDirectionText, 4);
        sViewsWithIds.put(R.id.centerRoomsText, 5);
        sViewsWithIds.put(R.id.east_card, 6);
        sViewsWithIds.put(R.id.eastDirectionText, 7);
        sViewsWithIds.put(R.id.eastRoomsText, 8);
        sViewsWithIds.put(R.id.north_card, 9);
        sViewsWithIds.put(R.id.northDirectionText, 10);
        sViewsWithIds.put(R.id.north_east_card, 11);
        sViewsWithIds.put(R.id.northEastDirectionText, 12);
        sViewsWithIds.put(R.id.northEastRoomsText, 13);
        sViewsWithIds.put(R.id.northRoomsText, 14);
        sViewsWithIds.put(R.id.north_west_card, 15);
        sViewsWithIds.put(R.id.north_west_card_tutorial, 16);
        sViewsWithIds.put(R.id.northWestDirectionText, 17);
        sViewsWithIds.put(R.id.northWestRoomsText, 18);
        sViewsWithIds.put(R.id.okay_btn, 19);
        sViewsWithIds.put(R.id.question_mark, 20);
        sViewsWithIds.put(R.id.reset_all, 21);
        sViewsWithIds.put(R.id.south_card, 22);
        sViewsWithIds.put(R.id.southDirectionText, 23);
        sViewsWithIds.put(R.id.south_east_card, 24);
        sViewsWithIds.put(R.id.southEastDirectionText, 25);
        sViewsWithIds.put(R.id.southEastRoomsText, 26);
        sViewsWithIds.put(R.id.southRoomsText, 27);
        sViewsWithIds.put(R.id.south_west_card, 28);
        sViewsWithIds.put(R.id.southWestDirectionText, 29);
        sViewsWithIds.put(R.id.southWestRoomsText, 30);
        sViewsWithIds.put(R.id.tutorial_layout, 31);
        sViewsWithIds.put(R.id.tutorialOverlay, 32);
        sViewsWithIds.put(R.id.west_card, 33);
        sViewsWithIds.put(R.id.westDirectionText, 34);
        sViewsWithIds.put(R.id.westRoomsText, 35);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVaastuScoreCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the 35 mapped views plus the root in slot 0. Adding an id with slot 36 without
        // raising this number would leave that slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityVaastuScoreCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the widget type the superclass expects at that position. Reordering one
        // line shifts every later argument and fails with ClassCastException, or silently swaps
        // two views of the same type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping has used it to locate slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later DataBindingUtil.getBinding on that
        // view returns this instance rather than building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag and requests the first bind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with a single bit; only zero versus nonzero is
            // ever checked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are bound from expressions, so clearing the flag is the entire
            // bind pass.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
