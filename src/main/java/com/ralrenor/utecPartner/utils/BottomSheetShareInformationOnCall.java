package com.ralrenor.utecPartner.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.SelectedSharingInformationOption;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects.PostModeChosenRequest;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

/**
 * Offers to give a design request's details over a phone call instead of filling them in. Choosing
 * the call records "schedule_call" as the request's data-collection mode and then opens the dialer
 * on the customer-care number. When the host screen can go on to its own data collection
 * (SelectedSharingInformationOption), the sheet also offers that.
 */
public class BottomSheetShareInformationOnCall extends BottomSheetDialogFragment {
    public final Activity hostActivity;
    public final String requestType;
    public final Boolean canFillInstead;

    public BottomSheetShareInformationOnCall(Activity hostActivity, String requestType, Boolean canFillInstead) {
        this.hostActivity = hostActivity;
        this.requestType = requestType;
        this.canFillInstead = canFillInstead;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottomsheet_share_information_call, container, false);
        view.findViewById(R.id.call_button).setOnClickListener(v -> shareInformationOnCall());
        view.findViewById(R.id.close_button).setOnClickListener(v -> dismiss());
        View proceed = view.findViewById(R.id.proceed_button);
        if (Boolean.TRUE.equals(canFillInstead) && hostActivity instanceof SelectedSharingInformationOption) {
            proceed.setOnClickListener(v -> {
                dismiss();
                ((SelectedSharingInformationOption) hostActivity).proceedToDataCollection();
            });
        } else {
            proceed.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The 3D flow keeps its request id in ThreedDataSingleton, every other flow in
     * PlansRoomSingletonClass.
     */
    public final void shareInformationOnCall() {
        if (!NetworkHelper.getOrCreateInstance(hostActivity).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(hostActivity, hostActivity.getResources().getString(R.string.common_no_internet_message), 3);
            return;
        }
        try {
            Long serviceRequestId = "3D_DESIGN".equals(requestType)
                    ? ThreedDataSingleton.getInstance().getServiceRequestId()
                    : PlansRoomSingletonClass.getInstance().getServiceRequestId();
            PostModeChosenRequest request = new PostModeChosenRequest();
            request.setAppId(null);
            request.setServiceRequestId(serviceRequestId == null ? null : serviceRequestId.intValue());
            request.setTypeOfRequest(Constants.SCHEDULE_CALL);
            DesignLibraryServiceCommunicator.initialize(hostActivity)
                    .updatePostModeChosen(request, new ShareInfoResponseListener(this, Constants.CUSTOMER_CALL));
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(hostActivity, hostActivity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /**
     * ACTION_DIAL only fills in the dialer, so no call permission is needed.
     */
    public final void handleShareInfoResponse(String phoneNumber) {
        if (isAdded()) {
            dismiss();
        }
        Intent dial = new Intent(Intent.ACTION_DIAL);
        dial.setData(Uri.parse("tel:" + phoneNumber));
        hostActivity.startActivity(dial);
    }
}
