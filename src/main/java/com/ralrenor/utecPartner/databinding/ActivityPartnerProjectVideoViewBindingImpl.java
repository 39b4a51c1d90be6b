/*
 * Concrete binding for the project video screen layout. A static table assigns ten view ids to
 * indexes 1 to 10, and mapBindings fills an 11-slot array with the root at slot 0. The private
 * constructor casts the slots into the base fields and registers the binding on the root. The
 * layout declares no variables, so the dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityPartnerProjectVideoViewBindingImpl extends ActivityPartnerProjectVideoViewBinding {

    /**
     * Ten views take indexes 1 to 10, so the array passed to mapBindings needs 11 slots with the
     * root at 0.
     */
    public static final SparseIntArray sViewesWithIds;
    static {
        sViewesWithIds = new SparseIntArray();
        sViewesWithIds.put(R.id.title, 1);
        sViewesWithIds.put(R.id.ivBackButton, 2);
        sViewesWithIds.put(R.id.tvToolbarTitle, 3);
        sViewesWithIds.put(R.id.layout_player, 4);
        sViewesWithIds.put(R.id.mcPlayer, 5);
        sViewesWithIds.put(R.id.player_view, 6);
        sViewesWithIds.put(R.id.ivThumbnail, 7);
        sViewesWithIds.put(R.id.progess_video, 8);
        sViewesWithIds.put(R.id.play_iv, 9);
        sViewesWithIds.put(R.id.utec_loader_view, 10);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets exactly 1.
     */
    public long dirtyFlags = -1L;

    public ActivityPartnerProjectVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)  {
        // 11 is the root slot plus ten mapped views. null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewesWithIds));
    }
    private ActivityPartnerProjectVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table above. For example, slot 6 (player_view) must be a VideoView and
        // slot 10 a UtecLoaderView, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[4], (MaterialCardView) bindings[5],
                (ImageView) bindings[9], (VideoView) bindings[6],  (ProgressBar) bindings[8],
                (ConstraintLayout) bindings[1],  (MaterialTextView) bindings[3],
                (UtecLoaderView) bindings[10]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers this binding on its root under the library's dataBinding key, so it can be
        // found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all fields are set so the requested rebind sees a fully built binding.
        invalidateAll();
        
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist here, so executing the bindings only clears the flag under the
            // shared lock.
            this.dirtyFlags = 0;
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value works, because hasPendingBindings only tests the flag for zero.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

}
