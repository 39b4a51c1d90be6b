/*
 * Opens the VR exploring screen from the design library when the bound view is clicked. It starts
 * that screen as a plain activity, with no extras and no result expected.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class OpenVrClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ExploreVrActivity.class));
    }

    public OpenVrClickListener(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }
}
