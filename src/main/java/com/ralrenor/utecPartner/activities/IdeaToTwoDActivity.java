/*
 * Shows a design-advisory screen whose title and advisory type come from a status string in the
 * launching intent. "Get Layout Plan" or "Idea to 2D" maps to "ideato2d", and "Get 3D Plan" or "2D
 * to 3D" maps to "2dto3d". onCreate then shows the loader and fetches the service description
 * through AdvisoryServiceCommunicator, with AdvisoryInfoResponseListener3 receiving the reply. The
 * video card plays videoLink in VideoPlayerActivity, and the next button forwards the status
 * string to HomePlanEntryDetailActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class IdeaToTwoDActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = IdeaToTwoDActivity.class.getSimpleName();

    public TextView titleText;
    public TextView contentText;
    /**
     * Read from the "CURRENT_DESIGN_LIBRARY_STATUS" extra and forwarded unchanged, possibly null,
     * to the next screen.
     */
    public String designLibraryStatus;
    public UtecLoaderView loaderView;
    /**
     * Stays "" for an unrecognised status, and the description request is then built with that
     * empty type.
     */
    public String advisoryType = "";
    public ImageView houseImageView;
    public String videoLink;

    @Override
    public void onClick(final View clickedView) {
        switch (clickedView.getId()) {
            case R.id.back_image:
                finish();
                break;

            case R.id.video_cardview:
                if (videoLink != null && videoLink.trim().length() > 0) {
                    // Takes everything from the last "." onward, so ".../intro.mp4" gives ".mp4".
                    // A link with no dot gives "", which falls through to the invalid-link toast.
                    String fileTypeExtension = videoLink.lastIndexOf(".") >= 0 ? videoLink.substring(videoLink.lastIndexOf(".")) : "";
                    if (fileTypeExtension != null && fileTypeExtension.trim().length() > 0) {
                        Intent intent = new Intent(this, VideoPlayerActivity.class);
                        Bundle bundle = new Bundle();
                        // Extras for the player: prefer extension decoders, use the "default"
                        // adaptive-bitrate algorithm, and pass an empty ad tag.
                        boolean preferExtensionDecoders = true;
                        bundle.putBoolean("prefer_extension_decoders", preferExtensionDecoders);
                        bundle.putString("abr_algorithm", "default");
                        intent.setData(Uri.parse(videoLink))
                                .putExtra("extension", fileTypeExtension)
                                .putExtra("ad_tag_uri", "");
                        intent.setAction("com.google.android.exoplayer.demo.action.VIEW");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 3);
                }
                break;

            case R.id.next_button:
                final Intent intent = new Intent(this, HomePlanEntryDetailActivity.class);
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_idea_twod);
        ImageView imageView = (ImageView) findViewById(R.id.back_image);
        Button nextButton = (Button) findViewById(R.id.next_button);
        titleText = (TextView) findViewById(R.id.title);
        CardView videoCardView = (CardView) findViewById(R.id.video_cardview);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        houseImageView = (ImageView) findViewById(R.id.house);
        contentText = (TextView) findViewById(R.id.content_tv);

        imageView.setOnClickListener(this);
        videoCardView.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        if (getIntent() != null) {
            designLibraryStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");

            if (!TextUtils.isEmpty(designLibraryStatus)) {
                // Each advisory type accepts two status spellings. Any other non-empty status is
                // shown verbatim as the title.
                if (designLibraryStatus.equals("Get Layout Plan") || designLibraryStatus.equals("Idea to 2D")) {
                    titleText.setText(R.string.idea_2d);
                    advisoryType = "ideato2d";

                } else if (designLibraryStatus.equals("Get 3D Plan") || designLibraryStatus.equals("2D to 3D")) {
                    titleText.setText(R.string.two_to_three);
                    advisoryType = "2dto3d";
                } else {
                    titleText.setText(designLibraryStatus);
                }

                final NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                // When offline, no request is sent and the loader is never shown.
                if (networkHelper.isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(this);

                    final GetAdvisoryServiceInformationRequest serviceRequest = new GetAdvisoryServiceInformationRequest(advisoryType);

                    try {
                        final AdvisoryServiceCommunicator communicator = AdvisoryServiceCommunicator.getOrCreate(getApplicationContext());
                        communicator.fetchServicesDescription(serviceRequest, new AdvisoryInfoResponseListener3(this));
                    } catch (RestError e) {
                        // Hides the loader if sending fails at once, because no listener callback
                        // will arrive to hide it.
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            }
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
