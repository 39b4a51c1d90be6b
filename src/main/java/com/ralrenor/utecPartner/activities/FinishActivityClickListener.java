package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * FinishActivityClickListener is a View.OnClickListener implemented object to finish the
 * favourite library design activity
 */

public final class FinishActivityClickListener implements View.OnClickListener{

    public final FavouriteDesignLibraryActivity libraryActivity;

    public FinishActivityClickListener(FavouriteDesignLibraryActivity library) {
        this.libraryActivity = library;
    }

    /**
     * finish() is called directly, so an onBackPressed override in the activity does not run.
     */
    @Override
    public final void onClick(View view) {
        libraryActivity.finish();    }
}
