/*
 * Shows a two-tab picker where the user adds site diagram and rough sketch images, then forwards
 * them with the incoming plan data to SummaryPlanDetailActivityNew. onCreate builds the pager,
 * styles the tabs and copies the launching extras into fields. The two fragments keep their picks
 * in static selectedImageUris lists. onCreate empties these lists, and the Next click copies them
 * into siteImage and selectImage and sends everything on. The call button places a support call
 * once CALL_PHONE is granted, and activity results are passed on to the static fragment references
 * when they are set.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.metrics.AddTrace;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomisePlanImageAdapter;
import com.ralrenor.utecPartner.fragments.RoughSketchFragment;
import com.ralrenor.utecPartner.fragments.SiteDiagramFragment;
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.views.CustomTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public class CustomisePlanImageDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code sent with the CALL_PHONE permission request in onClick.
     */
    private static final int CALL_PERMISSION_REQUEST_CODE = 3;
    /**
     * Static, so the references are shared by every instance; onActivityResult passes results only
     * to those that are non-null.
     */
    public static Fragment firstFragment;
    public static Fragment secondFragment;
    /**
     * Rough sketch URIs, refilled on each Next click and sent as the design image list.
     */
    public ArrayList<String> selectImage;
    public ArrayList<String> siteImage;
    public SummaryPlanDetails summaryPlanDetails;
    public ImageView backButton;
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public Button nextButton;
    public ImageView callButton;
    /**
     * Copied from the launching extras and passed unchanged to the next screen; the "" default is
     * replaced by null when the extra is absent.
     */
    public String PlotAreaDim,purposeOfHomeBuilding="",planRequestStatus,stageOfConstruction;
    public String plotWidth, plotWidthDim,reasonForTypical,typeOfRequest;
    public HashMap<String, ArrayList> stagePackages = new HashMap<>();
    /**
     * Boxed, but getInt returns 0 for a missing key, so it is non-null once onCreate has read the
     * extras.
     */
    public Integer isFreshConstruction;
    public int rentSectionOfProperty;

    /**
     * Both lists exist from construction, so Next still sends empty lists when a fragment's list
     * is null.
     */
    public CustomisePlanImageDetailsActivity() {
        selectImage = new ArrayList<>();
        siteImage = new ArrayList<>();
    }

    /**
     * Firebase Performance records onCreate as a trace named onCreateTrace.
     */
    @AddTrace(name = "onCreateTrace")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customise_plan_image_details);

        backButton = findViewById(R.id.back_button);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        nextButton = findViewById(R.id.next_button);
        callButton = findViewById(R.id.call_button);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        callButton.setOnClickListener(this);

        // Page 0 is the site diagram and page 1 the rough sketch; the tab styling below relies on
        // this order.
        CustomisePlanImageAdapter viewPagerAdapter = new CustomisePlanImageAdapter(getSupportFragmentManager());
        Fragment fragment = new SiteDiagramFragment();
        String title = getResources().getString(R.string.str_site_diagram);
        viewPagerAdapter.fragments.add(fragment);
        viewPagerAdapter.titles.add(title);
        fragment = new RoughSketchFragment();
        title = getResources().getString(R.string.rough_sketch);
        viewPagerAdapter.fragments.add(fragment);
        viewPagerAdapter.titles.add(title);
        // The static lists outlive this screen, so clearing them here keeps images picked on an
        // earlier visit out of this one.
        if (SiteDiagramFragment.selectedImageUris != null) {
            SiteDiagramFragment.selectedImageUris.clear();
            SiteDiagramFragment.selectedImageUris.removeAll(SiteDiagramFragment.selectedImageUris);
        }
        if (RoughSketchFragment.selectedImageUris != null) {
            RoughSketchFragment.selectedImageUris.clear();
            RoughSketchFragment.selectedImageUris.removeAll(SiteDiagramFragment.selectedImageUris);
        }
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        Typeface boldTf = ResourcesCompat.getFont(this, R.font.notosansbold);
        Typeface normalTf = ResourcesCompat.getFont(this, R.font.notosansbold);

        // Swaps each tab label for a TextView so font and colour can be set; tab 0 gets the
        // selected style because the pager opens on page 0.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tabOne = new TextView(this);
                tab.setCustomView(tabOne);
                // The TextView only has layout params once setCustomView has attached it, so these
                // lines must follow that call.
                tabOne.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabOne.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabOne.setText(tab.getText());
                tabOne.setAllCaps(false);
                tabOne.setTextSize(14);
                if (i == 0) {
                    tabOne.setTypeface(boldTf);
                    tabOne.setTextColor(getResources().getColor(R.color.orange_dark));
                } else {
                    tabOne.setTypeface(normalTf);
                    tabOne.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                }
                tabOne.setAllCaps(false);
            }
        }
        // Restyles tabs as the selection moves; getCustomView is null for a tab without a custom
        // view, hence the checks.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTypeface(boldTf);
                    textView.setTextColor(getResources().getColor(R.color.orange_dark));
                }
            }

            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTypeface(normalTf);
                    textView.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                }
            }

            // A reselected tab already has the selected style.
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A limit of count minus one keeps every page alive, so neither fragment loses its picks
        // when off screen; with 2 pages the limit is 1, and with 0 or 1 pages it stays at 1.
        int pagerSize = viewPagerAdapter.getCount();
        if (pagerSize <= 1) {
            pagerSize = 1;
        } else {
            pagerSize = pagerSize - 1;
        }
        viewPager.setOffscreenPageLimit(pagerSize);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // Throws NullPointerException if the activity was started without extras, so callers
            // must always pass a bundle.
            Objects.requireNonNull(bundle);
            summaryPlanDetails = bundle.getParcelable("summary_plan_details");
            PlotAreaDim = bundle.getString("PlotAreaDim");
            purposeOfHomeBuilding = bundle.getString("purposeOfHomeBuilding");
            stageOfConstruction = bundle.getString("stageOfConstruction");
            isFreshConstruction = bundle.getInt("isFreshConstruction");
            // Unchecked cast; stagePackages becomes null when the key is absent.
            stagePackages = (HashMap<String, ArrayList>) bundle.getSerializable("list_of_stage_package");
            plotWidthDim = bundle.getString("PlotWidthDim");
            plotWidth = bundle.getString("PlotWidth");
            reasonForTypical = bundle.getString("reason_for_typical");
            rentSectionOfProperty =  bundle.getInt("rent_any_section_of_property");
            typeOfRequest = bundle.getString("type_of_request");
            planRequestStatus = getIntent().getStringExtra("plan_request_status");

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.call_button:
                // From API 23 CALL_PHONE is granted at runtime; when it is missing, this click
                // only asks for it and places no call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
                    } else {
                        dialSupport();
                    }
                } else {
                    dialSupport();
                }
                break;


            case R.id.next_button:
                if (SiteDiagramFragment.selectedImageUris != null) {
                    // Drops every empty string and null entry, so [a, "", null, b] becomes [a, b];
                    // clear then addAll stops repeated Next presses from duplicating images.
                    SiteDiagramFragment.selectedImageUris.removeAll(Arrays.asList("", null));
                    siteImage.clear();
                    siteImage.addAll(SiteDiagramFragment.selectedImageUris);
                }
                if (RoughSketchFragment.selectedImageUris != null) {
                    RoughSketchFragment.selectedImageUris.removeAll(Arrays.asList("", null));
                    selectImage.clear();
                    selectImage.addAll(RoughSketchFragment.selectedImageUris);
                }
                // Needs summary_plan_details in the launching extras; without it
                // summaryPlanDetails is null here.
                summaryPlanDetails.setDesignImage(selectImage);
                summaryPlanDetails.setSiteImage(siteImage);
                Intent intent = new Intent(this, SummaryPlanDetailActivityNew.class);
                // Keys mirror those read in onCreate, plus the fixed type and currentState values
                // and both image lists.
                Bundle bundle = new Bundle();
                bundle.putParcelable("summary_plan_details", summaryPlanDetails);
                bundle.putString("type", "Hand drawn plan");
                bundle.putString("PlotAreaDim", PlotAreaDim);
                bundle.putString("PlotWidthDim", plotWidthDim);
                bundle.putString("PlotWidth", plotWidth);
                bundle.putStringArrayList("siteImage", siteImage);
                bundle.putStringArrayList("selectImage", selectImage);
                bundle.putString("currentState", "2D_DESIGN");
                bundle.putString("purposeOfHomeBuilding", purposeOfHomeBuilding);
                bundle.putString("stageOfConstruction",stageOfConstruction);
                // Unboxes isFreshConstruction, which onCreate's getInt has made non-null.
                bundle.putInt("isFreshConstruction",isFreshConstruction);
                bundle.putSerializable("list_of_stage_package",stagePackages);
                bundle.putInt("rent_any_section_of_property", rentSectionOfProperty);
                bundle.putString("reason_for_typical", reasonForTypical);
                bundle.putString("type_of_request", typeOfRequest);
                bundle.putString("plan_request_status", planRequestStatus);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Every result goes to both fragments whatever its request code, so each fragment must check
     * codes itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (firstFragment != null) {
            firstFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (secondFragment != null) {
            secondFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Lets other code switch tabs; does nothing before onCreate has found the pager.
     */
    public void setViewPagerPos(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
    /**
     * dial support
     */
    public final void dialSupport() {
        // ACTION_CALL places the call at once rather than opening the dialer, which is why
        // CALL_PHONE is checked first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + "18005550199"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Only finishes this screen; the picked images stay in the fragments' static lists until
        // the next onCreate clears them.
        finish();
    }
}
