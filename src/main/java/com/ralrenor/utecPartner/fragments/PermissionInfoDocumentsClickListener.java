/*
 * Click handler that forwards any click to the fragment's openAddressUpdate, ignoring which view
 * was clicked.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class PermissionInfoDocumentsClickListener implements View.OnClickListener {

        public final PermissionInfoDocumentsFragment fragment;

        public PermissionInfoDocumentsClickListener(PermissionInfoDocumentsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(final View v) {
            this.fragment.openAddressUpdate();
        }
    }
