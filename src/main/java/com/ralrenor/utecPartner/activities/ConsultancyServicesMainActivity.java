/*
 * Shows the consultancy services landing screen. On creation it sends up to three independent
 * requests, each with a listener that is given this activity: the first-visit record for the
 * "consultancyServices" module, the "Advisory Services" description and the customer-call contact
 * card. Each request is skipped when no network is reported. One click handler routes the back
 * arrow, Next, the customer-care number and the video thumbnail. Next records the module visit
 * with visitId and then opens the service request landing screen. videoLink, assistVideoDetail and
 * customerCarePhone are read here but not assigned in this class.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetUserVisitedFirstTimeRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.PostUserVisitToModuleRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ConsultancyServicesMainActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ConsultancyServicesMainActivity.class.getSimpleName();
    public Button nextButton;
    public ImageView backButton;
    public ImageView videoImage;
    public TextView contentText;
    public TextView descriptionText;
    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Read when the thumbnail is tapped; null, blank or dot-less values give the invalid-link
     * toast instead of playback.
     */
    public String videoLink;
    /**
     * Handed to the player under "assist_video_detail" as it stands when the thumbnail is tapped.
     */
    public ShareVideoAssistsResult assistVideoDetail;
    public UtecLoaderView loaderView;
    public TextView customerCareView;
    /**
     * Appended after "tel:" to build the URI for the dialer.
     */
    public String customerCarePhone;
    public String serviceTitle;
    public String serviceDescription;
    /**
     * Sent in the visit update when Next is tapped; it stays -1 until something assigns it.
     */
    public int visitId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_services_main);

        // Each request makes its own network check, so a connection lost partway through onCreate
        // skips only the later requests.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            GetUserVisitedFirstTimeRequest getUserVisitedFirstTimeRequest = new GetUserVisitedFirstTimeRequest("consultancyServices");
            try {
                // The result goes to FirstTimeVisitListener, which holds a reference to this
                // activity.
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getUserModuleVisits(getUserVisitedFirstTimeRequest, new FirstTimeVisitListener(ConsultancyServicesMainActivity.this));
            } catch (RestError exception) {
                // A RestError while sending shows the default error message, and onCreate goes on
                // to the remaining requests.
                com.android.tools.r8.AppHelpers.showConsultancyMainMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }

        // Instantiate shared preference helper object
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        // Initialize all the view components
        nextButton = (Button) findViewById(R.id.next_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        videoImage = (ImageView) findViewById(R.id.vedio_image);
        customerCareView = (TextView) findViewById(R.id.customer_care_phone_number);
        contentText = (TextView) findViewById(R.id.content_text);
        TextView titleText = (TextView) findViewById(R.id.title);
        descriptionText = (TextView) findViewById(R.id.description_text);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        // Attach on click listener and make things to listen
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        customerCareView.setOnClickListener(this);

        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // Get advisory service information
            GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest("Advisory Services");
            try {
                AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchServicesDescription(getAdvisoryServiceInformationRequest, new AdvisoryInfoListener(ConsultancyServicesMainActivity.this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showConsultancyMainMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }

        // Get Customer Call information
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                GetCustomerCallRequest getCustomerCallRequest = new GetCustomerCallRequest();
                // The contact card is selected by the key "GET_CONSULTANT_SERVICES_CUSTOMER_CALL".
                // Unlike the two requests above, a RestError here shows no message.
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).fetchContactCard("GET_CONSULTANT_SERVICES_CUSTOMER_CALL", new CustomerCallResponseListener(ConsultancyServicesMainActivity.this));
            } catch (RestError error) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.next_button:
                // The visit is posted only when online. The screen change below happens either way
                // and does not wait for the update's response.
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    PostUserVisitToModuleRequest postUserVisitToModuleRequest = new PostUserVisitToModuleRequest(visitId);
                    try {
                        UserProfileServiceCommunicator.initInstance(getApplicationContext()).updateUserModuleVisits(postUserVisitToModuleRequest, new UserVisitResponseListener(ConsultancyServicesMainActivity.this));
                    } catch (RestError exception) {
                        com.android.tools.r8.AppHelpers.showConsultancyMainMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
                    }
                }
                Intent intent = new Intent(getApplicationContext(), RaiseServiceRequestLandingActivity.class);
                startActivity(intent);
                break;
            case R.id.customer_care_phone_number:
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent_dial = new Intent(Intent.ACTION_DIAL);
                intent_dial.setData(Uri.parse(com.android.tools.r8.AppHelpers.createStringBuilder("tel:").append(customerCarePhone).toString()));
                startActivity(intent_dial);
                break;
            case R.id.vedio_image:
                String url = videoLink;
                if (url != null && url.trim().length() > 0) {
                    // The extension is everything from the last dot, with the dot included. For
                    // "…/clip.mp4" it is ".mp4", and with no dot it is empty, which leads to the
                    // toast below.
                    int dotIndex = url.lastIndexOf(".");
                    String extension = dotIndex >= 0 ? url.substring(dotIndex) : "";
                    if (extension != null && extension.trim().length() > 0) {
                        // Stores a video status of true through the preferences helper before the
                        // player starts.
                        sharedPreferencesHelper.setVideoStatus(true);
                        Intent player = new Intent(getApplicationContext(), VideoAssistPlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("assist_video_detail", assistVideoDetail);
                        boolean preferExtensionDecoders = true;
                        String abrAlgorithm = "default";
                        int videoResPath = 2;
                        // The helper gets the URL, the player intent, the extension under
                        // "extension" and an empty "ad_tag_uri". setAction is then applied to what
                        // it returns.
                        com.android.tools.r8.AppHelpers.setDataAndExtras(url, player, "extension", extension, "ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");
                        bundle.putBoolean("prefer_extension_decoders", preferExtensionDecoders);
                        bundle.putString("abr_algorithm", abrAlgorithm);
                        bundle.putInt("video_resource_path", videoResPath);
                        // putExtras adds the bundle's entries to the intent's existing extras, so
                        // the video detail and the three player options travel with it.
                        player.putExtras(bundle);
                        startActivity(player);
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 3);
                }
                break;
        }
    }
}
