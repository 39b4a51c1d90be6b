/*
 * Click handler that reads the utility at its stored index from the adapter's utilitiesData when
 * tapped and passes that entry's service name to onUtilityClick.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.view.View;

public final class UtilityNameClickListener implements View.OnClickListener {
    public final HomeUtilitiesAdapter adapter;
    public final int position;

    public UtilityNameClickListener(HomeUtilitiesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        adapter.onUtilityClick.invoke(adapter.utilitiesData.get(i).getServiceName());
    }
}
