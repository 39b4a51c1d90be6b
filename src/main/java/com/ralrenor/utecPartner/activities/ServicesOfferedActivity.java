/*
 * Lets the user pick one of three services (layout plan, 3D plan or VR experience) and opens the
 * service-request landing screen with that choice's status, service name and module type as
 * extras. On create it requests drafts from the design-library service if the network is
 * available, handing the reply to a listener built with this activity. When Next is pressed with
 * the layout plan chosen and the drafts list is not empty, it sends a status check for the newest
 * draft instead of opening the landing screen. handleDraftResponse, given a successful reply with
 * entries, fetches that draft through CommonApiClass, and onGetDraftResponse restores it into
 * preferences and opens TwodShapeActivity. The clickLocked flag, cleared in onResume, stops one
 * visit from launching more than one screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftAvailable;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.DraftAvailableResponse;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ServicesOfferedActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnGetDraftInterface {

    public static final String TAG = ServicesOfferedActivity.class.getSimpleName();

    /**
     * onClick checks one of these and unchecks the other two, so after any selection click exactly
     * one is checked.
     */
    public RadioButton layoutPlanRadio, plan3dRadio, vrExpRadio;
    /**
     * The selected card gets the border drawable; the others get resource 0, which removes their
     * background.
     */
    public RelativeLayout layoutPlanLayout, plan3dLayout, vrExpLayout;
    public UtecLoaderView loaderView;
    /**
     * Set by the Next handler and sent as the "serviceName" extra. The tutorial-image path does
     * not send it.
     */
    public String serviceName ;
    /**
     * Blocks repeat navigation. Next and the tutorial images set it, and onResume clears it, so
     * each visible session launches at most one screen. Next also clears it if the draft check
     * cannot be sent.
     */
    public boolean clickLocked = false;
    /**
     * Read only when Next is pressed with the layout plan chosen. While it is empty, that path
     * goes straight to the landing screen.
     */
    public List<DraftAvailable> drafts = new ArrayList<>();
    /**
     * Together with moduleType, set by the Next handler from the checked radio and sent as the
     * status and "module_type" extras.
     */
    public String currentStatus = null;
    public String moduleType = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_offered);

        layoutPlanRadio = (RadioButton) findViewById(R.id.radio_layout_plan);
        plan3dRadio = (RadioButton) findViewById(R.id.radio_3d_plan);
        vrExpRadio = (RadioButton) findViewById(R.id.radio_vr_exp);
        Button nextButton = (Button) findViewById(R.id.next_button);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);

        layoutPlanLayout = (RelativeLayout) findViewById(R.id.rl_layout_plan);
        plan3dLayout = (RelativeLayout) findViewById(R.id.rl_3d_plan);
        vrExpLayout = (RelativeLayout) findViewById(R.id.rl_vr_exp);

        ImageView tutorialLayoutPlan = (ImageView) findViewById(R.id.img_layout_plan);
        ImageView tutorial3dPlan = (ImageView) findViewById(R.id.img_3d_plan);
        ImageView tutorialVrExp = (ImageView) findViewById(R.id.img_vr_exp);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);


        layoutPlanRadio.setOnClickListener(this);
        plan3dRadio.setOnClickListener(this);
        vrExpRadio.setOnClickListener(this);
        layoutPlanLayout.setOnClickListener(this);
        plan3dLayout.setOnClickListener(this);
        vrExpLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        tutorialLayoutPlan.setOnClickListener(this);
        tutorial3dPlan.setOnClickListener(this);
        tutorialVrExp.setOnClickListener(this);

        // Without a network no draft request is sent, and nothing else is done.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            final SimpleGetRequest fetchDraft = new SimpleGetRequest();
            try {
                // A RestError raised while sending is shown as the default error toast, and the
                // screen stays usable.
                DesignLibraryServiceCommunicator.initialize(this).requestDraft(fetchDraft, new ServicesDraftListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(this, this.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets clicks work again when the user comes back from a screen this activity opened.
        clickLocked = false;
    }

    /**
     * Shared by the three tutorial images. Unlike Next, it adds "repeat_video_type" = "repeat" and
     * sends no "serviceName". The lock makes a second tap ignored until onResume.
     */
    public final void openPlanRaiseLanding(String status, String moduleType) {
        if (!clickLocked) {
            clickLocked = true;
            Intent i = new Intent(this, PlanRaiseServiceRequestLandingActivity.class);
            i.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", status);
            i.putExtra("module_type", moduleType);
            i.putExtra("repeat_video_type", "repeat");
            startActivity(i);
        }
    }

    @Override
    public void onClick(View v) {
        // Each card layout shares a case with its radio button, so tapping anywhere on a card
        // selects it.
        switch (v.getId()) {
            case R.id.rl_layout_plan:
            case R.id.radio_layout_plan:
                layoutPlanRadio.setChecked(true);
                plan3dRadio.setChecked(false);
                vrExpRadio.setChecked(false);
                layoutPlanLayout.setBackgroundResource(R.drawable.ic_cardview_border);
                plan3dLayout.setBackgroundResource(0);
                vrExpLayout.setBackgroundResource(0);
                break;
            case R.id.rl_3d_plan:
            case R.id.radio_3d_plan:
                layoutPlanRadio.setChecked(false);
                plan3dRadio.setChecked(true);
                vrExpRadio.setChecked(false);
                layoutPlanLayout.setBackgroundResource(0);
                plan3dLayout.setBackgroundResource(R.drawable.ic_cardview_border);
                vrExpLayout.setBackgroundResource(0);
                break;
            case R.id.rl_vr_exp:
            case R.id.radio_vr_exp:
                layoutPlanRadio.setChecked(false);
                plan3dRadio.setChecked(false);
                vrExpRadio.setChecked(true);
                layoutPlanLayout.setBackgroundResource(0);
                plan3dLayout.setBackgroundResource(0);
                vrExpLayout.setBackgroundResource(R.drawable.ic_cardview_border);
                break;
            case R.id.next_button:
                // The lock is taken before branching. On the draft-check path it stays set until
                // onResume once the status request has been sent.
                if (!clickLocked) {
                    clickLocked = true;

                    // If no radio is checked, the else branch applies, so Next with nothing
                    // selected acts as VR: status "Book a VR Experience", service "VR_VISIT",
                    // module "vr".
                    if (layoutPlanRadio.isChecked()) {
                        currentStatus = "Get Layout Plan";
                        serviceName = "2D_DESIGN";
                        moduleType = "ideato2d";
                    } else if (plan3dRadio.isChecked()) {
                        currentStatus = "Get 3D Plan";
                        serviceName = "3D_DESIGN";
                        moduleType = "2dto3d";
                    } else {
                        currentStatus = "Book a VR Experience";
                        serviceName = "VR_VISIT";
                        moduleType = "vr";
                    }

                    // Only the layout-plan service checks for an existing draft. The 3D and VR
                    // choices always open the landing screen directly.
                    if(layoutPlanRadio.isChecked()){

                        if(!drafts.isEmpty()){

                            // The most recent draft is the last one in the list
                            long servicerequestId = drafts.get(drafts.size() - 1).getServiceRequestId();
                            long designId = drafts.get(drafts.size() - 1).getDesignRequestId();

                            // When offline the lock is released so Next can be tried again, and no
                            // screen opens.
                            if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                                try {
                                    final SimpleGetRequest getServiceDetails = new SimpleGetRequest();
                                    // Both ids travel in one "jsonQuery" parameter. For service
                                    // request 12 and design 34 the query is
                                    // {"serviceReqId":12,"designReqId":34}.
                                    JSONObject jsonQuery = new JSONObject();
                                    jsonQuery.accumulate("serviceReqId", servicerequestId);
                                    jsonQuery.accumulate("designReqId", designId);
                                    getServiceDetails.getQueryParams().put("jsonQuery", jsonQuery);

                                    // The listener receives both ids. Its reply is handled outside
                                    // this method, and the lock stays set until onResume.
                                    DesignLibraryServiceCommunicator.initialize(this).checkDraftStatus(getServiceDetails, new ServicesOfferedResponseListener2(this, servicerequestId, designId));

                                } catch (Exception e) {
                                    clickLocked = false;
                                    AndroidDesignHelper.showStatusToast(this, this.getResources().getString(R.string.common_default_error_message), 3);
                                }
                            } else {
                                clickLocked = false;
                            }

                        }else {
                            // With no drafts the layout plan behaves like the other services. The
                            // lock stays set until onResume.
                            Intent intent = new Intent(this, PlanRaiseServiceRequestLandingActivity.class);
                            intent.putExtra("serviceName", serviceName);
                            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", currentStatus);
                            intent.putExtra("module_type",moduleType);
                            startActivity(intent);
                        }
                    }else{
                        Intent intent = new Intent(this, PlanRaiseServiceRequestLandingActivity.class);
                        intent.putExtra("serviceName", serviceName);
                        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", currentStatus);
                        intent.putExtra("module_type",moduleType);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.back_button:
                // Closes this screen without opening another.
                finish();
                break;

            case R.id.img_layout_plan:
                // The tutorial images open the landing screen for their service without changing
                // the radio selection.
                openPlanRaiseLanding("Get Layout Plan", "ideato2d");
                break;

            case R.id.img_3d_plan:
                openPlanRaiseLanding("Get 3D Plan", "2dto3d");
                break;

            case R.id.img_vr_exp:
                openPlanRaiseLanding("Book a VR Experience", "vr");
                break;
        }
    }

    /**
     * Acts only when the status is "success" and the result holds at least one entry. A null
     * status compares false. The cast assumes a success response is a DraftAvailableResponse. The
     * returned draft arrives in onGetDraftResponse.
     */
    public final void handleDraftResponse(RestResponse restResponse, long serviceId) {
        if ("success".equals(restResponse.getStatus())) {
            DraftAvailableResponse draftAvailableResponse = (DraftAvailableResponse) restResponse;
            if (draftAvailableResponse.getResult() != null && draftAvailableResponse.getResult().size() > 0) {
                // The service id is passed as a string together with loaderView. The reply comes
                // back through the ReturnGetDraftInterface callback below.
                CommonApiClass.getDraft(this, String.valueOf(serviceId), loaderView);
            }
        }
    }

    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD returnDraftRequestResponseThreeD) {
        // The draft is restored under the service request id held by PlansRoomSingletonClass, not
        // an id taken from this response.
        AppPreferences.restoreDraftData(returnDraftRequestResponseThreeD, null, PlansRoomSingletonClass.getInstance().getServiceRequestId());
        PlansRoomSingletonClass.getInstance().getTwodObjectMain();
        if(!TextUtils.isEmpty(null)){
            throw null;
        }
        // Opens the 2D shape screen once the draft data has been restored.
        startActivity(new Intent(this, TwodShapeActivity.class));
    }
}
