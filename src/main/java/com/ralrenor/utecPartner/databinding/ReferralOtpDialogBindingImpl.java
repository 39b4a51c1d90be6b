/*
 * Implements the referral OTP dialog binding. mapBindings fills a six-slot array with the
 * LinearLayout root in slot 0 and the pin entry, label, resend, timer and submit views in slots 1
 * to 5. The private constructor passes those views to the superclass. The root is tagged with this
 * binding, and a dirty flag under the instance lock tracks whether a rebind is pending.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrenor.utecPartner.R;

public class ReferralOtpDialogBindingImpl extends ReferralOtpDialogBinding {

    /**
     * The pin entry is slot 1 and submit_otp slot 5; slot 0 is kept for the root, so six slots are
     * requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_pin_entry, 1);
        sViewsWithIds.put(R.id.txtView4, 2);
        sViewsWithIds.put(R.id.resend, 3);
        sViewsWithIds.put(R.id.timer, 4);
        sViewsWithIds.put(R.id.submit_otp, 5);
    }
    public final LinearLayout rootLayout;

    public ReferralOtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ReferralOtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters: resend from slot 3, submitOtp from slot 5, timer
        // from slot 4, txtPinEntry from slot 1 and txtView4 from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The LinearLayout root is stored separately. Its tag is cleared, and the binding is
        // registered on root before the first invalidateAll.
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
        // Only the flag is reset; the pin entry and text views are not written here.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
