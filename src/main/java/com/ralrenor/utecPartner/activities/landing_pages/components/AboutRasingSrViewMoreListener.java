/*
 * Expands the how-to steps in place. On a click it refills shownSteps with every step of
 * aboutRasingSr. It then tells the steps RecyclerView's adapter, if one is set, that its data
 * changed. Finally it hides the button.
 */
package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.landing_pages.api.models.AboutRasingSr;

import java.util.List;

/**
 * "View more" of the how-to section: the shown list, cut to three steps, gets every step and the
 * button hides.
 */
public final class AboutRasingSrViewMoreListener implements View.OnClickListener {
    public final List shownSteps;
    public final AboutRasingSrHolder holder;
    public final AboutRasingSr aboutRasingSr;

    public AboutRasingSrViewMoreListener(List shownSteps, AboutRasingSrHolder holder, AboutRasingSr aboutRasingSr) {
        this.shownSteps = shownSteps;
        this.holder = holder;
        this.aboutRasingSr = aboutRasingSr;
    }

    @Override
    public final void onClick(View view) {
        // Clearing first keeps the steps already shown from appearing twice, since addAll appends
        // the whole step list.
        this.shownSteps.clear();
        this.shownSteps.addAll(this.aboutRasingSr.getStepToRaiseSr());
        // No adapter may be set yet, hence the null check; the list is refilled either way.
        RecyclerView.Adapter adapter = this.holder.binding.stepsRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // GONE, unlike INVISIBLE, also frees the button's space in the layout.
        this.holder.binding.viewMoreButton.setVisibility(View.GONE);
    }
}
