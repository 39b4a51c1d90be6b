/*
 * Maps the payment-success layout's views to slots 1 through 7 by id, with the root at slot 0, and
 * passes them to the superclass in parameter order. It then tags the root and requests a first
 * pass. There are no variables or observed fields, so the dirty flag only records whether that
 * pass is pending.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class ActivityThreedPaymentSuccessBindingImpl extends ActivityThreedPaymentSuccessBinding {

    /**
     * For example R.id.download_receipt maps to 7, and bindings[7] is cast to TextView and passed
     * as the second view argument.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.utec_loader_view, 1);
        viewIdToIndex.put(R.id.close_button, 2);
        viewIdToIndex.put(R.id.image, 3);
        viewIdToIndex.put(R.id.title, 4);
        viewIdToIndex.put(R.id.payment_team, 5);
        viewIdToIndex.put(R.id.track_request, 6);
        viewIdToIndex.put(R.id.download_receipt, 7);
    }
    // views
    public final RelativeLayout rootLayout;

    public ActivityThreedPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the array length, one more than the highest slot, 7; null means the layout has
        // no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }
    private ActivityThreedPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[1]
            );
        // Slot 0 is the root itself, which has no entry in the id table.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer had set mDirtyFlags to all ones; this call narrows it to 0x1 until
        // executeBindings resets it to zero.
        invalidateAll();
    }

    /**
     * As in the other bindings without variables, this sets bit 0x1 under the lock, then calls
     * requestRebind().
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
