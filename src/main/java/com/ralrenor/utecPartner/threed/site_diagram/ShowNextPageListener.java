/*
 * Switches the site-diagram screen from its first page to its second. It hides the first page,
 * shows the second and swaps which arrow is active. The back arrow gets its enabled icon and
 * becomes clickable. The next arrow stops taking clicks, because the second page is the last one
 * reached through it.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import android.view.View;

import com.ralrenor.utecPartner.R;

/**
 * Sets the visibility of current page to GONE and display next page.
 */
public final class ShowNextPageListener implements View.OnClickListener {

    public final SiteDiagramActivity3D activity; // activity


    /**
     * Constructor
     *
     * @param activity activity
     */
    public ShowNextPageListener(SiteDiagramActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.firstPage.lvMain.setVisibility(View.GONE);
        activity.binding.backArrow.setClickable(true);
        activity.binding.backArrow.setEnabled(true);
        activity.binding.backArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_left_arrow_circle));
        // Only clickable and enabled are changed on the next arrow. Its image stays as it was.
        activity.binding.nextArrow.setClickable(false);
        activity.binding.nextArrow.setEnabled(false);
        activity.binding.secondPage.layout.setVisibility(View.VISIBLE);
    }
}
