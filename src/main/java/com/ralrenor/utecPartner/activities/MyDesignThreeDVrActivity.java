/*
 * Explains the 2D-to-3D design service and routes the user to a video or to scheduling. onCreate
 * reads the service request id from the intent and asks the advisory service for the "2dto3d"
 * description, with MyDesignThreeDVrLoadListener receiving the reply. The video card plays
 * videoUrl in VideoPlayerActivity only when the URL has some text after a dot. The schedule button
 * passes the request id on to RaiseServiceRequestLandingActivity. videoUrl, houseImage and
 * contentText are not assigned in this class.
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
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class MyDesignThreeDVrActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = MyDesignThreeDVrActivity.class.getSimpleName();
    public ImageView houseImage;
    public TextView contentText;
    public long serviceRequestId;
    public UtecLoaderView loaderView;
    /**
     * Must be set from outside this class before the video card is tapped; while it is null or
     * blank, a tap only shows the invalid-link toast.
     */
    public String videoUrl;

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.video_cardview:
                if (videoUrl != null && videoUrl.trim().length() > 0) {
                    // Takes everything from the last dot onward: "clip.mp4" gives ".mp4" and
                    // "clip" gives "". The last dot anywhere in the URL counts, not only one in
                    // the final path segment.
                    String mVideoUrl = videoUrl.lastIndexOf(".") >= 0 ? videoUrl.substring(videoUrl.lastIndexOf(".")) : "";
                    if (mVideoUrl.trim().length() > 0) {
                        intent = new Intent(MyDesignThreeDVrActivity.this, VideoPlayerActivity.class);
                        Bundle bundle = new Bundle();
                        // The player settings, the empty ad tag, the extension and the action are
                        // all passed for VideoPlayerActivity to read, along with the URL as intent
                        // data.
                        bundle.putBoolean("prefer_extension_decoders", true);
                        bundle.putString("abr_algorithm", "default");
                        intent.setData(Uri.parse(videoUrl))
                                .putExtra("extension", mVideoUrl)
                                .putExtra("ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
                }
                break;
            case R.id.schedule_vr_button:
                intent = new Intent(MyDesignThreeDVrActivity.this, RaiseServiceRequestLandingActivity.class);
                Bundle bundle = new Bundle();
                // Tells the landing screen which request this is, with type "3D" and design
                // library status "Experience3D".
                bundle.putLong("serviceRequestId", serviceRequestId);
                bundle.putString("type", "3D");
                bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS", "Experience3D");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_reality);
        ImageView backImage = (ImageView) findViewById(R.id.back_image);
        Button scheduleVrButton = (Button) findViewById(R.id.schedule_vr_button);
        CardView videoCardview = (CardView) findViewById(R.id.video_cardview);
        TextView title = (TextView) findViewById(R.id.title);
        backImage.setOnClickListener(this);
        scheduleVrButton.setOnClickListener(this);
        videoCardview.setOnClickListener(this);
        houseImage = (ImageView) findViewById(R.id.house);
        contentText = (TextView) findViewById(R.id.content_tv);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        // The title and button text are fixed here and do not come from layout defaults.
        title.setText(getString(R.string.two_to_three));
        scheduleVrButton.setText(R.string.experience_this_plan_in_3d);
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The id stays 0 when the intent carries no extras.
                serviceRequestId = extras.getLong("serviceRequestId");
            }
        }


        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // The loader is shown first. If posting throws RestError, the catch below hides it and
            // shows the default error toast.
            this.loaderView.showUtecLoader(MyDesignThreeDVrActivity.this);
            // "2dto3d" selects which service description the advisory service returns.
            GetAdvisoryServiceInformationRequest request = new GetAdvisoryServiceInformationRequest("2dto3d");
            try {
                AdvisoryServiceCommunicator adCom = AdvisoryServiceCommunicator.
                        getOrCreate(MyDesignThreeDVrActivity.this.getApplicationContext());
                adCom.fetchServicesDescription(request, new MyDesignThreeDVrLoadListener(MyDesignThreeDVrActivity.this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(MyDesignThreeDVrActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), 3);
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
