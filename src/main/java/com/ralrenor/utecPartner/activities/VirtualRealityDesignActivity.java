/*
 * Shows the VR design screen, fetches its advisory description, and routes clicks to going back,
 * booking a VR visit or playing a video. onCreate binds the views and copies resourcePath,
 * serviceRequestId and vrDetail out of the launching intent. When the network is available, it
 * then shows the loader and starts the "vr" information request, whose result goes to
 * AdvisoryInfoResponseListener2. onClick later forwards the copied intent values to the booking
 * screen, so they must be read in onCreate before any click can use them. The video card plays
 * whatever videoLink holds at click time and reports an invalid link when it is null, blank or has
 * no extension.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * Activity for VR book an appointment section
 */
public class VirtualRealityDesignActivity extends BaseActivity implements View.OnClickListener{

    public static final String logTag = VirtualRealityDesignActivity.class.getSimpleName();
    public ImageView houseImage;
    public TextView contentText;
    /**
     * Played by the video card, which checks it for null and blank before use, so it may still be
     * unset when the card is tapped.
     */
    public String videoLink;
    public UtecLoaderView loaderView;
    public String resourcePath;
    /**
     * Stays 0 when the launching intent has no serviceRequestId extra, because getLong falls back
     * to 0.
     */
    public long serviceRequestId;
    public MyDesignDetailVr vrDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_reality);

        ImageView backImageView = findViewById(R.id.back_image);
        Button scheduleVrButton = findViewById(R.id.schedule_vr_button);
        CardView cardView = findViewById(R.id.video_cardview);
        houseImage = findViewById(R.id.house);
        contentText = findViewById(R.id.content_tv);
        loaderView = findViewById(R.id.utec_loader_view);

        backImageView.setOnClickListener(this);
        scheduleVrButton.setOnClickListener(this);
        cardView.setOnClickListener(this);

        if (getIntent() != null) {

            Bundle extras = getIntent().getExtras();

            if (extras != null) {
                resourcePath = extras.getString("resourcePath");
                serviceRequestId = extras.getLong("serviceRequestId");
                vrDetail = (MyDesignDetailVr) extras.getSerializable("vr_detail");
            }
        }

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

        if(networkHelper.isNetworkAvailable(true)) {

            // The loader is shown before the request is sent, and the catch below dismisses it
            // when the request cannot be started.
            loaderView.showUtecLoader(this);
            GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest("vr");

            try {

                // This only starts the request and fills no view here; the listener is given this
                // activity.
                AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchServicesDescription(getAdvisoryServiceInformationRequest,new AdvisoryInfoResponseListener2(this));

            } catch (RestError restError) {

                loaderView.dismissUtecLoader(this);
                // Any RestError thrown while starting the request gets the same generic error
                // toast.
                AndroidDesignHelper.showStatusToast(getApplicationContext(),this.getResources().getString(R.string.common_default_error_message),3);
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch(view.getId()){

            case R.id.back_image : {

                finish();
            }

            break;

            case R.id.schedule_vr_button : {

                // Passes on the values read from the launching intent together with fixed markers:
                // an empty "type" and the VR experience strings, sent as given.
                Intent intent = new Intent(VirtualRealityDesignActivity.this, RaiseServiceRequestLandingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("resourcePath", resourcePath);
                bundle.putLong("serviceRequestId", serviceRequestId);
                bundle.putParcelable("vr_detail", vrDetail);
                bundle.putString("type","");
                bundle.putString("check_vr_visit","experienceVr");
                bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS", "VrExperience");
                intent.putExtras(bundle);
                startActivity(intent);
            }

            break;

            case R.id.video_cardview : {

                if(videoLink != null && (videoLink.trim().length()>0)){
                    // The extension is everything from the last dot onward, e.g. "host/tour.mp4"
                    // gives ".mp4", which goes to the player as the "extension" extra.
                    int menuPosition = videoLink.lastIndexOf(".");
                    // A link without a dot has no extension and is reported as invalid
                    String extension = menuPosition >= 0 ? videoLink.substring(menuPosition) : "";
                    if (extension.trim().length() > 0) {
                        Intent intent = new Intent(VirtualRealityDesignActivity.this, VideoPlayerActivity.class);
                        Bundle bundle = new Bundle();
                        String uri = videoLink;
                        boolean preferExtensionDecoders = true;
                        String abrAlgorithm = "default";
                        bundle.putBoolean("prefer_extension_decoders", preferExtensionDecoders);
                        bundle.putString("abr_algorithm", abrAlgorithm);
                        // The link itself becomes the intent data URI; the player also gets the
                        // decoder preference, the "default" ABR setting and an empty ad tag.
                        intent.setData(Uri.parse(uri))
                            .putExtra("extension", extension)
                            .putExtra("ad_tag_uri", "")
                            .setAction("com.google.android.exoplayer.demo.action.VIEW");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        String error = getString(R.string.error_invalid_video_link);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),error, 2);
                    }
                }
                else{

                    String error = getString(R.string.error_invalid_video_link);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),error, 2);
                }
            }

            break;
        }
    }
}
