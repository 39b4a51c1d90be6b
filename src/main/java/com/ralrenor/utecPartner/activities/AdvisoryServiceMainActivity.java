/*
 * Shows the advisory-service landing screen and starts its network load. On creation it binds the
 * next, back and video widgets to one click handler. If the network helper reports a connection,
 * it asks the advisory service communicator for the "Advisory Services" description and hands the
 * reply to an AdvisoryInfoResponseListener built around this activity. Back returns, next opens
 * AdvisoryServiceActivity, and the video image opens VideoPlayerActivity for the stored link.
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
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;

public class AdvisoryServiceMainActivity extends BaseActivity implements View.OnClickListener {

    public static final String logTag = AdvisoryServiceMainActivity.class.getSimpleName();

    // Widgets
    public Button nextButton;
    public ImageView vedioImage, backButton;
    public TextView descriptionText;
    /**
     * Read only by the video tap handler and never assigned in this class; while it is null or
     * blank, tapping the video shows the invalid-link message instead of opening the player.
     */
    public String videoLink;

    // Properties
    public String serviceTitle, videoExtension;
    public SharedPreferencesHelper preferencesHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Set content view layout */
        setContentView(R.layout.activity_advisory_service_main);
        /* Get references to widgets */
        preferencesHelper = SharedPreferencesHelper.getInstance(getApplicationContext());
        nextButton      =   (Button)            findViewById(R.id.next_button);
        backButton      =   (ImageView)         findViewById(R.id.back_button);
        vedioImage      =   (ImageView)         findViewById(R.id.vedio_image);
        descriptionText =   (TextView)          findViewById(R.id.description_text);
        // Set listeners
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // All three widgets share this activity as listener, so onClick tells them apart by view
        // id.
        vedioImage.setOnClickListener(this);

        /* Get network helper object */
        NetworkHelper networkHelper = NetworkHelper.getInstance(getApplicationContext());

        /* Check if network is available */
        if (networkHelper.isNetworkAvailable(true)) {
            // The request is fixed to the service name "Advisory Services"; the screen has no
            // other source for its description.
            GetAdvisoryServiceInformationRequest advisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest("Advisory Services");
            // Either getting the communicator or starting the fetch can throw RestError; both are
            // caught here and turned into the default error message, so creation still completes.
            try {
                /* Get communicator object */
                AdvisoryServiceCommunicator advisoryServiceCommunicator = AdvisoryServiceCommunicator.getOrCreate(getApplicationContext());
                /* Get advisory service information */
                advisoryServiceCommunicator.fetchServicesDescription(advisoryServiceInformationRequest,
                        new AdvisoryInfoResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showMessage(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } else {
            // Without a connection no request is sent, and the screen keeps the content from its
            // layout.
            AndroidDesignHelper.showMessage(getApplicationContext(),
                    getResources().getString(R.string.common_no_internet_message),
                    3);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.next_button:
                Intent intent = new Intent(getApplicationContext(), AdvisoryServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.vedio_image:
                // Rejects null and whitespace-only links before any parsing, so the substring
                // logic below never sees an empty string.
                if(videoLink!= null &&videoLink.trim().length()>0) {
                    // The extension keeps the dot and everything after the last one:
                    // "host/clip.mp4" gives ".mp4". A link with no dot gives "", which leads to
                    // the invalid-link message.
                    String extension = videoLink.lastIndexOf(".") >= 0 ? videoLink.substring(videoLink.lastIndexOf(".")) : "";
                    if (extension.trim().length() > 0) {
                        Intent playerIntent = new Intent(AdvisoryServiceMainActivity.this, VideoPlayerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("prefer_extension_decoders", true);
                        bundle.putString("abr_algorithm", "default");
                        // The intent carries the link as data, the extension, an empty ad tag and
                        // the decoder and ABR flags from the bundle; the raw link is added again
                        // under "Video_Link".
                        playerIntent.setAction("com.google.android.exoplayer.demo.action.VIEW").setData(Uri.parse(videoLink))
                                .putExtra("extension", extension).putExtra("ad_tag_uri", "");
                        playerIntent.putExtras(bundle);
                        playerIntent.putExtra("Video_Link", videoLink);
                        startActivity(playerIntent);
                    } else {
                        AndroidDesignHelper.showMessage(getApplicationContext(),
                                getString(R.string.error_invalid_video_link),
                                3);
                    }
                }else{
                    AndroidDesignHelper.showMessage(getApplicationContext(),
                            getString(R.string.error_invalid_video_link),
                            3);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
