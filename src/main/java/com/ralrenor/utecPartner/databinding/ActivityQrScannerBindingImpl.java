/*
 * Binds the QR scanner activity's layout. A static table maps eighteen view ids to slots 1 to 18,
 * and the public constructor has mapBindings fill a 19-slot array from the inflated root. The
 * private constructor then passes each slot, cast to its view type, to ActivityQrScannerBinding.
 * The layout has no variables or observable fields, so the flag methods only track whether a
 * rebind is pending: the constructor calls invalidateAll, which sets the flag and requests a
 * rebind, and executeBindings later clears it without touching any view.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrenor.utecPartner.R;

public class ActivityQrScannerBindingImpl extends ActivityQrScannerBinding  {
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set. The invalidateAll call at the end of construction narrows it to
     * 1, executeBindings clears it to 0, and hasPendingBindings reads it.
     */
    public long mDirtyFlags = -1L;
    // Maps layout view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scanner_view, 1);
        sViewsWithIds.put(R.id.exit_icon, 2);
        sViewsWithIds.put(R.id.flash_icon, 3);
        sViewsWithIds.put(R.id.enter_code_layout, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.exit_icon_black, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.rl_email_id, 8);
        sViewsWithIds.put(R.id.code_editext, 9);
        sViewsWithIds.put(R.id.verify_code, 10);
        sViewsWithIds.put(R.id.middle, 11);
        sViewsWithIds.put(R.id.qr_scanner_description, 12);
        sViewsWithIds.put(R.id.toggle_layout, 13);
        sViewsWithIds.put(R.id.scan_code, 14);
        sViewsWithIds.put(R.id.guide_line, 15);
        sViewsWithIds.put(R.id.enter_code, 16);
        sViewsWithIds.put(R.id.dialog_bg_layout, 17);
        sViewsWithIds.put(R.id.utec_loader_view, 18);
    }

    public ActivityQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the largest slot in sViewsWithIds (18), so every mapped index fits,
        // and slot 0 holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters: the first is bindings[9],
        // the code_editext slot, cast to EditText. If a view changes type in the layout, its cast
        // here throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under the dataBinding key, so the binding can be found
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
