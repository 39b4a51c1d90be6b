/*
 * Binds the profile success layout. A static table gives its five id-bearing views slots 1 to 5,
 * and the constructor has the library fill those slots plus the root. It passes them to the base
 * in name order and keeps the root. The layout has no variables, observed fields or includes, so
 * the other methods only set and clear one dirty bit.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class ActivityProfileSuccessBindingImpl extends ActivityProfileSuccessBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // The five views found by id take slots 1 to 5, and the root is slot 0, giving the 6 slots
        // passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.conteffieImage, 1);
        viewsWithIds.put(R.id.successMessage, 2);
        viewsWithIds.put(R.id.successMessage2, 3);
        viewsWithIds.put(R.id.bottom_rl, 4);
        viewsWithIds.put(R.id.btnGoToSelfProfile, 5);
    }

    /**
     * Only bit 0 is used; starting at -1 keeps the binding pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityProfileSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // The views are looked up once, then handed on to assign the fields.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ActivityProfileSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                              @NonNull View root, Object[] bindings) {
        // No local fields are observed. In name order, bottomRl comes from slot 4, the button from
        // 5, the image from 1 and the two messages from 2 and 3.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (Button) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is not in the id table; once the view is found, its tag is cleared.
        this.rootLayout.setTag(null);
        // Lets this binding be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flag under the lock.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0 and schedules a pass, which just clears it again.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    // No observable fields are tracked.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
