package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * Holds a 12-slot binding: the root RelativeLayout sits in slot 0 and the id-mapped views in slots
 * 1 to 11. mDirtyFlags starts with every bit set, and the constructor's call to invalidateAll() narrows it to
 * 0x1.
 */
public class AadhaarCardOtpBindingImpl extends AadhaarCardOtpBinding  {

    /**
     * Each value is a slot index in the bindings array. Values must be unique and below 12, the
     * count passed in the public constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.relLayout, 2);
        sViewsWithIds.put(R.id.txtView, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.txtView1, 5);
        sViewsWithIds.put(R.id.txt_pin_entry, 6);
        sViewsWithIds.put(R.id.construction_details, 7);
        sViewsWithIds.put(R.id.txtView4, 8);
        sViewsWithIds.put(R.id.resend, 9);
        sViewsWithIds.put(R.id.timer, 10);
        sViewsWithIds.put(R.id.verify_aadhar_card_text, 11);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public AadhaarCardOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index, 11, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AadhaarCardOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order, not slot order. For example,
        // constructionDetails comes from slot 7 but is the first view argument. The 0 is the local
        // field count.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (PinEntryEditText) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (UtecLoaderView) bindings[1]
            , (TextView) bindings[11]
            );
        // The cast requires the layout's root to be a RelativeLayout, or construction throws
        // ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root under the data-binding tag key lets it be found later
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, because invalidateAll() calls requestRebind() and this binding must be
        // complete by then.
        invalidateAll();
    }

    /**
     * Sets the dirty bit 0x1 while holding the lock, then calls requestRebind() after releasing it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
