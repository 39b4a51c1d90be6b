/*
 * Shows an info screen for one of three design-plan services and sends the user on from it.
 * onCreate reads the intent extras and maps CURRENT_DESIGN_LIBRARY_STATUS to a title and a
 * planType key. When the network is up, it also starts two fetches whose listeners are handed this
 * activity. onClick then uses planType, designLibraryStatus and planRequestStatus to pick the next
 * screen. The dial and video taps read customerCarePhone, videoUrl and videoAssistDetail, and do
 * nothing useful while those are empty.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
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

public class GetLayoutPlanInfoActivity extends BaseActivity implements View.OnClickListener {


    public Button nextButton;
    public ImageView backButton;
    public TextView customerCarePhoneNumber;
    public TextView contentText;
    public String customerCarePhone;
    public TextView descriptionText;
    public TextView titleText;
    /**
     * Starts empty so the equals calls in onClick cannot throw when the intent carries no status;
     * onCreate may replace it with ideato2d, 2dto3d or vr.
     */
    public String planType = "";
    public final String tag = GetLayoutPlanInfoActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    public String designLibraryStatus;
    /**
     * The empty default is overwritten in onCreate by getStringExtra, which can return null, so
     * onClick checks it with TextUtils.isEmpty before calling equals.
     */
    public String planRequestStatus = "";
    public String bundleType = "";
    public static final int defaultCode = 0;
    public String sourceText;
    public String serviceName;
    public String pendingText;
    public ShareVideoAssistsResult videoAssistDetail;
    public ImageView videoImage;
    public String videoUrl;

    public SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_services_main);

        // Kept in a field because the video tap writes the video status through it.
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        nextButton = (Button) findViewById(R.id.next_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        videoImage = (ImageView) findViewById(R.id.vedio_image);
        customerCarePhoneNumber = (TextView) findViewById(R.id.customer_care_phone_number);
        contentText = (TextView) findViewById(R.id.content_text);
        titleText = (TextView) findViewById(R.id.title);
        descriptionText = (TextView) findViewById(R.id.description_text);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        customerCarePhoneNumber.setOnClickListener(this);


        // The contact-card fetch runs only when the network check passes, and its callback
        // receives this activity. A RestError is caught with no action, so the screen still opens
        // without the card.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                new GetCustomerCallRequest();
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).fetchContactCard("GET_CONSULTANT_SERVICES_CUSTOMER_CALL", new CustomerCallCallback(this));
            } catch (RestError restError) {

            }
        }

        if(getIntent()!=null ){
            designLibraryStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
            planRequestStatus = getIntent().getStringExtra("plan_request_status");
            serviceName = getIntent().getStringExtra("serviceName");
            bundleType = getIntent().getStringExtra("bundleType");

            // Any non-empty status other than the two exact strings counts as VR. For example,
            // "Get 3D Plan" sets the two_to_three title and the key 2dto3d, while "Book VR" sets
            // book_vr_experience and the key vr. A null or empty status leaves both the title and
            // planType unchanged.
            if (!TextUtils.isEmpty(designLibraryStatus)){
                if (designLibraryStatus.equals("Get Layout Plan")){
                    titleText.setText(R.string.idea_2d);
                    planType = "ideato2d";
                }else if (designLibraryStatus.equals("Get 3D Plan")){
                    titleText.setText(R.string.two_to_three);
                    planType = "2dto3d";
                }else {
                    titleText.setText(R.string.book_vr_experience);
                    planType = "vr";
                }
            }

            // If the status extra was missing, planType is still "" here, and that empty key is
            // what the description request sends.
            String checkPlanType = planType;
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest(checkPlanType);
                try {
                    AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchServicesDescription(getAdvisoryServiceInformationRequest,new LayoutPlanInfoResponseListener(this));
                } catch (RestError restError) {
                    // A failure to send the description request is reported with the common
                    // default error toast.
                    AndroidDesignHelper.showStatusToast(
                            getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message),
                            3
                    );
                }
            }


        }

    }

    /**
     * Handles the four clickable views registered in onCreate; taps on any other view fall through
     * the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.next_button:
                Intent nextIntent =null;
                String pageName = "Plan";

                // The VR service goes straight to ExploreVrActivity and passes no extras.
                if (planType.equals("vr")){
                    nextIntent = new Intent(this,ExploreVrActivity.class);
                    startActivity(nextIntent);
                }else {

                    // Replaces the lookup key with a readable label, such as ideato2d becoming
                    // "Idea to 2D". That label is what the customer branch forwards as
                    // CURRENT_DESIGN_LIBRARY_STATUS.
                    if ("Get Layout Plan".equals(designLibraryStatus)){
                        planType = "Idea to 2D";
                    }else if ("Get 3D Plan".equals(designLibraryStatus)){
                        titleText.setText(R.string.two_to_three);
                        planType = "2D to 3D";
                    }
                    // Only the exact value "forCustomer" leads to CustomerDetailsActivity; a null,
                    // empty or other status goes to MandatoryPlans.
                    if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")){
                        nextIntent= new Intent(this,CustomerDetailsActivity.class);
                        nextIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS",planType);
                        nextIntent.putExtra("serviceName",serviceName);
                        nextIntent.putExtra("plan_request_status",planRequestStatus);
                        nextIntent.putExtra("bundleType",bundleType);
                        startActivity(nextIntent);
                    }else {
                        // Only the layout-plan service adds from_where "Plan" and VR true. Both
                        // services forward the raw designLibraryStatus rather than the label.
                        if ("Get Layout Plan".equals(designLibraryStatus)){
                            nextIntent = new Intent(this, MandatoryPlans.class);
                            nextIntent.putExtra("from_where",pageName);
                            nextIntent.putExtra("VR",true);
                            nextIntent.putExtra("plan_request_status",planRequestStatus);
                        }else {
                            nextIntent = new Intent(this, MandatoryPlans.class);
                        }
                        nextIntent.putExtra("serviceName",serviceName);
                        nextIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS",designLibraryStatus);
                        nextIntent.putExtra("bundleType",bundleType);
                        nextIntent.putExtra("plan_request_status",planRequestStatus);
                        startActivity(nextIntent);
                    }
                }
                break;

            case R.id.back_button:
                onBackPressed();
                break;

            // Does nothing until customerCarePhone holds a number.
            case R.id.customer_care_phone_number:
                if (!TextUtils.isEmpty(customerCarePhone)) {
                    final String finalPhoneNumber = customerCarePhone;
                    // Below API 23 the permission is granted at install, so the number is dialled
                    // at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // If the user has refused before, a dialog explains the need first,
                            // and the permission is requested only after it closes.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle(getString(R.string.contact_access_needed));
                                builder.setPositiveButton(android.R.string.ok, null);
                                builder.setMessage(getString(R.string.please_confirm_phone_call_access));
                                // The OK button has no listener of its own, so the request is made
                                // when the dialog closes by any route, including back or an
                                // outside tap.
                                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                        ActivityCompat.requestPermissions(GetLayoutPlanInfoActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);

                                    }
                                });
                                builder.show();
                            } else {

                                // Request code 3 identifies this request in the permission result.
                                // This tap does not dial; the number is dialled on a later tap
                                // once permission is granted.
                                ActivityCompat.requestPermissions(GetLayoutPlanInfoActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                            }
                        } else {
                            dialPhoneNumber(finalPhoneNumber);
                        }
                    } else {
                        dialPhoneNumber(finalPhoneNumber);
                    }
                }
                break;

            // Opens the help video only when videoUrl holds text containing a dot; otherwise it
            // shows the invalid-link toast.
            case R.id.vedio_image:
                String videoUrlWithSchema = videoUrl;
                if (videoUrlWithSchema != null && videoUrlWithSchema.trim().length() > 0) {
                    String extension = videoUrlWithSchema.lastIndexOf(".") >= 0 ? videoUrlWithSchema.substring(videoUrlWithSchema.lastIndexOf(".")) : "";
                    if (extension != null && extension.trim().length() > 0) {
                        // The video status is set to true before the player starts.
                        sharedPreferencesHelper.setVideoStatus(true);
                        Intent intent = new Intent(getApplicationContext(), VideoAssistPlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("assist_video_detail",videoAssistDetail);
                        bundle.putBoolean("prefer_extension_decoders", true);
                        bundle.putString("abr_algorithm", "default");
                        bundle.putInt("video_resource_path",1);
                        bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
                        intent.setData(Uri.parse(videoUrl));
                        intent.putExtra("extension", extension);
                        intent.putExtra("ad_tag_uri", "");
                        // The player receives the URL as intent data, plus extension, ad_tag_uri
                        // and a bundle holding the video detail, decoder preference, ABR setting,
                        // a resource path of 1 and the design status.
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
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still places the call.
     * For example, "1800" becomes "tel:1800".
     */
    public final void dialPhoneNumber(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Both lifecycle overrides only call the superclass.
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
