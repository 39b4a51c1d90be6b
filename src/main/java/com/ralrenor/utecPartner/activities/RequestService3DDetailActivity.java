/*
 * Shows a service request for a 3D plan: the request detail is fetched by its serviceRequestId and
 * the images shown can be switched among rough sketch, 2D layout plan and 3D plan. onCreate binds
 * the views, hides the make-home section, and, with a network, shows the loader and requests the
 * detail with MyDesignDetailResponseListener, which receives this activity. A radio button click
 * restyles the three buttons and, when the chosen set in designDetail is non-empty, refills
 * imageList and imageTypes in place and refreshes zoomAdapter. The zoom icon sends the current
 * imageList and the matching type label to the image list screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/*
 * This activity enables user to view service requested for 3D plan.
 */

public class RequestService3DDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = RequestService3DDetailActivity.class.getSimpleName();
    /**
     * Created as an ArrayList, which is why onClick can cast it when putting it in the intent;
     * being final, it is only ever refilled.
     */
    public final List<String> imageList = new ArrayList<>(); // contains the image Urls
    public RadioGroup radioGroup;
    public RadioButton roughSketchRadio, plan2dRadio, plan3dRadio;
    /**
     * After each updateImageList call it holds exactly one label, the type of the images now
     * shown.
     */
    public final ArrayList<String> imageTypes = new ArrayList<>();
    public MyDesignZoomImageAdapter zoomAdapter;
    public TextView planDetailsText, plotAddressText, floorsText, membersText, ageGroupText, budgetText, roomsText, planHeadingText, viewText;
    public ClickableViewPager slidePager;
    public DotsIndicator dotsIndicator;
    public ImageView zoomPlanImage;
    public UtecLoaderView loaderView;
    public CardView inputsGivenCard;
    public TextView inputsGivenText;
    public MyDesignDetailVr designDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_threed_service_detail);

        ImageView backImage = findViewById(R.id.back_image);
        planDetailsText =  findViewById(R.id.plan_details_text);
        slidePager = findViewById(R.id.slideViewPager);
        zoomPlanImage =  findViewById(R.id.zoom_plan_image);
        dotsIndicator = findViewById(R.id.dots_indicator);
        plotAddressText =  findViewById(R.id.plot_address_text);
        floorsText =  findViewById(R.id.number_of_floors_text);
        membersText =  findViewById(R.id.number_of_members_text);
        ageGroupText =  findViewById(R.id.age_group_text);
        budgetText =  findViewById(R.id.house_budget_text);
        roomsText =  findViewById(R.id.number_of_rooms_text);
        LinearLayout imageView = findViewById(R.id.image_view);
        LinearLayout detailLinear = findViewById(R.id.detail_linear);
        RelativeLayout viewMakeHomeRelative = findViewById(R.id.view_make_home_relative);
        inputsGivenCard = findViewById(R.id.inputs_given_cardview);
        inputsGivenText = findViewById(R.id.inputs_given_text);
        radioGroup =  findViewById(R.id.radio_buttons_group);
        roughSketchRadio =  findViewById(R.id.rough_sketch_radio_button);
        plan2dRadio =  findViewById(R.id.plan_2d_radio_button);
        plan3dRadio =  findViewById(R.id.plan_3d_radio_button);
        planHeadingText = findViewById(R.id.plan_heading_text);
        loaderView = findViewById(R.id.utec_loader_view);
        viewText = findViewById(R.id.view_textview);

        //on click listener
        backImage.setOnClickListener(this);
        zoomPlanImage.setOnClickListener(this);
        viewMakeHomeRelative.setOnClickListener(this);
        // The section gets a click listener but starts hidden, so it cannot be tapped until
        // something makes it visible.
        viewMakeHomeRelative.setVisibility(View.GONE);

        // get the values from intent and call the service
        if (getIntent() != null) {
            Bundle b = getIntent().getExtras();
            // getLong returns 0 if the key is missing.
            long serviceRequestId = b.getLong("serviceRequestId");
            String serviceRequestType = b.getString("type");

            // check network availibility
            if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
                // Shown before the request; this method dismisses it only when the call throws
                // RestError.
                loaderView.showUtecLoader(this);
                // call the service

                try {
                    // The detail is delivered to the response listener, which is given this
                    // activity.
                    DesignLibraryServiceCommunicator.initialize(this.getApplicationContext()).postDesignRequestDetail(serviceRequestId, new MyDesignDetailResponseListener(this));
                } catch (final RestError e) {

                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        }
    }

    /*
     * Function to populate radio button toggles
     */
    public void onRadioButtonClicked(View view) {

        switch (view.getId()) {
            case R.id.rough_sketch_radio_button:
                // Each case sets all three buttons, so exactly one ends up with white text and the
                // active background while the other two get grey text and background.
                roughSketchRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));

                roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                // When the chosen set is null or empty, only the button styles change and the
                // images and type from the previous choice stay on screen.
                if ( designDetail != null && designDetail.getDesignImage() != null && designDetail.getDesignImage().size() > 0) {
                    // The label passed is the same resource string that onClick later compares
                    // against to pick the "type" extra.
                    updateImageList(designDetail.getDesignImage(), getResources().getString(R.string.rough_sketch));
                }
                break;

            case R.id.plan_2d_radio_button:
                plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));

                plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                if ( designDetail != null && designDetail.getTwoDimensionalImages() != null && designDetail.getTwoDimensionalImages().size() > 0) {
                    updateImageList(designDetail.getTwoDimensionalImages(), getResources().getString(R.string.layout_plan));
                }
                break;

            case R.id.plan_3d_radio_button:
                plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));

                plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                if ( designDetail != null && designDetail.getThreeDimensionalImages() != null && designDetail.getThreeDimensionalImages().size() > 0) {
                    updateImageList(designDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                }
                break;

        }
    }

    /*
     * Replaces the shown images and their type, then refreshes the pager
     */
    public final void updateImageList(List<String> list, String imageType) {
        if (imageList != null) {
            // Refilled in place rather than reassigned, since the field is final.
            imageList.clear();
            // Copies element by element, keeping the order of the source list.
            for (int i = 0; i < list.size(); i++) {
                imageList.add(list.get(i));
            }
            if (imageTypes != null) {
                imageTypes.clear();
                imageTypes.add(imageType);
            }
            // Relies on zoomAdapter having been assigned before the first call, otherwise this
            // throws NullPointerException.
            zoomAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(final View v) {

        switch (v.getId()) {
            // back button click
            case R.id.back_image:
                finish();
                break;

            case R.id.zoom_plan_image:
                Intent imageListIntent = new Intent(this, VrDesignLibraryImageListActivity.class);
                // Compares the single stored label with the three resource strings and passes the
                // one that matches; while imageTypes is empty no "type" extra is added.
                if (!imageTypes.isEmpty() && imageTypes.get(0).equals(getResources().getString(R.string.rough_sketch)))
                    imageListIntent.putExtra("type", getResources().getString(R.string.rough_sketch));
                else if (!imageTypes.isEmpty() && imageTypes.get(0).equals(getResources().getString(R.string.layout_plan)))
                    imageListIntent.putExtra("type", getResources().getString(R.string.layout_plan));
                else if (!imageTypes.isEmpty() && imageTypes.get(0).equals(getResources().getString(R.string.md_plan_3d)))
                    imageListIntent.putExtra("type", getResources().getString(R.string.md_plan_3d));
                imageListIntent.putExtra("flag","add");
                // The images sent are whatever the last successful radio selection put in
                // imageList, or nothing if no set has been loaded yet.
                imageListIntent.putStringArrayListExtra("List", (ArrayList<String>) imageList);
                startActivity(imageListIntent);
                break;
        }
    }
}
