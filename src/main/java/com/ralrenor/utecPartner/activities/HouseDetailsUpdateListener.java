package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Reply to the house details update of DesignLibraryEntryDetailActivity. The member count and the
 * selected family groups that were sent are kept with it. A failed reply counts one error in the
 * counter shared with the other update and shows the error message.
 */
public final class HouseDetailsUpdateListener implements NetworkManagerListener {
    public final DesignLibraryEntryDetailActivity activity;
    public final String memberCount;
    public final boolean infantSelected, kidSelected, adultSelected, seniorSelected;
    public final int[] errorCount;

    public HouseDetailsUpdateListener(DesignLibraryEntryDetailActivity activity, String memberCount, boolean infantSelected, boolean kidSelected,
            boolean adultSelected, boolean seniorSelected, int[] errorCount) {
        this.activity = activity;
        this.memberCount = memberCount;
        this.infantSelected = infantSelected;
        this.kidSelected = kidSelected;
        this.adultSelected = adultSelected;
        this.seniorSelected = seniorSelected;
        this.errorCount = errorCount;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response == null || !"success".equals(response.getStatus())) {
            errorCount[0]++;
            String message = response != null && response.getException() != null && response.getException().getError() != null
                    ? response.getException().getError().getMessage() : null;
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    message != null ? message : activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
