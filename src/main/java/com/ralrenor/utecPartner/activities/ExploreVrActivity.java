/*
 * Lets the user pick a design type with radio buttons and then acts on it with Next. The radio
 * listener is given this activity, and Next reads selectedDesignType, which starts as "Rough
 * Sketch". Two types open a popup whose buttons go to other listener objects, "Delivered Files"
 * opens the project part of MainActivity, and "ThreeD Mode" opens one of two screens depending on
 * the plan-request status passed in.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public class ExploreVrActivity extends BaseActivity implements View.OnClickListener {

    public Button nextButton;
    public ImageView backImage;
    public RadioGroup radioGroup;
    /**
     * Default selection before any radio change; Next matches it against four exact strings and
     * does nothing for any other value.
     */
    public String selectedDesignType = "Rough Sketch";
    /**
     * Replaced by the launch extra, which is null if absent; the ThreeD Mode check uses
     * TextUtils.isEmpty, so null is handled.
     */
    public String planRequestStatus = "";

    /**
     * Holds the most recent popup; each Next tap on a popup type makes a new one.
     */
    public Dialog popupDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_vr);

        if (getIntent() != null) {
            planRequestStatus = getIntent().getStringExtra("plan_request_status");
        }

        backImage = (ImageView) findViewById(R.id.back_image);
        RadioButton roughSketchRadio = (RadioButton) findViewById(R.id.rough_sketch_radio);
        RadioButton twodPlanRadio = (RadioButton) findViewById(R.id.twod_radio);
        RadioButton myDesignRadio = (RadioButton) findViewById(R.id.my_design_radio);
        nextButton = (Button) findViewById(R.id.next_button);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        RadioButton threeDMode = (RadioButton) findViewById(R.id.three_d_mode_radio);
        nextButton.setOnClickListener(this);
        backImage.setOnClickListener(this);

        // Selection changes go to ExploreVrRadioCheckListener, which receives this activity.
        radioGroup.setOnCheckedChangeListener(new ExploreVrRadioCheckListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image: {
                finish();
            }
            break;

            case R.id.next_button: {
                // Rough Sketch shows the popup_2d_vr layout on a window with background colour 0.
                // It can't be cancelled with back, so it closes only through its own close or
                // action button.
                if (selectedDesignType.equals("Rough Sketch")) {
                    popupDialog = new Dialog(this);
                    popupDialog.setContentView(R.layout.popup_2d_vr);
                    Window window = popupDialog.getWindow();
                    com.android.tools.r8.AppHelpers.setWindowBackgroundFromColor(window, 0);
                    popupDialog.setCancelable(false);
                    popupDialog.show();

                    ImageView closeIv = (ImageView) popupDialog.findViewById(R.id.close_iv);
                    Button takePlanPhoto = (Button) popupDialog.findViewById(R.id.action_button);

                    takePlanPhoto.setOnClickListener(new ExploreVrPlanClickListener(this));

                    closeIv.setOnClickListener(new ExploreVrDismissClickListener(this));

                } else if (selectedDesignType.equals("2D Plan")) {
                    popupDialog = new Dialog(this);
                    popupDialog.setContentView(R.layout.popup_3d_vr);
                    Window window3d = popupDialog.getWindow();
                    com.android.tools.r8.AppHelpers.setWindowBackgroundFromColor(window3d, 0);
                    popupDialog.setCancelable(false);
                    popupDialog.show();
                    ImageView closeIv3d = (ImageView) popupDialog.findViewById(R.id.close_iv);
                    Button takePlanPhoto3d = (Button) popupDialog.findViewById(R.id.action_button);

                    takePlanPhoto3d.setOnClickListener(new Explore3DPlanClickListener(this));

                    closeIv3d.setOnClickListener(new ExploreVrDismissClickListener(this));

                } else if (selectedDesignType.equals("Delivered Files")) {
                    Intent myProjectFragmentIntent = new Intent(ExploreVrActivity.this, MainActivity.class);
                    myProjectFragmentIntent.putExtra("myProjectFlag", "myProject");
                    // Clears any screens above an existing MainActivity so the project view comes
                    // to the front, then closes this screen.
                    myProjectFragmentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(myProjectFragmentIntent);
                    finish();
                } else if(selectedDesignType.equals("ThreeD Mode")){
                    // Only the exact status "forCustomer" goes to customer details, marked as
                    // threedmode with VR true; every other status, including none, goes to the 3D
                    // upload screen.
                    if(!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
                        Intent customerDetailsIntent = new Intent(ExploreVrActivity.this, CustomerDetailsActivity.class);
                        customerDetailsIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS","threedmode");
                        customerDetailsIntent.putExtra("VR",true);
                        customerDetailsIntent.putExtra("plan_request_status",planRequestStatus);
                        startActivity(customerDetailsIntent);
                    }
                    else {
                        Intent intent = new Intent(ExploreVrActivity.this, UploadThreeDModeActivity.class);
                        intent.putExtra("plan_request_status",planRequestStatus);
                        startActivity(intent);
                    }
                }
            }
            break;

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
}
