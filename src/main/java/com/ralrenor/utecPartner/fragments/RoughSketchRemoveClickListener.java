/*
 * Removes one picked image from a rough sketch fragment when the removal dialog's button is
 * tapped, then refreshes the adapter and the list's visibility and closes the dialog.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for rough sketch item removal
 */
public final class RoughSketchRemoveClickListener implements View.OnClickListener {
    
    public final RoughSketchFragment fragment;
    public final int position;
    public final Dialog dialog;
    
    public RoughSketchRemoveClickListener(RoughSketchFragment fragment, int position, Dialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        // Remove from lists
        RoughSketchFragment.selectedImageUris.remove(position);
        fragment.imageNames.remove(position);
        
        // Update adapter
        fragment.imageAdapter.notifyDataSetChanged();
        
        // Update visibility
        fragment.refreshListVisibility();
        
        // Close dialog
        dialog.dismiss();
    }
}
