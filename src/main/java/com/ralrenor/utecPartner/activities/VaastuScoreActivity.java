/*
 * Shows the vaastu score for the rooms-per-direction choice made on the previous screen. onCreate
 * reads that RoomDirectionSelection from the intent, turns it into JSON with buildScoreRequest,
 * and sends it to the score service with a VaastuScoreResponseListener bound to this activity. It
 * then attaches a single-column adapter over roomWiseList. The public fields overallScore and
 * housePlanList start at 0 and empty here. The plans card uses them to choose its next screen, and
 * the reset button ends the screen with RESULT_OK.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VaastuScoreAdapter;
import com.ralrenor.utecPartner.communicators.VaastuServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data.RoomDirectionSelection;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data.VaastuScoreRoomWiseList;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.requestObjects.VaastuScoreRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Instrumented
public class VaastuScoreActivity extends BaseActivity implements View.OnClickListener {

    public final static String TAG = VaastuScoreActivity.class.getSimpleName();

    public RecyclerView scoreRecyclerView;
    public ImageView backButton;
    public VaastuScoreAdapter scoreAdapter;
    public ImageView legendInfoButton;
    public Dialog legendDialog;
    public TextView overallRateText;
    public TextView overallReviewText;
    public Button resetScoreButton;
    public CardView vaastPlansCard;

    /**
     * Starts as an empty selection, so a launch without the "roomDirectionList" extra still builds
     * a request.
     */
    public RoomDirectionSelection roomDirectionSelection;
    /**
     * The adapter keeps this same list instance, so later updates must change the list in place
     * rather than assign a new one, or the adapter will not see them.
     */
    public List<VaastuScoreRoomWiseList> roomWiseList;
    public List<HousePlanList> housePlanList;
    /**
     * Compared against 8.0 when the plans card is tapped. While it stays at its initial 0.0 that
     * tap leads to ServicesOfferedActivity.
     */
    public float overallScore;

    public TextView compliantText;
    public TextView infoText;

    public VaastuScoreActivity()
    {
        roomWiseList = new ArrayList<>();
        housePlanList = new ArrayList<>();
        roomDirectionSelection = new RoomDirectionSelection();
        overallScore = 0.0f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaastu_score);

        scoreRecyclerView = findViewById(R.id.vaastu_score_recycler_view);
        backButton = findViewById(R.id.back_button);
        legendInfoButton = findViewById(R.id.legend_info);
        overallRateText = findViewById(R.id.overall_vaastu_rate);
        overallReviewText = findViewById(R.id.overall_vaastu_review);
        resetScoreButton = findViewById(R.id.reset_score_button);
        vaastPlansCard = findViewById(R.id.vaast_plans);
        compliantText = findViewById(R.id.vaastu_compliant_text);
        infoText = findViewById(R.id.vaastu_info_text);


        legendInfoButton.setOnClickListener(this);
        vaastPlansCard.setOnClickListener(this);
        backButton.setOnClickListener(this);
        resetScoreButton.setOnClickListener(this);

        // The extra is read only when present, so the empty default from the constructor survives
        // a missing extra instead of being replaced by null.
        if(getIntent() != null && getIntent().getSerializableExtra("roomDirectionList") != null)
        {
            roomDirectionSelection = (RoomDirectionSelection) getIntent().getSerializableExtra("roomDirectionList");

        }

        // The request goes out only when a network is reported; otherwise the list below stays
        // empty.
        if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true))
        {
            try {
                VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext())
                        .getVastuScore(buildScoreRequest(), new VaastuScoreResponseListener(VaastuScoreActivity.this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), 3);
            }
        }

        // This runs after the request is dispatched but still inside onCreate, so the adapter
        // exists before any listener callback can arrive on the main thread.
        initRecyclerView();
    }

    public final void initRecyclerView() {

        // A span count of 1 lays the grid out as a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(VaastuScoreActivity.this, 1);
        scoreRecyclerView.setLayoutManager(manager);
        scoreAdapter = new VaastuScoreAdapter(VaastuScoreActivity.this, roomWiseList);
        scoreRecyclerView.setAdapter(scoreAdapter);
    }

    /**
     * Wraps the selection in a VaastuScoreRequest and serialises it to a JSON string with Gson.
     * The string is then parsed back into a JSONObject for the communicator.
     */
    public final JSONObject buildScoreRequest()
    {
        try {
            VaastuScoreRequest remarkRequest = new VaastuScoreRequest();
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            remarkRequest.setSelectedRoomsAndDirection(roomDirectionSelection);
            // GsonInstrumentation.toJson serialises through the given Gson instance while letting
            // the instrumentation agent observe the call. Pretty printing only adds whitespace,
            // which the JSONObject parse ignores.
            String requestData = GsonInstrumentation.toJson(gson, remarkRequest);
            return new JSONObject(requestData);
        } catch (Exception ex) {
            ex.getMessage();
        }
        // Any exception during building or parsing falls through to here, so the service is then
        // sent an empty JSON object rather than the call failing.
        return new JSONObject();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.legend_info:
                // A new Dialog is built on every tap; the previous one is not reused.
                legendDialog = new Dialog(VaastuScoreActivity.this);
                legendDialog.setContentView(R.layout.vaastu_score_legend_popup);

                // The window background is made transparent so only the popup layout's own drawing
                // shows around its content.
                legendDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                legendDialog.setCancelable(true);
                legendDialog.setCanceledOnTouchOutside(true);
                legendDialog.show();
                ImageView closeButton = legendDialog.findViewById(R.id.close_button);
                // The close button is looked up only after setContentView, because findViewById on
                // the dialog searches the layout set above.
                closeButton.setOnClickListener(new DismissDialogClickListener(legendDialog));
                break;
            case R.id.reset_score_button:
                // RESULT_OK reaches the caller only when this screen was started for a result.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.vaast_plans:
                // The boundary is inclusive: a score of 8.0 opens the house plans list, and 7.9
                // opens the services screen.
                if(overallScore >= 8.0f)
                {
                    Intent gotoViewAll = new Intent(this, ViewAllHousePlansActivityNew.class);
                    gotoViewAll.putExtra("fromVaastu", true);
                    // The cast works only while housePlanList is an ArrayList at runtime, as the
                    // constructor creates it; assigning another List type would make it fail with
                    // ClassCastException.
                    gotoViewAll.putParcelableArrayListExtra("houseList", (ArrayList<? extends Parcelable>) housePlanList);
                    startActivity(gotoViewAll);
                }
                else
                {
                    startActivity(new Intent(VaastuScoreActivity.this, ServicesOfferedActivity.class));
                }
                break;
        }
    }
}
