/*
 * Binds the product detail layout, whose only id-bearing view is a WebView. The constructor has
 * the library fill two slots, hands the WebView to the base and keeps the root. The rest of the
 * class tracks one dirty bit, because the layout has no variables, observed fields or includes to
 * bind.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // The WebView takes slot 1 and the root slot 0, so 2 slots are mapped; null is passed for
        // includes because there are none.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view, 1);
    }

    /**
     * Only bit 0 is used, and invalidateAll sets it; starting at -1 keeps the binding pending
     * until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // The views are looked up once, then handed on to assign the fields.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root, Object[] bindings) {
        // The 0 says there are no observed local fields.
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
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
        synchronized(this) {
            // Sets bit 0 and schedules a pass, which just clears it again.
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
