package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.PartnerProfileResponse;

public final class ProfileImageClickListener implements View.OnClickListener {

    public final ViewPartnerProfileActivity activity;

    public final PartnerProfileResponse response;

    /**
     * Navigates to the profile image view activity when the profile image is clicked.
     *
     * @param it The view that was clicked.
     */
    @Override
    public final void onClick(View it) {

        // The photo address is read from response on every click, so the response given at
        // construction decides which image opens.
        Intent intent = new Intent(this.activity, PartnerProfileImageViewActivity.class);
        // The image screen expects its address under "IMAGE_URL".
        intent.putExtra("IMAGE_URL", this.response.getPayload().getResult().getProfilePhoto());
        this.activity.startActivity(intent);
    }

    public ProfileImageClickListener(ViewPartnerProfileActivity activity, PartnerProfileResponse response) {
        super();
        this.activity = activity;
        this.response = response;
    }
}
