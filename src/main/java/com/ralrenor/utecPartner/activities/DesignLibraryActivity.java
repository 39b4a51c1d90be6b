/*
 * Acts as the hub screen of the design library. onCreate stores a static list of states from the
 * extras, picks between an old and a new top layout from the user's profession and the approval
 * status saved in shared preferences, and gives each entry view its own listener object. It then
 * requests the first ten home designs from DesignLibraryServiceCommunicator, with a
 * DesignLibraryResponseListener2 taking the reply. A horizontal, snapping carousel shows myDesigns
 * through VRMainDesignAdapter. Back always returns to MainActivity, and openActiveExperts opens
 * the architect expert list.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.HousePlansAdapter;
import com.ralrenor.utecPartner.adapters.VRMainDesignAdapter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.requestObjects.HousePlansRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.utils.MyDesignUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DesignLibraryActivity extends BaseActivity {


    public static final String TAG = DesignLibraryActivity.class.getSimpleName();
    public RecyclerView designsRecycler;
    public HousePlansAdapter housePlansAdapter;
    public TextView upload2dIdeaButton, upload2dTo3dButton, exploreVrButton, exploreDesignButton,gotItButton,homeDesignCountText;
    public RecyclerView mainDesignRecycler;
    public VRMainDesignAdapter mainDesignAdapter;
    public ImageView backImage,finaliseDesignImage;
    public LinearLayout get3dPlanLayout, vrWalkthroughLayout, designLibraryLayout, layoutPlanLayout, hireArchitectLayout,get3dPlanNewLayout, vrWalkthroughNewLayout, designLibraryNewLayout,gotItTopLayout;
    public Button hireArchitectButton;
    public RadioGroup toggleGroup;
    public RadioButton firstToggleButton;
    public View topLayout, topLayoutNew;
    /**
     * firstLoad starts true; no method of this class reads or changes it.
     */
    public boolean firstLoad = true;
    /**
     * allStates is static, so every instance shares it. onCreate overwrites it whenever extras
     * exist and otherwise keeps the previous value.
     */
    public static List<MyDesignUtils.KeyValuePair> allStates ;
    public CardView budgetingCard;
    /**
     * myDesigns is the list the VR design carousel shows. Because the field is final, any update
     * has to change the list's contents, not the reference.
     */
    public final List<MyDesignVr> myDesigns = new ArrayList<>();
    public final RecyclerViewClickListener designClickListener = new DesignLibraryItemClickListener();
    /**
     * context is this activity itself, fixed when the object is constructed.
     */
    public final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_library);
        Bundle bundle = getIntent().getExtras();
        if(null!=bundle){
            // The cast is unchecked: a value that is not a List fails here with
            // ClassCastException, while a list of other element types fails only when an element
            // is used as a KeyValuePair.
            allStates = (List<MyDesignUtils.KeyValuePair>)bundle.get("allStates");
        }

        designsRecycler = findViewById(R.id.rvDesigns);

        // Toggle view
        ConstraintLayout toggleContainer = findViewById(R.id.rg2D3d);
        toggleGroup = toggleContainer.findViewById(R.id.utec_toggle);
        // The 2D/3D toggle is hidden, but its change listener is still attached below.
        toggleGroup.setVisibility(View.GONE);// Hide the toggle
        firstToggleButton = toggleContainer.findViewById(R.id.utec_toggle_first_button);
        RadioButton secondToggleButton = toggleContainer.findViewById(R.id.utec_toggle_second_button);

        backImage = findViewById(R.id.back_image);
        mainDesignRecycler = findViewById(R.id.main_design_recyclerview);
        hireArchitectButton = findViewById(R.id.hire_architect_button);
        RelativeLayout explorePlanDesignLayout = findViewById(R.id.my_plan_design_relative);
        exploreDesignButton = findViewById(R.id.explore_design_element_button);
        designLibraryLayout = findViewById(R.id.get_design_library);

        designsRecycler.setHasFixedSize(true);
        designsRecycler.setLayoutManager(new LinearLayoutManager(this));
        upload2dIdeaButton = findViewById(R.id.upload_idea2d_button);
        layoutPlanLayout = findViewById(R.id.get_layout_plan);
        upload2dTo3dButton = findViewById(R.id.upload_2d_to_3d_button);
        get3dPlanLayout = findViewById(R.id.get_3d_plan);
        exploreVrButton = findViewById(R.id.explore_vr_button);
        vrWalkthroughLayout = findViewById(R.id.get_vr_walkthrough);
        finaliseDesignImage = findViewById(R.id.finalise_design_image);
        gotItTopLayout = findViewById(R.id.llGotItTop);
        gotItButton = findViewById(R.id.got_it_button);

        RelativeLayout noDesignRelative = findViewById(R.id.include_header) ;
        hireArchitectLayout = findViewById(R.id.ll_hire_architect) ;
        topLayout = findViewById(R.id.rvLayoutTop);
        topLayoutNew = findViewById(R.id.rvLayoutTop_new);
        get3dPlanNewLayout = findViewById(R.id.get_3d_plan_new);
        vrWalkthroughNewLayout = findViewById(R.id.get_vr_walkthrough_new);
        designLibraryNewLayout = findViewById(R.id.get_design_library_new);
        homeDesignCountText = findViewById(R.id.home_design_count_text);
        budgetingCard = findViewById(R.id.budgeting_card) ;

        // The profession is compared with the localized architect string. For architects, the new
        // top layout replaces the old one only when the stored "User Json" has
        // result.profile.status equal to "approved", as in
        // {"result":{"profile":{"status":"approved"}}}. A missing or unparsable profile, or any
        // other status, leaves both layouts as the XML sets them. Every other profession gets the
        // old layout.
        if (SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession().equals(context.getApplicationContext().getResources().getString(R.string.architect))) {
            String loginUser = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
            if (!TextUtils.isEmpty(loginUser)) {
                JSONObject json_data;
                try {
                    json_data = new JSONObject(loginUser);
                    JSONObject result = json_data.getJSONObject("result");
                    JSONObject profileResult = result.getJSONObject("profile");
                    // String.valueOf turns a non-string status into text so that it can be
                    // compared with "approved".
                    String status = String.valueOf(profileResult.get("status"));
                    if (!TextUtils.isEmpty(status) && status.equals("approved")) {
                        topLayoutNew.setVisibility(View.VISIBLE);
                        topLayout.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                }
            }
        }else{
            topLayoutNew.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
        }

        // Add callback to take care of check change
        toggleGroup.setOnCheckedChangeListener(new DesignLibraryRadioListener(this));
        backImage.setOnClickListener(new HomeNavigationClickListener(this));
        gotItButton.setOnClickListener(new DesignLibraryHideClickListener(this));
        designLibraryLayout.setOnClickListener(new DesignLibraryOpenClickListener(this));
        designLibraryNewLayout.setOnClickListener(new DesignLibraryClickListener4(this));
        exploreDesignButton.setOnClickListener(new OpenDesignElementClickListener(this));
        layoutPlanLayout.setOnClickListener(new IdeaToTwoDClickListener2(this));
        upload2dIdeaButton.setOnClickListener(new IdeaToTwoDClickListener(this));
        get3dPlanLayout.setOnClickListener(new DesignLibraryClickListener2(this));
        get3dPlanNewLayout.setOnClickListener(new IdeaToTwoDOpenClickListener(this));
        upload2dTo3dButton.setOnClickListener(new OpenTwoDActivityClickListener(this));
        vrWalkthroughLayout.setOnClickListener(new OpenVrClickListener(this));
        vrWalkthroughNewLayout.setOnClickListener(new OpenExploreVrClickListener(this));
        exploreVrButton.setOnClickListener(new ExploreVrClickListener(this));
        hireArchitectButton.setOnClickListener(new DesignLibraryClickListener(this));
        hireArchitectLayout.setOnClickListener(new DesignLibraryClickListener5(this));
        budgetingCard.setOnClickListener(new DesignLibraryClickListener3(this));
        finaliseDesignImage.setOnClickListener(new DesignLibraryVrClickListener(this));


        /*
         * Request again to Fetch My Designs History Results
         */
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

            try {

                // Asks for the first page of home designs: start 0, rows 10. Without network
                // nothing is requested, and a RestError shows the default error toast.
                HousePlansRequest request = new HousePlansRequest();
                request.setStart(0);
                request.setRows(10);

                DesignLibraryServiceCommunicator communicator = DesignLibraryServiceCommunicator.initialize(getApplicationContext());
                communicator.getHomeDesigns(request, new DesignLibraryResponseListener2(this));

            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }

        }

        // The carousel adapter is created after the request is sent and shows the same myDesigns
        // list, with designClickListener handling item taps.
        mainDesignRecycler.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        mainDesignRecycler.setLayoutManager(llm);
        mainDesignAdapter = new VRMainDesignAdapter(this, myDesigns, designClickListener);
        mainDesignRecycler.setAdapter(mainDesignAdapter);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(mainDesignRecycler);

    }

    @Override
    public void onBackPressed() {

        // Back always goes to MainActivity. CLEAR_TOP finishes any activities above an existing
        // MainActivity in the task, and then this screen finishes before the default back handling
        // runs.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        super.onBackPressed();

    }

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onResume() {

        super.onResume();

    }

    public final void openActiveExperts(){
        // Architect is set as the active category in ExpertHelper and also sent in the "CATEGORY"
        // extra, so ActiveExpertActivity receives the same category both ways.
        ExpertHelper.getOrCreate(this).setActiveCategory(QueryCategory.architect);
        Intent intent = new Intent(this, ActiveExpertActivity.class);
        intent.putExtra("CATEGORY", QueryCategory.architect);
        startActivity(intent);
    }

}
