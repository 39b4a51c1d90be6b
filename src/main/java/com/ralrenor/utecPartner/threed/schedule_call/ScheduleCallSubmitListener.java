/*
 * Checks that a date and a time slot are chosen before it sends the schedule-call step. If either
 * is missing it shows a toast that names the missing part. When both are set, the activity's
 * fromWhere flag picks the path. If true, the listener builds a create-service request from the
 * activity's createServiceData and the chosen slot, and sends it with a
 * ScheduleCallResponseListener. If false, it stores a save-draft request on the activity, saves it
 * through CommonApiClass and tracks an analytics event. The listener writes nothing of its own: it
 * reads the activity's fields and writes into them.
 */
package com.ralrenor.utecPartner.threed.schedule_call;

import android.text.TextUtils;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.values.Constants;

/**
 * Button's OnClickListener. It displays the appropriate error message if needed, or makes a create service
 * or save draft call.
 */
public final class ScheduleCallSubmitListener implements View.OnClickListener {

    public final ScheduleCallActivity3D activity; // activity

    /**
     * Constructor
     *
     * @param activity activity
     */
    public ScheduleCallSubmitListener(ScheduleCallActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The order of checks matters. Both fields empty gives the combined message first, so the
        // single-field messages appear only when one of the two is set.
        if (TextUtils.isEmpty(activity.selectedDate) && TextUtils.isEmpty(activity.selectedTimeSlot)) {
            AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.select_date_time));
        } else if (TextUtils.isEmpty(activity.selectedDate)) {
            AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.select_date));
        } else if (TextUtils.isEmpty(activity.selectedTimeSlot)) {
            AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.select_time_slot));
        } else {
            // The visibility update runs before hasSelectedTimeSlot is checked. If that check
            // returns false, the click ends here with no call and no message.
            activity.updateTimeSlotVisibility();
            if (activity.hasSelectedTimeSlot()){
                if (activity.fromWhere){
                    // The loader is shown before the request is built. Below, it is dismissed
                    // again only when createService throws RestError.
                    activity.binding.loader.showUtecLoader(activity);
                    final CreateServiceRequest request = new CreateServiceRequest();
                    request.setServiceTypeId(activity.createServiceData.getServiceTypeId());
                    request.setSkuType(activity.createServiceData.getSkuType());
                    request.setHouseDetails(activity.createServiceData.getHouseDetails());
                    request.setIsFreshConstruction(activity.createServiceData.getIsFreshConstruction());
                    request.setPincode(activity.createServiceData.getPincode());
                    request.setPlanName(activity.createServiceData.getPlanName());
                    request.setPlanDeliveryEmail(activity.createServiceData.getPlanDeliveryEmail());
                    request.setPurposeOfHomeBuilding(activity.createServiceData.getPurposeOfHomeBuilding());
                    request.setStageOfConstruction(activity.createServiceData.getStageOfConstruction());
                    request.setPlatformId(Constants.PLATFORMID);
                    request.setPlotDetails(activity.createServiceData.getPlotDetails());
                    // The request type is always the literal "Atypical". Only the reason is taken
                    // from createServiceData.
                    request.setTypeOfRequest("Atypical");
                    request.setReasonForAtypical(activity.createServiceData.getReasonForAtypical());
                    request.setTimeForScheduledCall(activity.selectedTimeSlot);
                    request.setDateForScheduledCall(activity.selectedDate);
                    // The boolean paid flag is sent as an int: true becomes 1 and false becomes 0.
                    request.setIsPaid(activity.createServiceData.getIsPaidService() ? 1 : 0);

                    // For a customer, requestedFor is the stored customer id and the partner id is
                    // the user. When the customer id is null, none of requestedFor, partner id or
                    // source is set, and the request is sent without them. For the user themself,
                    // requestedFor is the user id and the source is "self".
                    if (activity.forCustomer) {
                        if (activity.prefsHelper.getCustomerId() != null) {
                            // The customer id is kept as a string and parsed here with
                            // Long.valueOf.
                            request.setRequestedFor(Long.valueOf(activity.prefsHelper.getCustomerId()));
                            request.setPartnerId(activity.prefsHelper.getUserId());
                            request.setSourceOfRequest("other");
                        }

                    } else {
                        request.setRequestedFor(activity.prefsHelper.getUserId());
                        request.setSourceOfRequest("self");
                    }

                    try {
                        // initInstance is called with the application context on every submit. The
                        // result arrives later through the listener and goes to
                        // handleCreateServiceResponse.
                        BundleServicesCommunicator.initInstance(activity.getApplicationContext()).createService(request, new ScheduleCallResponseListener(activity, request));

                    } catch (RestError restError) {
                        // Only a synchronous RestError comes here. The loader is dismissed so the
                        // screen does not stay blocked, and a generic error toast is shown.
                        activity.binding.loader.dismissUtecLoader(activity);
                        AndroidDesignHelper.showDismissibleErrorToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
                    }
                }else {
                    // Each click replaces the activity's saveDraftRequest with a new object. Only
                    // the service id, the tab name "schedule_call", the date and the time slot are
                    // filled in.
                    activity.saveDraftRequest = new SaveDraftRequestThreeD();
                    activity.saveDraftRequest.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                    activity.saveDraftRequest.setServiceTab("schedule_call");
                    activity.saveDraftRequest.setDateForScheduledCall(activity.selectedDate);
                    activity.saveDraftRequest.setTimeSlotForScheduledCall(activity.selectedTimeSlot);
                    if (activity.hasSelectedTimeSlot()) {
                        // CommonApiClass.saveDraft receives the activity's loader, so that call
                        // manages the loader on this path.
                        CommonApiClass.saveDraft(activity, activity.saveDraftRequest, activity.binding.loader);
                        // The event is tracked as soon as the draft save is started, not after it
                        // succeeds. It carries the mobile number, the location and the request type.
                        AdjustEvent adjustEvent = new AdjustEvent("te04s1");
                        adjustEvent.addCallbackParameter("Mobile_Number", activity.prefsHelper.getMobileNumber());
                        adjustEvent.addCallbackParameter("Location", activity.prefsHelper.getLocationDepot());
                        adjustEvent.addCallbackParameter("Request_Type", "Schedule Call");
                        Adjust.trackEvent(adjustEvent);
                    }
                }
            }
        }
    }
}
