/*
 * Concrete binding that lets mapBindings collect the layout's views into an array, casts those
 * slots into the base constructor's arguments, and tags the root view with itself. It declares no
 * variables or observed fields: setVariable and onFieldChange return false for every input, and
 * the dirty flag is the only state that invalidateAll, hasPendingBindings and executeBindings
 * touch.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Holds an 8-slot binding: the root RelativeLayout in slot 0 and the id-mapped views in slots 1 to
 * 7. Dirty flags start as all ones until the constructor's invalidateAll() sets 0x1.
 */
public class AboutInfoCertificationImageItemBindingImpl extends AboutInfoCertificationImageItemBinding  {

    /**
     * Each id's slot must match the index read in the private constructor; for example
     * R.id.progress_bar maps to slot 4, which is cast to ProgressBar for the progressBar argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.attach_image, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.retry_image, 5);
        sViewsWithIds.put(R.id.delete_image, 6);
        sViewsWithIds.put(R.id.add_image, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public AboutInfoCertificationImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AboutInfoCertificationImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, in line with onFieldChange having nothing to react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it; the keyed tag set next is what
        // lets the root view be looked up to find this binding.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called only after all fields are set, because it goes on to call requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so no monitor is held while a rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
            // With no expressions to evaluate, executing only resets the flag, after which
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
