/*
 * Builds the upload-screen binding around an included toolbar. mapBindings walks a twenty-slot
 * layout: the root is slot 0, the main RelativeLayout slot 1, the toolbar include slot 2, and
 * id-bound views fill slots 3 to 19. The toolbar's own binding becomes headerBinding and is linked
 * back to this one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's state first and then forward to the toolbar, so the two stay in step.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UploadPartnerVideoActivityBindingImpl extends UploadPartnerVideoActivityBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public final RelativeLayout mainLayout;

    /**
     * Starts at -1, and the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1;

    public UploadPartnerVideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots hold indexes 0 to 19. sIncludes tells mapBindings to store the toolbar's
        // binding object at slot 2 rather than a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private UploadPartnerVideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 is cast to NewToolBarBinding because mapBindings put a binding there, not a View.
        // Every other slot is cast to its widget type in the base constructor's parameter order.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[10], (MaterialButton) bindings[17],
                (ImageView) bindings[12], (CircleImageView) bindings[5], (NewToolBarBinding) bindings[2],
                (ProgressBar) bindings[13], (ImageView) bindings[14], (LinearLayout) bindings[15],
                (MaterialTextView) bindings[3], (RelativeLayout) bindings[9], (MaterialTextView) bindings[7],
                (UtecLoaderView) bindings[19], (MaterialCardView) bindings[4], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[8], (ImageView) bindings[11], (View) bindings[16], (View) bindings[18]);
        ViewDataBinding binding = headerBinding;
        if (binding != null) {
            // Setting the containing binding routes the toolbar's rebind requests through this
            // binding, so both are rebound in one pass.
            binding.mContainingBinding = this;
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Slot 1 is the RelativeLayout that contains the toolbar include, as declared in
        // sIncludes.
        mainLayout = (RelativeLayout) bindings[1];
        mainLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Declares that the view at slot 1 contains one include, the new_tool_bar layout, whose
        // binding goes to slot 2.
        sIncludes.setIncludes(1
                , new String[]{"new_tool_bar"}
                , new int[]{2}
                , new int[]{R.layout.new_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_video, 3);
        sViewsWithIds.put(R.id.verification_layout, 4);
        sViewsWithIds.put(R.id.dot_image, 5);
        sViewsWithIds.put(R.id.verification_status, 6);
        sViewsWithIds.put(R.id.upload_text, 7);
        sViewsWithIds.put(R.id.video_support, 8);
        sViewsWithIds.put(R.id.upload_doc_relative, 9);
        sViewsWithIds.put(R.id.certificate_relative, 10);
        sViewsWithIds.put(R.id.video_thumbnail, 11);
        sViewsWithIds.put(R.id.delete_image, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.retry_image, 14);
        sViewsWithIds.put(R.id.save_button_ll, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.continue_button, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.utec_loader_view, 19);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work pending. The toolbar is invalidated as well, so the
            // next executeBindings has work to run on it.
            dirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while only the toolbar has work, so waiting on pending bindings
        // covers both layouts.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle owner as this
        // screen.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the toolbar's pending bindings in the same
        // pass.
        executeBindingsOn(headerBinding);
    }
}
