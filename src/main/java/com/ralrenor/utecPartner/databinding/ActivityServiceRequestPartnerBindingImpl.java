/*
 * Builds the service-request binding, which nests the binding of an included app bar. The public
 * constructor maps the root, the include and fourteen id-keyed views into a 16-slot array. The
 * private one casts them, registers this binding as the include's container and marks everything
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first and then pass on to appBar.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout activity_service_request_partner: its root in slot 0, tagged "layout/activity_service_request_partner_0", and the views of ActivityServiceRequestPartnerBinding in slots 1 to 15,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityServiceRequestPartnerBindingImpl extends ActivityServiceRequestPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 slots and indexed by the slot of the view that holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the slot 0 root and its binding goes to slot 1, inflated from
        // app_bar_bundling; the tag name lets mapBindings recognise it.
        sIncludes.setIncludes(0, new String[] {"app_bar_bundling"}, new int[] {1}, new int[] {R.layout.app_bar_bundling});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.highExperienceCheckBox, 3);
        sViewsWithIds.put(R.id.highExperienceOption, 4);
        sViewsWithIds.put(R.id.highPriceCheckBox, 5);
        sViewsWithIds.put(R.id.highPriceOption, 6);
        sViewsWithIds.put(R.id.lowExperienceCheckBox, 7);
        sViewsWithIds.put(R.id.lowExperienceOption, 8);
        sViewsWithIds.put(R.id.lowPriceCheckBox, 9);
        sViewsWithIds.put(R.id.lowPriceOption, 10);
        sViewsWithIds.put(R.id.mediumExperienceCheckBox, 11);
        sViewsWithIds.put(R.id.mediumExperienceOption, 12);
        sViewsWithIds.put(R.id.mediumPriceCheckBox, 13);
        sViewsWithIds.put(R.id.mediumPriceOption, 14);
        sViewsWithIds.put(R.id.tvLookingForPartner, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceRequestPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, the include at 1, and slots 2 to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityServiceRequestPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarBundlingBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes appBar forward its rebind requests to this binding, so the two rebind together.
        setContainedBinding(this.appBar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the include dirty as well, so a full invalidate refreshes the app bar.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the include has work, so waiting on this one covers
        // both.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both bindings use the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the include's bindings after clearing this flag, so one rebind of this binding also
        // updates the app bar.
        executeBindingsOn(appBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
