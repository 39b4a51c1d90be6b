package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Handles clicks on package service items in {@link ListOfPackageService}.
 * Opens the {@link ReadMorePackageServiceActivity} when a service item is clicked.
 */
public final class PackageServiceClickListener implements RecyclerViewClickListener {
    public PackageServiceClickListener(final ListOfPackageService listOfPackageService) {
        this.listOfPackageService = listOfPackageService;
    }

    public final ListOfPackageService listOfPackageService;

    /**
     * Only clickType READ_MORE opens the detail screen, and position must be a valid index into
     * services. The extra keys must match the ones ReadMorePackageServiceActivity reads.
     */
    @Override
    public final void onRecyclerItemClick(View v, int position, int clickType) {
        if (clickType == ClickAction.READ_MORE) {
            listOfPackageService.services.get(position).getStageofService();
            Intent intent = new Intent(listOfPackageService, ReadMorePackageServiceActivity.class);
            intent.putExtra("stageOfConstrunction", listOfPackageService.services.get(position).getStageofService());
            intent.putExtra("stageOfConstrunctiontranslation", listOfPackageService.services.get(position).getDescription());
            listOfPackageService.startActivity(intent);
        }
    }
}
