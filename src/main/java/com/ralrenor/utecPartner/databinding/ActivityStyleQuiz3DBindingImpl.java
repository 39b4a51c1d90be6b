/*
 * Concrete binding for the style quiz screen. It maps the inflated view tree into a 12-slot array,
 * passes the typed views up to ActivityStyleQuiz3DBinding and keeps the app bar and bottom bar
 * includes in step with itself. Slot 0 is the root, slots 1 and 2 hold the two include bindings,
 * and slots 3 to 11 hold the views listed by id. Every lifecycle call first sets or clears this
 * binding's dirtyFlags, then repeats the same call on both includes, appBar before bottomLayout.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityStyleQuiz3DBindingImpl extends ActivityStyleQuiz3DBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Entry 0 declares two includes inside the root. The three arrays are parallel, pairing
        // app_bar with slot 1 and include_bottom_next_prev_layout with slot 2, so entries at the
        // same position belong together.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"app_bar", "include_bottom_next_prev_layout"}, new int[]{1, 2}, new int[]{R.layout.app_bar, R.layout.include_bottom_next_prev_layout});
        // Ids map to slots 3 to 11. Changing a number here means changing the matching cast in the
        // private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.str_please_share_your, 3);
        viewsWithIds.put(R.id.style_quiz_card, 4);
        viewsWithIds.put(R.id.style_quiz_description, 5);
        viewsWithIds.put(R.id.view_report, 6);
        viewsWithIds.put(R.id.start_quiz, 7);
        viewsWithIds.put(R.id.layout_share_style_quiz_preference, 8);
        viewsWithIds.put(R.id.shareStyleQuizPreference, 9);
        viewsWithIds.put(R.id.switch_share_style, 10);
        viewsWithIds.put(R.id.utec_loader_view, 11);
    }

    public ActivityStyleQuiz3DBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private ActivityStyleQuiz3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count given to ViewDataBinding. The casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 2
                , (AppBarBinding) bindings[1]
                , (IncludeBottomNextPrevLayoutBinding) bindings[2]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (CardView) bindings[4]
                , (TextView) bindings[5]
                , (Switch) bindings[10]
                , (UtecLoaderView) bindings[11]
                , (TextView) bindings[6]
        );
        // Links both includes to this binding, so rebinds they request are routed through it.
        this.setContainedBinding(this.appBar);
        this.setContainedBinding(this.bottomLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root for slot 0.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables of its own.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The includes track and rebind their own state.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is nonzero, so hasPendingBindings reports true until the next executeBindings.
            dirtyFlags = 0x4L;
        }
        // Each include keeps separate flags and must be invalidated on its own.
        appBar.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns as soon as one source is pending, so bottomLayout is only asked when neither
        // this binding nor appBar has anything pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first, so an invalidation that arrives during the pass is kept for the next
            // one.
            this.dirtyFlags = 0;
        }
        // Includes are evaluated in the same order they are declared in the includes table.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(bottomLayout);
    }
}
