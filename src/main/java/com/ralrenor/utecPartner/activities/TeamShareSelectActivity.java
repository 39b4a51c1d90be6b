/*
 * Lets the user pick one or more teams and send content to them. onCreate reads the extras
 * describing what is sent and requests the list of teams that can receive it, handing the reply to
 * TeamShareResponseListener3. The send button builds a request from the teams whose isSelected
 * flag is true in shareListObjects. It uses a ShareUtecRequest when utecContent is set, a
 * PostDataRequest when the share extra is true, and a ShareServiceRequest for serviceRequestId
 * otherwise. Selection lives only in shareListObjects, so getSelectedTeamIds reads it afresh on
 * every call.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.TeamShareAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.ShareListObject;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.PostDataRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.ShareServiceRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utecPartner.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Used for sharing project to different team
 *
 */
public class TeamShareSelectActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = TeamShareSelectActivity.class.getSimpleName();
    public ImageView backButton;
    public RecyclerView teamsRecyclerView;
    /**
     * Final, so it is built in the constructor: a TeamShareToggleListener that holds this
     * activity.
     */
    public final RecyclerViewClickListener teamClickListener;
    public Button sendButton;
    /**
     * Team rows with their selection flags. getSelectedTeamIds accepts this being null or empty
     * and then yields no ids.
     */
    public List<ShareListObject> shareListObjects = new ArrayList<>();
    /**
     * Decides the send path; stays false unless the launching intent sets utecContent.
     */
    public boolean utecContent = false;
    public String contentType;
    public String resourcePath;
    /**
     * Boxed, but filled from getLongExtra with a 0 default, so a missing extra gives 0 rather than
     * null.
     */
    public Long serviceRequestId;
    public RelativeLayout noTeamsLayout;

    public TeamShareSelectActivity() {
        this.teamClickListener = new TeamShareToggleListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_share_select);

        backButton = (ImageView) findViewById(R.id.back_button);
        teamsRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        sendButton = (Button) findViewById(R.id.send_button);
        noTeamsLayout = (RelativeLayout) findViewById(R.id.no_teams_layout);

        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        if (getIntent() != null) {
            utecContent = getIntent().getBooleanExtra("utecContent", false);
            contentType = getIntent().getStringExtra("contentType");
            resourcePath = getIntent().getStringExtra("resourcePath");
            serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0L);
        }

        // The team list request gets no query parameters here.
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        // Offline, no list is requested and shareListObjects stays empty, so a later send finds no
        // selected team.
        if (networkHelper.isNetworkAvailable(false)) {
            try {
                TeamsCommunicator.getOrCreate(getApplicationContext()).getShareTeamList(simpleGetRequest, new TeamShareResponseListener3(TeamShareSelectActivity.this));

            } catch (RestError err) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.send_button:

                // utecContent takes precedence: when it is true, the share extra is never read.
                if (utecContent) {
                    if (hasSelectedTeams()) {

                        // Combines the current selection with the resource path and content type
                        // read in onCreate.
                        ShareUtecRequest shareUtecRequest = new ShareUtecRequest(getSelectedTeamIds(), resourcePath,contentType);

                        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                        if (networkHelper.isNetworkAvailable(false)) {
                            try {
                                TeamsCommunicator.getOrCreate(getApplicationContext()).shareUtecContent(shareUtecRequest, new TeamShareResponseListener(TeamShareSelectActivity.this));
                            } catch (RestError err) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

                            }
                        }

                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.error_for_select_team_member), 2);
                    }


                } else {

                    // Read from the intent on every click rather than stored in onCreate. A
                    // missing extra counts as false and leads to the service-request path.
                    if (getIntent().getBooleanExtra("share",false)) {

                        if(hasSelectedTeams()) {

                            PostDataRequest postDataRequest = new PostDataRequest();
                            NetworkHelper networkHelper = NetworkHelper.getInstance();

                            if (networkHelper.isNetworkAvailable(true)) {
                                try {

                                    // The text to post comes from the share_with_teams extra. The
                                    // selected team ids follow, and the remaining four arguments
                                    // are passed as null.
                                    postDataRequest = new PostDataRequest(getIntent().getStringExtra("share_with_teams"),
                                            getSelectedTeamIds(),
                                            null,
                                            null,
                                            null,
                                            null);
                                    TeamsCommunicator.getOrCreate(this).sendPost(postDataRequest, new NetworkManagerListener<String>() {
                                        @Override
                                        public void onResponse(RestResponse response) {
                                            // Hides the UiUtil progress dialog first. A "success"
                                            // status then shows the success toast and closes the
                                            // screen. Any other status shows the server's message
                                            // and keeps the screen open, and a null response does
                                            // nothing more.
                                            UiUtil.hideProgressDialog(TeamShareSelectActivity.this);
                                            if (response != null) {
                                                if (response != null && "success".equals(response.getStatus())) {
                                                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.post_successful), 2);
                                                    finish();
                                                } else {
                                                    AndroidDesignHelper.showStatusToast(getApplicationContext(), response.getMessage(), 2);

                                                }
                                            }

                                        }
                                    });
                                } catch (RestError e) {
                                    UiUtil.hideProgressDialog(TeamShareSelectActivity.this);
                                    e.getMessage();
                                    AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));

                                }
                            } else {
                                AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_no_internet_message));
                            }
                        }


                    } else {

                        if(hasSelectedTeams()) {

                            // Shares serviceRequestId (0 if the extra was absent) with the
                            // selected teams through PartnerProfileServiceCommunicator. The reply
                            // goes to TeamShareResponseListener2.
                            ShareServiceRequest shareServiceRequest = new ShareServiceRequest(getSelectedTeamIds(), serviceRequestId);

                            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                            if (networkHelper.isNetworkAvailable(false)) {
                                try {

                                    PartnerProfileServiceCommunicator communicator = PartnerProfileServiceCommunicator.initialize(getApplicationContext());
                                    communicator.shareServiceRequest(shareServiceRequest, new TeamShareResponseListener2(TeamShareSelectActivity.this));
                                } catch (RestError err) {
                                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                                }
                            }
                        }else {
                            AndroidDesignHelper.showLongToast(getApplicationContext(),getResources().getString(R.string.error_for_select_team_member));
                        }
                    }

                }

                break;
        }
    }

    /**
     * Builds the whole id list just to test it, so the cost grows with the number of teams.
     * Returns true when at least one entry has isSelected equal to true.
     */
    public final boolean hasSelectedTeams() {
        List<Integer> selectedItems = getSelectedTeamIds();
        return selectedItems.size() > 0;
    }

    /**
     * Walks shareListObjects in order and keeps the team id of each entry whose isSelected is
     * true. For entries with ids 4, 7 and 9 flagged true, null and false, the result is [4]. An
     * empty or null list gives an empty result.
     */
    public final List<Integer> getSelectedTeamIds() {
        List<Integer> selectedItems = new ArrayList<>();
        if (shareListObjects != null && !shareListObjects.isEmpty()) {

            for (int i = 0; i < shareListObjects.size(); i++) {
                if (shareListObjects.get(i).getIsSelected() != null) {

                    // The null check above must come first, because comparing a null Boolean with
                    // true unboxes it and throws NullPointerException.
                    if(shareListObjects.get(i).getIsSelected() == true){
                        selectedItems.add(shareListObjects.get(i).getTeamId());
                    }
                }
            }
        }
        return selectedItems;
    }


}
