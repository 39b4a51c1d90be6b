/*
 * Applies the promocode detail reply to the 2D plan customisation screen. A success reply writes
 * the currency sign followed by the total amount into the amount text. An error reply writes the
 * server's error message there instead. Anything else, including a null reply, shows a default
 * error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;

public final class PromocodeResponseListener2 implements NetworkManagerListener {

    public final CustomizeTwoDPlanActivity activity;

    public PromocodeResponseListener2(CustomizeTwoDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            final PromocodeDetailResponse promocodeDetailResponse = (PromocodeDetailResponse) response;

            // Skipped when the total amount is empty, which leaves the previous amount text in
            // place; otherwise the sign string and the total are joined with no space.
            if (!AppHelpers.isTotalAmountEmpty(promocodeDetailResponse)) {
                String rupeeSymbol = activity.getResources().getString(R.string.doller_sign);
                String rupeeWithAmount = rupeeSymbol + promocodeDetailResponse.getResult().getTotalAmount();
                activity.amountText.setText(rupeeWithAmount);
            }
        } else if (response != null && "error".equals(response.getStatus())) {
            // Each link of the exception chain is null-checked; if any link is missing, the error
            // reply leaves the screen unchanged and shows no toast.
            if (response.getException() != null && response.getException().getError() != null && response.getException().getError().getMessage() != null) {
                activity.amountText.setText(response.getException().getError().getMessage());
            }
        } else {
            String message = activity.getResources().getString(R.string.common_default_error_message);
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), message, 3);
        }
    }
}
