/*
 * Shows one design plan, passed in through the intent extras, and asks the user whether to
 * finalise it. onCreate binds the views, routes the back icon, the view-more area and the submit
 * button to onClick, and copies the extras into fields that drive both the display and the
 * request. On submit with "Yes" and a network connection, it shows the loader and sends a
 * FinalizeDesignRequest through DesignLibraryServiceCommunicator, whose reply goes to a
 * FinaliseDesignPlanListener holding this activity. Any other answer closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FinalizeDesignRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class FinaliseDesignPlanActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = FinaliseDesignPlanActivity.class.getSimpleName();
    public RadioGroup radioGroup;
    public String planImageUrl, planName, planRoom, planFloor, planDate, planType;
    public TextView planNameText, roomText, floorText, dateText;
    public LinearLayout floorRoomLayout, dateLayout;
    public ImageView planImage;
    public UtecLoaderView loaderView;
    /**
     * Starts empty and is overwritten from the extras when a bundle exists; Bundle.getString gives
     * null if the key is absent.
     */
    public String resourcePath = "";
    /**
     * Bundle.getLong gives 0 when the key is missing, and 0 is read in onClick as "no service
     * request", so resourcePath is sent instead.
     */
    public long serviceRequestId;


    @Override
    public void onClick(View view) {
        int resId = view.getId();
        switch (resId) {
            // The view-more area and the back icon both just close the screen.
            case R.id.view_more_relative:
            case R.id.back_image:
                finish();
                break;
            case R.id.submit_button:
                int selectedId = radioGroup.getCheckedRadioButtonId();
                RadioButton radioSelected = findViewById(selectedId);

                if (radioSelected.getText().equals("Yes")) {
                    // With no network the tap does nothing further, and the loader is never shown.
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(this);
                        // Hand drawn plans are finalised as 2D designs, everything else as 3D
                        String type = "3D_DESIGN";
                        if (!TextUtils.isEmpty(planType) && planType.equals("Hand drawn plan")) {
                            type = "2D_DESIGN";
                        }
                        FinalizeDesignRequest finalizeDesignRequest;
                        // Exactly one identifier is filled: serviceRequestId 42 gives ("42", null,
                        // type), while 0 gives (null, resourcePath, type).
                        finalizeDesignRequest = new FinalizeDesignRequest(serviceRequestId != 0 ? String.valueOf(serviceRequestId) : null, serviceRequestId != 0 ? null : resourcePath, type);
                        try {
                            // The loader stays up until the listener handles the reply.
                            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).finalizeDesign(finalizeDesignRequest, new FinaliseDesignPlanListener(FinaliseDesignPlanActivity.this));
                        } catch (RestError restError) {
                            // A RestError thrown while sending is caught here, so the loader has
                            // to be dismissed before the error toast is shown.
                            loaderView.dismissUtecLoader(FinaliseDesignPlanActivity.this);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_finalise);
        ImageView backImage = findViewById(R.id.back_image);
        Button submitButton = findViewById(R.id.submit_button);
        planImage = findViewById(R.id.plan_image);
        planNameText = findViewById(R.id.plan_name_text);
        RelativeLayout viewMoreLayout = findViewById(R.id.view_more_relative);
        radioGroup = findViewById(R.id.radioGroup);
        roomText = findViewById(R.id.room_textview);
        floorText = findViewById(R.id.floor_textview);
        dateText = findViewById(R.id.date_textview);
        floorRoomLayout = findViewById(R.id.floor_room_layout);
        dateLayout = findViewById(R.id.date_linear);
        loaderView = findViewById(R.id.utec_loader_view);

        viewMoreLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Display fields are filled only from extras; without a bundle the views keep their layout
        // text, but the image load below still runs.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                resourcePath = bundle.getString("resourcePath");
                serviceRequestId = bundle.getLong("serviceRequestId");
                planName = bundle.getString("plan_name");
                planImageUrl = bundle.getString("plan_image_url");
                planRoom = bundle.getString("plan_room");
                planFloor = bundle.getString("plan_floor");
                planDate = bundle.getString("plan_date");
                planType = bundle.getString("type");
            }
            // Empty or missing values leave the layout's default text in place.
            if (!TextUtils.isEmpty(planName)) planNameText.setText(planName);
            if (!TextUtils.isEmpty(planRoom)) roomText.setText(planRoom);
            if (!TextUtils.isEmpty(planFloor)) floorText.setText(planFloor);
            if (!TextUtils.isEmpty(planDate)) {
                dateLayout.setVisibility(View.VISIBLE);
                dateText.setText(planDate);
            } else {
                dateLayout.setVisibility(View.GONE);
            }
            // The floor/room row is hidden only when both values are empty; if one is present, the
            // other keeps its default text.
            if (TextUtils.isEmpty(planRoom) && TextUtils.isEmpty(planFloor))
                floorRoomLayout.setVisibility(View.GONE);
            else
                floorRoomLayout.setVisibility(View.VISIBLE);


            // Glide shows the placeholder while the image loads and crops the result to fill the
            // view.
            com.bumptech.glide.Glide.with(this).load(planImageUrl)
                    .placeholder(R.drawable.no_image_placeholder).centerCrop().into(planImage);
        }
    }
}
