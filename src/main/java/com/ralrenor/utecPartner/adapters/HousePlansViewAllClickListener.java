/*
 * Opens the full house-plan list screen, passing the adapter's whole house list as a parcelable
 * array extra under the key houseList.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.ViewAllHousePlansActivityNew;

public final class HousePlansViewAllClickListener implements View.OnClickListener {
    public final HousePlansAdapter adapter;

    public HousePlansViewAllClickListener(HousePlansAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ViewAllHousePlansActivityNew.class);
        // Every element must be Parcelable for the extra to be written.
        intent.putParcelableArrayListExtra("houseList", adapter.houseList);
        adapter.context.startActivity(intent);

    }
}
