/*
 * Creates the logo and name capture binding from an inflated view tree. The public constructor has
 * mapBindings fill a twenty-eight-slot array, with the root in slot 0 and each id in viewIdMap at
 * its numbered slot. The private constructor casts those slots into the base constructor's
 * alphabetical parameter order, keeps the root ConstraintLayout, tags the root with this binding
 * and marks it dirty. From then on, dirtyFlags under the instance lock tells whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class LogoFirmnameCaptureSrBindingImpl extends LogoFirmnameCaptureSrBinding {
    /**
     * Numbers the twenty-seven views 1 to 27 in layout order. That order differs from the
     * constructor's parameter order, so each cast in the private constructor depends on these
     * numbers.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending. It starts at -1, and the constructor's invalidateAll
     * then sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.divider1, 1);
        viewIdMap.put(R.id.divider2, 2);
        viewIdMap.put(R.id.logo_capture_title, 3);
        viewIdMap.put(R.id.logo_capture_sample_cta, 4);
        viewIdMap.put(R.id.number_projects3, 5);
        viewIdMap.put(R.id.radio_use_logo, 6);
        viewIdMap.put(R.id.desc_use_logo, 7);
        viewIdMap.put(R.id.img_placeholder1, 8);
        viewIdMap.put(R.id.img_placeholder_container, 9);
        viewIdMap.put(R.id.img_placeholder, 10);
        viewIdMap.put(R.id.logo_disabled_placeholder, 11);
        viewIdMap.put(R.id.uploaded_image, 12);
        viewIdMap.put(R.id.mRecyclerView, 13);
        viewIdMap.put(R.id.linear1, 14);
        viewIdMap.put(R.id.radio_use_firm_name, 15);
        viewIdMap.put(R.id.desc_use_firm_name, 16);
        viewIdMap.put(R.id.rl_root, 17);
        viewIdMap.put(R.id.rlServiceLocation, 18);
        viewIdMap.put(R.id.edt_use_firm_name, 19);
        viewIdMap.put(R.id.label_use_firm_name, 20);
        viewIdMap.put(R.id.linear2, 21);
        viewIdMap.put(R.id.radio_use_your_name, 22);
        viewIdMap.put(R.id.desc_use_your_name, 23);
        viewIdMap.put(R.id.rl_rootss, 24);
        viewIdMap.put(R.id.rlServiceLocationss, 25);
        viewIdMap.put(R.id.edt_use_your_name, 26);
        viewIdMap.put(R.id.label_use_ur_name, 27);
    }

    public LogoFirmnameCaptureSrBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 slots cover the root plus twenty-seven mapped ids. A view missing from the inflated
        // tree leaves its slot null, and the matching base parameter and any field assigned from
        // it become null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private LogoFirmnameCaptureSrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps layout slots to parameters. For example, bindings[16] (desc_use_firm_name) is
        // passed first, bindings[7] (desc_use_logo) second, bindings[1] and bindings[2] go in as
        // plain View dividers, and bindings[12] (uploaded_image) is passed last as a LinearLayout.
        super(bindingComponent, root, 0, (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[23], (View) bindings[1], (View) bindings[2], (EditText) bindings[19], (EditText) bindings[26], (ImageView) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[20], (TextView) bindings[27], (LinearLayout) bindings[14], (LinearLayout) bindings[21], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[11], (RecyclerView) bindings[13], (TextView) bindings[5], (RadioButton) bindings[15], (RadioButton) bindings[6], (RadioButton) bindings[22], (RelativeLayout) bindings[17], (RelativeLayout) bindings[24], (RelativeLayout) bindings[18], (RelativeLayout) bindings[25], (LinearLayout) bindings[12]);
        // Slot 0 is the root view, kept below as rootLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the plain tag that mapBindings used to recognise the root.
        constraintLayout.setTag(null);
        // Attaches this binding to the root under the library's dataBinding key, so the binding
        // can be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts dirty, so that the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound variables exist here, so executing only zeroes the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock so that hasPendingBindings and executeBindings see a
            // consistent value.
            this.dirtyFlags = 1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this binding's monitor.
        requestRebind();
    }
}
