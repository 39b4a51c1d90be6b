/*
 * Supplies the four pages of a ViewPager2 from one Payload and the partner id. The pager reads
 * getItemCount for the page count and calls createFragment for each index. Indexes 0 to 3 build
 * PartnerAbout, PartnerService, PartnerProjects and PartnerAwards, each given the matching parts
 * of payload.getResult(). Three of the four pages also get the base image URL.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Payload;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment.PartnerAbout;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment.PartnerAwards;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment.PartnerProjects;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment.PartnerService;

import org.jetbrains.annotations.NotNull;

public final class PartnerDetailsAdapter extends FragmentStateAdapter {
    @NotNull
    public final Payload payload;
    @NotNull
    public final String partnerId;

    /**
     * Every page calls getResult() on the payload and then reads from it, so the payload must have
     * a non-null result before any page is created.
     */
    public PartnerDetailsAdapter(@NotNull FragmentManager fragmentManager, @NotNull Lifecycle lifecycle, @NotNull Payload payload, @NotNull String partnerId) {
        super(fragmentManager, lifecycle);
        this.payload = payload;
        this.partnerId = partnerId;
    }

    @Override
    @NotNull
    public Fragment createFragment(int i) {
        // Each call builds a new fragment and nothing is cached here. FragmentStateAdapter keeps
        // and restores the fragments itself.
        switch (i) {
            case 0:
                return new PartnerAbout(this.payload.getResult().getAbout(), this.partnerId, this.payload.getResult().getPersona(), this.payload.getResult().getProfilePhoto(), this.payload.getResult().getBaseImageUrl());
            case 1:
                return new PartnerService(this.payload.getResult().getServicesOffered(), this.payload.getResult().getBaseImageUrl(), this.partnerId);
            case 2:
                return new PartnerProjects(this.payload.getResult().getProjects(), this.partnerId, this.payload.getResult().getTotalProject());
            case 3:
                return new PartnerAwards(this.payload.getResult().getAwardsCertificates(), this.payload.getResult().getAwardsCount(), this.partnerId, this.payload.getResult().getBaseImageUrl());
            // The pager only asks for indexes below getItemCount, so while that returns 4 this
            // branch is never reached. If it were, it would repeat the projects page.
            default:
                return new PartnerProjects(this.payload.getResult().getProjects(), this.partnerId, this.payload.getResult().getTotalProject());
        }
    }

    /**
     * This must match the switch cases. A value above 4 would make every extra page fall to the
     * default branch and show the projects fragment again.
     */
    @Override
    public int getItemCount() {
        return 4;
    }
}
