/*
 * Forwards every reply to the share sheet with the phone number captured at construction. The
 * response content is ignored, even a failed status or null.
 */
package com.ralrenor.utecPartner.utils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ShareInfoResponseListener implements NetworkManagerListener {
    public final BottomSheetShareInformationOnCall shareSheet;
    public final String phoneNumber;

    public ShareInfoResponseListener(BottomSheetShareInformationOnCall sheet, String number) {
        shareSheet = sheet;
        phoneNumber = number;
    }

    @Override
    public final void onResponse(RestResponse resp) {
        shareSheet.handleShareInfoResponse(phoneNumber);
    }
}
