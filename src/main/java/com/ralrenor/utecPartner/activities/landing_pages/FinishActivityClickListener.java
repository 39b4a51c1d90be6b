/*
 * Click handler that closes the HomeStudio activity it was built with by calling finish, whichever
 * view was clicked.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.homeStudio.finish();
    }

    public FinishActivityClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
