/*
 * Shows a construction stage's description. The title comes from an extra, and the description is
 * requested from AdvisoryServiceCommunicator only when the network helper reports a connection;
 * the response goes to AdvisoryInfoResponseListener4 along with this activity. Tapping the video
 * image checks the videoLink field, derives a file extension from it, and opens
 * VideoPlayerActivity with the link and player options. A link that is missing, blank or has no
 * dot produces an error toast instead.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;

public class ReadMorePackageServiceActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ReadMorePackageServiceActivity.class.getSimpleName();
    public ImageView videoImage;
    /**
     * videoLink is not assigned in this class's onCreate, so the video click depends on it being
     * set before the tap.
     */
    public String videoLink, stageOfConstruction, unusedText,stageTranslation;
    public SharedPreferencesHelper preferencesHelper;
    public ImageView backButton;
    public TextView descriptionText;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.vedio_image:
                // Blank or whitespace-only links are rejected before the extension is extracted.
                if (this.videoLink != null && this.videoLink.trim().length() > 0) {
                    // Takes everything from the last dot, dot included: "clip.mp4" gives ".mp4"
                    // and a link with no dot gives "". A dot anywhere in the link, host name
                    // included, yields a non-empty suffix.
                    String extension = this.videoLink.lastIndexOf(".") >= 0 ? this.videoLink.substring(this.videoLink.lastIndexOf(".")) : "";
                    if (extension != null && extension.trim().length() > 0) {
                        Intent intent = new Intent(this, VideoPlayerActivity.class);
                        Bundle b = new Bundle();
                        b.putBoolean("prefer_extension_decoders", true);
                        b.putString("abr_algorithm", "default");
                        // The link, the intent and the extension and ad_tag_uri key-value pairs go
                        // to the helper, and its result receives the ExoPlayer demo VIEW action.
                        AppHelpers.setDataAndExtras(this.videoLink, intent, "extension", extension, "ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");
                        intent.putExtras(b);
                        // The raw link is also passed as Video_Link alongside the data set above.
                        intent.putExtra("Video_Link",this.videoLink);
                        startActivity(intent);
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_more_package_service);
        // The extra keys use the "Construnction" spelling, so the sender must use exactly these
        // keys.
        stageOfConstruction = getIntent().getStringExtra("stageOfConstrunction");
        String titleText = getIntent().getStringExtra("stageOfConstrunctiontranslation");
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext());
        TextView title = findViewById(R.id.title);
        title.setText(titleText);
        backButton =findViewById(R.id.back_button);
        descriptionText = findViewById(R.id.description_text);
        ImageView videoplayicon = findViewById(R.id.vedio_play_icon);
        videoImage = findViewById(R.id.vedio_image);
        CardView cardViewImage = findViewById(R.id.cardview_image);
        CardView cardViewVideo = findViewById(R.id.cardview_vedio);
        VideoView videoView = findViewById(R.id.videoView);
        backButton.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        NetworkHelper helper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if(helper.isNetworkAvailable(true)){
            // Built from stageOfConstruction, which is null when the extra is absent.
            GetAdvisoryServiceInformationRequest request = new GetAdvisoryServiceInformationRequest(stageOfConstruction);
            try {
                AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchServicesDescription(request,new AdvisoryInfoResponseListener4(ReadMorePackageServiceActivity.this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
            }
        }else{
            AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
        }

    }

}
