/*
 * Shows one requested plan service from the intent extras: a plan summary object, the plan type,
 * plan name and plot address. onCreate fills the text views, builds a multi-line household
 * summary, and merges design and site image URLs into imageList, which feeds a swipeable pager
 * with a dots indicator. onClick reads the same imageList and planType, so whatever onCreate
 * leaves there is what the zoom screen receives. The back icon closes the screen, and the zoom
 * icon starts VrDesignLibraryImageListActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestServiceDetailActivity extends BaseActivity implements View.OnClickListener {

    public TextView planDetailsText,plotAddressText,floorsText,membersText,ageGroupText,houseBudgetText,roomsText;
    public String plotAddress,planType;
    public ClickableViewPager slideViewPager;
    public DotsIndicator dotsIndicator;
    public SummaryPlanDetails planDetails;
    private Map<String,Object> mapObj = new HashMap<String, Object>();
    /**
     * URLs shown in the pager and handed to the zoom screen. onCreate replaces it, but it starts
     * as an empty ArrayList, so onClick still has a list if no plan summary arrived.
     */
    public List<String> imageList = new ArrayList<>();
    public LinearLayout imageViewLayout,detailLayout;
    public CardView inputsGivenCardView;
    public TextView inputsGivenText,designTypeText,viewTextView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_service_detail);

        ImageView backImage = findViewById(R.id.back_image);
        planDetailsText = findViewById(R.id.plan_details_text);
        slideViewPager = findViewById(R.id.slideViewPager);
        ImageView zoomPlanImage = findViewById(R.id.zoom_plan_image);
        dotsIndicator = findViewById(R.id.dots_indicator);
        plotAddressText = findViewById(R.id.plot_address_text);
        floorsText = findViewById(R.id.number_of_floors_text);
        membersText = findViewById(R.id.number_of_members_text);
        ageGroupText = findViewById(R.id.age_group_text);
        houseBudgetText = findViewById(R.id.house_budget_text);
        roomsText = findViewById(R.id.number_of_rooms_text);
        imageViewLayout = findViewById(R.id.image_view);
        detailLayout = findViewById(R.id.detail_linear);
        RelativeLayout rlVrDesignLibrary = findViewById(R.id.view_make_home_relative);
        inputsGivenCardView = findViewById(R.id.inputs_given_cardview);
        inputsGivenText = findViewById(R.id.inputs_given_text);
        designTypeText = findViewById(R.id.design_type_text);
        viewTextView = findViewById(R.id.view_textview);
        UtecLoaderView utecLoaderView = findViewById(R.id.utec_loader_view);

        backImage.setOnClickListener(this);
        zoomPlanImage.setOnClickListener(this);
        rlVrDesignLibrary.setOnClickListener(this);
        rlVrDesignLibrary.setVisibility(View.GONE);

        if (getIntent() != null){
            Bundle bundle = getIntent().getExtras();
            planDetails = bundle.getParcelable("summary_plan_details");
            planType = bundle.getString("type");
            ArrayList<String> arImageList = bundle.getStringArrayList("selectImage");
            String planName = bundle.getString("plan_name");
            plotAddress = bundle.getString("PLOT_ADDRESS");

            if (!TextUtils.isEmpty(planName)) {
                planDetailsText.setText(planName);
                planDetailsText.setVisibility(View.VISIBLE);
            } else {
                planDetailsText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(planType)) {
                // "2D Plan" gets the layout-plan label and hides the detail section. Any other
                // non-empty type gets the rough-sketch label and shows details. An empty type
                // changes neither view.
                if (planType.equals("2D Plan")){
                    designTypeText.setText(getResources().getString(R.string.rough_layout_plan_label));
                    detailLayout.setVisibility(View.GONE);
                }
                else {
                    designTypeText.setText(getResources().getString(R.string.rough_sketch));
                    detailLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // Without the plan summary extra, the detail fields, age text and pager keep their layout
        // defaults and imageList stays empty.
        if (planDetails != null){

            if (plotAddress != null) {
                plotAddressText.setText(plotAddress);
            }
            floorsText.setText(planDetails.getFloors());
            membersText.setText(planDetails.getMemberCount());
            houseBudgetText.setText(planDetails.getHouseBudget());
            roomsText.setText(planDetails.getRooms());


            if (!TextUtils.isEmpty(planDetails.getHelpUsPlan())) {
                inputsGivenCardView.setVisibility(View.VISIBLE);
                inputsGivenText.setText(planDetails.getHelpUsPlan());
            }
            else
                inputsGivenCardView.setVisibility(View.GONE);

            // Collects one line per household fact, joined later with newlines. Integer.parseInt
            // throws NumberFormatException on non-numeric text, so every count must be a plain
            // integer string. For example, members "3", infants "0" and kids "1" give "3 <members
            // label>" and "<kids label>: 1".
            List<String> ageList = new ArrayList<>();
            // A count above 1 takes the plural members string; "1" or "0" takes the singular one.
            if (!TextUtils.isEmpty(planDetails.getMemberCount())) {
                if (Integer.parseInt(planDetails.getMemberCount()) > 1){
                    ageList.add(planDetails.getMemberCount()+" "+getResources().getString(R.string.fd_members));
                }
                else {
                    ageList.add(planDetails.getMemberCount()+" "+getResources().getString(R.string.fd_member));
                }
            }
            // Each age category is listed only when its count is at least 1, so zero categories
            // are left out of the text.
            if (!TextUtils.isEmpty(planDetails.getInfants()))
                if (Integer.parseInt(planDetails.getInfants()) >=1)
                    ageList.add(getResources().getString(R.string.fd_infants)+": "+planDetails.getInfants());
            if (!TextUtils.isEmpty(planDetails.getKids()))
                if (Integer.parseInt(planDetails.getKids()) >=1)
                    ageList.add(getResources().getString(R.string.fd_kids)+": "+planDetails.getKids());
            if (!TextUtils.isEmpty(planDetails.getAdults()))
                if (Integer.parseInt(planDetails.getAdults()) >=1)
                    ageList.add(getResources().getString(R.string.fd_adults)+": "+planDetails.getAdults());
            if (!TextUtils.isEmpty(planDetails.getSeniorCitizens()))
                if (Integer.parseInt(planDetails.getSeniorCitizens()) >=1)
                    ageList.add(getResources().getString(R.string.fd_senior )+": "+planDetails.getSeniorCitizens());

            String ageString = TextUtils.join("\n", ageList);
            ageGroupText.setText(ageString);

            // Because && binds tighter than ||, the image section shows when either the design
            // list or the site list has a non-empty first entry.
            if (planDetails.getDesignImage() != null && planDetails.getDesignImage().size() > 0 && !planDetails.getDesignImage().get(0).equals("")
                    || planDetails.getSiteImage() != null && planDetails.getSiteImage().size() > 0
                    && !planDetails.getSiteImage().get(0).equals("")) {
                imageViewLayout.setVisibility(View.VISIBLE);
                viewTextView.setVisibility(View.VISIBLE);
            }
            else {
                imageViewLayout.setVisibility(View.GONE);
                viewTextView.setVisibility(View.GONE);
            }

            // Starts a fresh list so images are not added twice to a list from an earlier call.
            imageList = new ArrayList<>();

            // When the design list has more than one entry, its last element is removed from the
            // list held by planDetails itself, not from a copy. For example, [a, b, c] becomes [a,
            // b]. A single-entry list is kept whole.
            if (planDetails.getDesignImage() != null && planDetails.getDesignImage().size() > 1){
                planDetails.getDesignImage().remove(planDetails.getDesignImage().size()-1);
            }
            if (planDetails.getDesignImage() != null) {
                imageList.addAll(planDetails.getDesignImage());
            }

            // Site images are added only when the list has more than one entry, and only after its
            // last element is removed. So [x, y] contributes just x, and a single site image is
            // never added.
            if (planDetails.getSiteImage() != null && planDetails.getSiteImage().size() > 1){
                planDetails.getSiteImage().remove(planDetails.getSiteImage().size()-1);
                imageList.addAll(planDetails.getSiteImage());
            }
            if("2D Plan".equals(planType)){
            }
            // Drops every empty-string URL so the pager has no blank pages. For example, ["", "a"]
            // becomes ["a"].
            imageList.removeAll(Collections.singleton(""));
            MyDesignZoomImageAdapter myCustomPagerAdapter = new MyDesignZoomImageAdapter(this, imageList);
            slideViewPager.setAdapter(myCustomPagerAdapter);
            // The indicator is bound after the adapter is set, so its dot count matches the pages
            // built from imageList.
            dotsIndicator.setViewPager(slideViewPager);

            // Taps on a pager page go to a listener that is given this activity.
            slideViewPager.setOnItemClickListener(new RequestServiceItemClickListener(RequestServiceDetailActivity.this));
        }



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.zoom_plan_image:
                // The zoom screen gets the full merged image list, not only the page currently
                // shown.
                Intent zoomImages = new Intent(RequestServiceDetailActivity.this, VrDesignLibraryImageListActivity.class);

                // Turns the plan types this screen receives into the labels sent to the zoom
                // screen: "2D Plan" becomes "Layout Plan" and "Hand drawn plan" becomes "Rough
                // Sketch". Any other value, including null, is passed through unchanged.
                if("2D Plan".equals(planType)){
                    zoomImages.putExtra("type", "Layout Plan");
                }else if ("Hand drawn plan".equals(planType)){
                    zoomImages.putExtra("type", "Rough Sketch");
                }else {
                    zoomImages.putExtra("type", planType);
                }

                zoomImages.putExtra("flag", "add");
                // The cast holds because imageList is only ever assigned new ArrayList instances,
                // at its declaration and in onCreate.
                zoomImages.putStringArrayListExtra("List", (ArrayList<String>) imageList);
                startActivity(zoomImages);
                break;
        }
    }
}
