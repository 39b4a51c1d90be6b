/*
 * Concrete binding for the payment-success layout, which has no included layouts and no variables.
 * A static table assigns fifteen view ids to indexes 1 to 15, and mapBindings fills a 16-slot
 * array with the root at 0. The private constructor casts the slots into the base fields in
 * parameter order and registers the binding on its root. The dirty flag only records a pending
 * rebind, set by invalidateAll and cleared by executeBindings.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityPaymentSuccessfulBindingImpl extends ActivityPaymentSuccessfulBinding  {

    /**
     * null tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fifteen views take indexes 1 to 15, so the array size below is 16 with the root at 0.
     */
    public static final SparseIntArray sViewesWithIds;

    static {
        sIncludes = null;
        sViewesWithIds = new SparseIntArray();
        sViewesWithIds.put(R.id.utec_loader_view, 1);
        sViewesWithIds.put(R.id.close_button, 2);
        sViewesWithIds.put(R.id.image, 3);
        sViewesWithIds.put(R.id.payment_title, 4);
        sViewesWithIds.put(R.id.payment_team_text, 5);
        sViewesWithIds.put(R.id.track_request, 6);
        sViewesWithIds.put(R.id.Transaction_id, 7);
        sViewesWithIds.put(R.id.Transaction_id_txt, 8);
        sViewesWithIds.put(R.id.amount, 9);
        sViewesWithIds.put(R.id.amount_txt, 10);
        sViewesWithIds.put(R.id.payment_description, 11);
        sViewesWithIds.put(R.id.download_receipt, 12);
        sViewesWithIds.put(R.id.llShareInfoOnCall, 13);
        sViewesWithIds.put(R.id.txtShareInformationOnCall, 14);
        sViewesWithIds.put(R.id.txtShareInformationOnApp, 15);
    }
    // views
    public final RelativeLayout rootLayout;
    /**
     * -1 keeps every bit dirty until invalidateAll in the constructor sets exactly 1.
     */
    public long dirtyFlags = -1L;

    public ActivityPaymentSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)  {
        // 16 must stay one above the highest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewesWithIds));
    }

    private ActivityPaymentSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 13 is llShareInfoOnCall, a LinearLayout, and it becomes shareInfoLayout.
        // Slots 15 and 14 are both TextViews, so only the argument order keeps app text and call
        // text apart.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (ImageView) bindings[2],
                (TextView) bindings[12],  (ImageView) bindings[3],  (LinearLayout) bindings[13],
                (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[14],
                (UtecLoaderView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on its root under the dataBinding key so it can be found from the
        // view. This happens before invalidateAll requests a rebind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so execution only clears the flag under the lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pending rebind, because the check above only compares
            // against zero.
            dirtyFlags = 0x1L;
        }


        requestRebind();
    }

}
