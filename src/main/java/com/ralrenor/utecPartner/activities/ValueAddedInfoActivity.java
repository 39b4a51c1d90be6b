/*
 * Shows the value-added service information screen: a description, a customer-care phone number
 * and a video preview, with a button leading to the service list. onCreate sends two separate
 * requests when the network is available, one for a contact card and one for the
 * "valueAddedServices" description, each with a listener built on this activity. Taps are routed
 * through onClick: the phone row dials phoneNumber, asking for CALL_PHONE first where needed, and
 * the video image opens the player with videoLink. phoneNumber, videoLink and assistVideoDetail
 * are never assigned in this class and stay null until set from outside it.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ValueAddedInfoActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public final String tag=ValueAddedInfoActivity.class.getSimpleName();

    public ImageView backButton;
    public Button nextButton;
    public TextView phoneNumberText;
    public TextView contentText;
    public ShareVideoAssistsResult assistVideoDetail;
    public RelativeLayout phoneLayout;
    public ImageView videoImage;
    public TextView descriptionText;
    public UtecLoaderView loaderView;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * A null or blank videoLink makes the video tap show an error toast instead of opening the
     * player.
     */
    public String phoneNumber,videoLink,pendingText,fieldText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vas_info);
        // Held for the video tap, which records a video status through it before starting the
        // player.
        preferencesHelper=SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        nextButton = (Button) findViewById(R.id.next_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        videoImage = (ImageView) findViewById(R.id.vedio_image);
        phoneNumberText = (TextView) findViewById(R.id.customer_care_phone_number);
        contentText = (TextView) findViewById(R.id.content_text);
        TextView title=(TextView)findViewById(R.id.title);
        phoneLayout=(RelativeLayout) findViewById(R.id.phone_no_linear);
        ImageView play_button=(ImageView) findViewById(R.id.vedio_play_icon);
        // The play icon stays hidden; the preview image itself takes the tap.
        play_button.setVisibility(View.GONE);
        descriptionText=(TextView)findViewById(R.id.description_text);
        loaderView=(UtecLoaderView)findViewById(R.id.utec_loader_view);

        title.setText(R.string.value_add_service_small);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        // The two requests are attempted separately, so the description request still runs when
        // the contact-card request throws.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

            try {
                GetCustomerCallRequest getCustomerCallRequest=new GetCustomerCallRequest();
                // The contact card is looked up by the key
                // "GET_CONSULTANT_SERVICES_CUSTOMER_CALL".
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).fetchContactCard("GET_CONSULTANT_SERVICES_CUSTOMER_CALL", new CtaResponseListener(this));

            } catch (RestError restError) {
            }
        }
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
        GetAdvisoryServiceInformationRequest AVS=new GetAdvisoryServiceInformationRequest("valueAddedServices");
        try {
            // Queries the "valueAddedServices" section; a RestError here shows the common error
            // toast.
            AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchServicesDescription(AVS, new ValueAddedInfoResponseListener2(this));
        } catch (RestError restError) {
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



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.next_button:
                startActivity(new Intent(this, ValueAddedServicesActivity.class));
                break;

            case R.id.phone_no_linear:
                // From Android M on, CALL_PHONE is checked first and requested with request code 3
                // if missing. Below M the call is placed directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(ValueAddedInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // requestPermissions returns at once, so no call is placed on this tap;
                        // the result arrives through the permission callback with request code 3.
                        ActivityCompat.requestPermissions(ValueAddedInfoActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else dialCustomerCare();
                } else dialCustomerCare();
                break;

            case R.id.vedio_image:
                if(videoLink!=null && videoLink.trim().length()>0){
                    // The extension runs from the last dot to the end, e.g. "videos/clip.mp4"
                    // gives ".mp4"; a link with no dot gives "" and leads to the invalid-link
                    // toast.
                    int extensionStart=videoLink.lastIndexOf(".");
                    String videoExtension=extensionStart>=0 ? videoLink.substring(extensionStart) : "";
                    if(videoExtension.trim().length()>0) {
                    // The video status is stored before the player activity starts.
                    preferencesHelper.setVideoStatus(true);
                    Intent intent = new Intent(getApplicationContext(), VideoAssistPlayActivity.class);
                    Bundle bundle=new Bundle();
                    // The player gets the video detail and its option extras in one bundle, while
                    // the link itself goes in as the intent data along with the extension extra.
                    bundle.putSerializable("assist_video_detail",assistVideoDetail);
                    bundle.putBoolean("prefer_extension_decoders", true);
                    bundle.putString("abr_algorithm", "default");
                    bundle.putInt("video_resource_path",1);
                    bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS", null);
                    intent.setData(Uri.parse(videoLink))
                            .putExtra("extension", videoExtension)
                            .putExtra("ad_tag_uri", "")
                            .setAction("com.google.android.exoplayer.demo.action.VIEW");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    }
                    else{
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
                    }
                }
                else{
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
                }
                break;

        }
    }

    public final void dialCustomerCare() {
        // ACTION_CALL places the call without a dialer step, which is why CALL_PHONE is checked
        // first on M and later; phoneNumber is appended to "tel:" as it stands.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

}
