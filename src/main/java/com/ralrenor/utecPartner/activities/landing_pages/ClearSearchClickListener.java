package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;

/**
 * End icon of HomeStudio's search box: empties the search text, which also clears the map's
 * markers through the text watcher.
 */
public final class ClearSearchClickListener implements View.OnClickListener {

    public final HomeStudio homeStudio;

    public ClearSearchClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onClick(View view) {
        this.homeStudio.binding.search.searchInput.setText("");
    }
}
