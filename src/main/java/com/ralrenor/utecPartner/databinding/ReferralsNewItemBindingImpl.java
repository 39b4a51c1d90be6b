/*
 * Creates the binding for a referral list row. mapBindings fills a nine-slot array, with the
 * LinearLayout root in slot 0 and eight child ids in slots 1 to 8. The private constructor casts
 * each slot into the superclass parameters, tags the root with this binding and requests a first
 * rebind. A dirty flag under the instance lock records whether executeBindings is still due, and
 * setVariable and onFieldChange are overridden with fixed results.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrenor.utecPartner.R;

public class ReferralsNewItemBindingImpl extends ReferralsNewItemBinding {

    /**
     * Slot numbers follow the order listed here, so referral_item_check is 1 and
     * remind_or_refer_again is 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.referral_item_check, 1);
        sViewsWithIds.put(R.id.incentive_name, 2);
        sViewsWithIds.put(R.id.status_image, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.type_and_date, 5);
        sViewsWithIds.put(R.id.earned_points_layout, 6);
        sViewsWithIds.put(R.id.poinnts_text, 7);
        sViewsWithIds.put(R.id.remind_or_refer_again, 8);
    }
    public final LinearLayout rootLayout;

    public ReferralsNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: eight ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ReferralsNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: earnedPointsLayout comes from slot 6, the poinnts_text view from slot 7
        // and referralItemCheck from slot 1, so each cast must stay matched to both this table and
        // the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The LinearLayout root is kept as its own field. Its tag is cleared, and the binding is
        // attached under the dataBinding key.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        // Resets the pending state only; all row content is set by calling code.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
