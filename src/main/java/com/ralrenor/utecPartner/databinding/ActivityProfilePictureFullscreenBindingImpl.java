/*
 * Binds the fullscreen profile picture layout. A static table gives its four id-bearing views
 * slots 1 to 4, and the constructor has the library fill those slots plus the root. It casts each
 * one to its type and passes them to the base in name order. The layout has no variables, observed
 * fields or includes, so the remaining methods only set and clear one dirty bit.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class ActivityProfilePictureFullscreenBindingImpl extends ActivityProfilePictureFullscreenBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // The four views found by id take slots 1 to 4, and the root is slot 0, giving the 5 slots
        // passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.back_button, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.imgSelected, 4);
    }

    /**
     * Only bit 0 is used; starting at -1 keeps the binding pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * root must be this layout's root, a ConstraintLayout, or the casts in the private constructor
     * fail.
     */
    public ActivityProfilePictureFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // The views are looked up once, then handed on to assign the fields.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ActivityProfilePictureFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                        @NonNull View root, Object[] bindings) {
        // No local fields are observed. In name order, backButton comes from slot 2, imgSelected
        // from 4, title from 3 and the Toolbar from 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageFilterView) bindings[4]
                , (TextView) bindings[3]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
