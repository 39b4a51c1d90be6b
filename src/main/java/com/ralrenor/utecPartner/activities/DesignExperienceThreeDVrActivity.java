/*
 * Shows the 2D-to-3D service screen. It sets the title and button text, keeps the design-library
 * extras it was opened with, and, when the network is available, shows the loader and asks
 * AdvisoryServiceCommunicator for the "2dto3d" service description, with an AudioSeekBarListener
 * built on this activity receiving the reply. A tap can close the screen, pass the saved extras
 * plus a type of "3D" on to RaiseServiceRequestLandingActivity, or open VideoPlayerActivity for
 * videoLink. The three values saved in onCreate are the state that the schedule button later
 * forwards.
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
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.HashMap;
import java.util.Map;

public class DesignExperienceThreeDVrActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = DesignExperienceThreeDVrActivity.class.getSimpleName();

    /**
     * This class only reads videoLink, in the video card tap, and never assigns it. While it stays
     * null, a tap shows the invalid-link toast.
     */
    public String resourcePath, designLibraryStatus , videoLink;

    /**
     * Deserialized from the "vr_threed_detail" extra. It stays null when the activity starts
     * without extras, and it is forwarded as it stands.
     */
    public VRDesignLibraryDetailResult vrDetailResult;

    public ImageView houseImage;
    public TextView contentText;
    public UtecLoaderView loaderView;
    /*
     * Activity Life Cycle Methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_reality);

        ImageView backButton = findViewById(R.id.back_image);
        Button appointmentButton = findViewById(R.id.schedule_vr_button);
        CardView cardView = findViewById(R.id.video_cardview);
        TextView title = findViewById(R.id.title);
        backButton.setOnClickListener(this);
        appointmentButton.setOnClickListener(this);

        houseImage = findViewById(R.id.house);
        contentText = findViewById(R.id.content_tv);
        loaderView  = findViewById(R.id.utec_loader_view);

        cardView.setOnClickListener(this);

        title.setText(getResources().getString(R.string.two_to_three));
        appointmentButton.setText(getResources().getString(R.string.experience_this_plan_in_3d));

        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if(extras != null){

                // These keys are the same ones the schedule button writes back out, so each value
                // received here is passed on unchanged. All three stay null when there are no
                // extras.
                resourcePath = extras.getString("resourcePath");
                vrDetailResult = (VRDesignLibraryDetailResult) extras.getSerializable("vr_threed_detail");
                designLibraryStatus = extras.getString("CURRENT_DESIGN_LIBRARY_STATUS");

            }
        }

        // Without network, nothing is requested and the loader is never shown.
        if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)){

            // The loader is shown before the request. In this method it is dismissed only in the
            // RestError branch, together with the default error toast.
            loaderView.showUtecLoader(this);

            GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest("2dto3d");
            try {
                AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchServicesDescription(getAdvisoryServiceInformationRequest, new AudioSeekBarListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /*
     * Click Events
     */

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_image:

                finish();
                break;

            case R.id.schedule_vr_button:

                // Builds a fresh bundle with type "3D" and the three values saved in onCreate, so
                // the next screen gets the same design context this one received, nulls included.
                Intent vrIntent = new Intent(this, RaiseServiceRequestLandingActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("type", "3D");
                bundle.putSerializable("vr_threed_detail", vrDetailResult);
                bundle.putString("resourcePath", resourcePath);
                bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);

                vrIntent.putExtras(bundle);
                startActivity(vrIntent);

                break;

            case R.id.video_cardview:

                // A null or blank link is rejected before any parsing and gets the same toast as a
                // link with no extension.
                if((videoLink != null) && (videoLink.trim().length() > 0)){

                    // The extension is everything from the last dot onward, dot included.
                    // "clip.mp4" gives ".mp4". A link with no dot gives "" and falls to the toast
                    // below. "a.b/c" gives ".b/c", which is not empty and is accepted.
                    String extensionType = videoLink.lastIndexOf(".") >= 0 ? videoLink.substring(videoLink.lastIndexOf(".")) : "";

                    if(extensionType.trim().length() > 0){

                        Intent intent = new Intent(this, VideoPlayerActivity.class);

                        Map<String, String> videoNameKeyValue = new HashMap<>();
                        videoNameKeyValue.put("VideoName", videoLink);

                        videoNameKeyValue.put("VideoName", videoLink);

                        Bundle bundlePlayerType = new Bundle();
                        // The player options travel as plain extras: extension decoders preferred,
                        // and "abr_algorithm" set to "default".
                        bundlePlayerType.putBoolean("prefer_extension_decoders", true);
                        bundlePlayerType.putString("abr_algorithm", "default");

                        // The link is set as the intent's data URI and again under "Video_Link".
                        // It goes together with the extension, an empty "ad_tag_uri" and the
                        // ExoPlayer demo VIEW action string.
                        intent.setData(Uri.parse(videoLink))
                                .putExtra("extension", extensionType)
                                .putExtra("ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");

                        intent.putExtra("Video_Link", videoLink);
                        intent.putExtras(bundlePlayerType);

                        startActivity(intent);

                    }else{

                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 3);

                    }

                }else{

                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 3);

                }
                break;

        }
    }

    /*
     * Activity Lifecycle Methods
     */

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onResume() {

        super.onResume();

    }
}
