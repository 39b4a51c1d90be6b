/*
 * Removes one picked image from a site diagram fragment when the removal dialog's button is
 * tapped, then refreshes the adapter and the list's visibility and closes the dialog.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for site diagram item removal
 */
public final class SiteDiagramRemoveClickListener implements View.OnClickListener {
    
    public final SiteDiagramFragment fragment;
    public final int position;
    public final Dialog dialog;
    
    public SiteDiagramRemoveClickListener(SiteDiagramFragment fragment, int position, Dialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        // Remove from lists
        SiteDiagramFragment.selectedImageUris.remove(position);
        fragment.imageNames.remove(position);
        
        // Update adapter
        fragment.imageAdapter.notifyDataSetChanged();
        
        // Update visibility
        fragment.refreshListVisibility();
        
        // Close dialog
        dialog.dismiss();
    }
}
