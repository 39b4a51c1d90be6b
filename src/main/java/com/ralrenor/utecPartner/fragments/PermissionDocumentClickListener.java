/*
 * Opens RegulatoryInfoProcessActivity for a tapped document row after closing the fragment's
 * landing view. It passes the row position as the process id and the plot details document label
 * as the document.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.RegulatoryInfoProcessActivity;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class PermissionDocumentClickListener implements RecyclerViewClickListener {

    public final PermissionInfoDocumentsFragment fragment;

    @Override
    public final void onRecyclerItemClick(View view, int position, int extra) {

        fragment.dismissLanding();
        // The fragment must be attached, because getActivity() is used both to build the Intent
        // and to start it.
        Intent intent = new Intent(fragment.getActivity(), RegulatoryInfoProcessActivity.class);
        // The third click argument is not used; only the position reaches the next screen.
        intent.putExtra("process_id", position);
        intent.putExtra("Document", fragment.getString(R.string.ri_plot_details_document));
        fragment.getActivity().startActivity(intent);
    }

    public PermissionDocumentClickListener(PermissionInfoDocumentsFragment permissionInfoDocumentsFragment) {
        this.fragment = permissionInfoDocumentsFragment;
    }
}
