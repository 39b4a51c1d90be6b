package com.ralrenor.utecPartner.activities.partner_profile.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.notify.ProjectAndAwardEdit;
import com.ralrenor.utecPartner.databinding.ActivityAwardCertificationsBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;

import java.util.Objects;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * A [NetworkManagerListener] class responsible for handling the [RestResponse] after attempting
 * to save an award or certificate. It processes the response to update the UI based on
 * the success or failure of the save operation.
 */
public final class SaveDraftResponseListener implements NetworkManagerListener<String> {

    /**
     * The instance of the [AwardAndCertificationUploadActivity] from which this listener is being used.
     * This activity context is used for UI updates, such as dismissing the loader and showing toasts.
     */
    public final AwardAndCertificationUploadActivity activity;

    public SaveDraftResponseListener(AwardAndCertificationUploadActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the network request to save receives a response.
     *
     * <p>This method first dismisses the UI loader, then processes the [RestResponse]. If the
     * response indicates success, it posts a [ProjectAndAwardEdit] event to the EventBus and
     * finishes the activity. If the API call fails, it displays a dismissible error toast.</p>
     *
     * @param restResponse The [RestResponse] from the save API call.
     */
    @Override
    public final void onResponse(RestResponse restResponse) {
        // This is outside the try, so a missing binding throws out of onResponse instead of being
        // printed.
        ActivityAwardCertificationsBinding binding = this.activity.binding;
        Objects.requireNonNull(binding);
        // The loader is dismissed before the status is checked, so it goes away on success, on
        // failure and on a caught exception.
        binding.utecLoaderView.dismissUtecLoader(this.activity);
        try {
            if (StringsKt.equals(restResponse.getStatus(), "success", true)) {
                // The cast comes before the post, so a response of another type ends in the catch
                // with no event posted and the screen left open.
                SaveDraftResponseThreeD saveDraftResponseThreeD =
                        (SaveDraftResponseThreeD) restResponse;
                // Subscribers get the activity's position, which identifies the edited item.
                EventBus.getDefault().post(new ProjectAndAwardEdit(this.activity.position));
                // Finishes only after the event is posted.
                this.activity.finish();
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(this.activity,
                        this.activity.getResources().getString(R.string
                                .common_default_error_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
