/*
 * Maps the date item layout onto its binding: the LinearLayout root goes into slot 0, nine views
 * are found by id and three by tag. All twelve are then cast in slot order into the superclass
 * fields. The binding registers itself on the root and schedules a first rebind. The layout has no
 * expressions, so a rebind only clears the single dirty flag.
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
 * Binds layout mandatory_item_date: its root in slot 0, tagged "layout/mandatory_item_date_0", and the views of MandatoryItemDateBinding in slots 1 to 12,
 * found by id. Slots 9, 10, 11 (tvDate, tvDateError, tvTimeError) have no id and are found by their tags "binding_N".
 */
public class MandatoryItemDateBindingImpl extends MandatoryItemDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datePickerButton, 1);
        sViewsWithIds.put(R.id.dateSlotsLayout, 2);
        sViewsWithIds.put(R.id.earlySlotRadio, 3);
        sViewsWithIds.put(R.id.morningSlotRadio, 4);
        sViewsWithIds.put(R.id.slot10to12Radio, 5);
        sViewsWithIds.put(R.id.slot12to2Radio, 6);
        sViewsWithIds.put(R.id.slot2to4Radio, 7);
        sViewsWithIds.put(R.id.slot4to6Radio, 8);
        // tvTitle takes slot 12, past the three tagged slots 9 to 11, so the id-mapped and
        // tag-mapped indexes do not collide.
        sViewsWithIds.put(R.id.tvTitle, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MandatoryItemDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold indexes 0 to 12: the root, eight id views, three tagged views and tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MandatoryItemDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, a view tagged binding_10 lands in slot 10, which is cast to TextView here
        // and becomes tvDateError.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the root is held in a field, since it only served
        // to find the root during mapping.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the rebind it schedules sees every field already set.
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
