/*
 * Connects the views of the mandatory_item_questions layout to MandatoryItemQuestionsBinding.
 * mapBindings fills an 11-slot array: the root at slot 0, the card, groups, texts and overlay at
 * slots 1 to 6 by id, and the four radio buttons at slots 7 to 10 by tag. The private constructor
 * passes the cast slots to the base class in order. With nothing bound, the dirty-flag cycle only
 * tracks whether a pass is pending.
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
 * Binds layout mandatory_item_questions: its root in slot 0, tagged "layout/mandatory_item_questions_0", and the views of MandatoryItemQuestionsBinding in slots 1 to 10,
 * found by id. Slots 7, 8, 9, 10 (freshConstructionYesRadio, freshConstructionNoRadio, rentYesRadio, rentNoRadio) have no id and are found by their tags "binding_N".
 */
public class MandatoryItemQuestionsBindingImpl extends MandatoryItemQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 1 to 6. Slots 7 to 10 are missing here on purpose because they are matched
        // by tag.
        sViewsWithIds.put(R.id.layoutQuestionCard, 1);
        sViewsWithIds.put(R.id.rgFreshConstruction, 2);
        sViewsWithIds.put(R.id.rgRent, 3);
        sViewsWithIds.put(R.id.txtFreshQuestion, 4);
        sViewsWithIds.put(R.id.txtRentQuestion, 5);
        sViewsWithIds.put(R.id.viewDisabledOverlay, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MandatoryItemQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus slots 1 to 10. A view that is not found leaves null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MandatoryItemQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. Slot 1 must be a MaterialCardView and slot 6 any View, or
        // the cast throws.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag used to spot the root during mapping.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The one dirty bit; requestRebind schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass only clears the flag.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
