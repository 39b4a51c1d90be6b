/*
 * Shows a team's settings screen. It reads the team id and name from the launching intent,
 * requests the member list, lets the user add people by picking a phone contact, and deletes the
 * team. Adding and deleting start from onClick. The picked contact comes back through
 * onActivityResult, which turns it into a MobileList entry and posts the accumulated
 * selectedMobiles together with teamId. Network replies go to listener objects that are built with
 * this activity, and the fields are public, so the lists, adapters and flags are open to those
 * objects.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PeopleListAdapter;
import com.ralrenor.utecPartner.adapters.TeamJoiningRequestAdapter;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.data.TeamMembersInfo;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.joinRequest.JoinResuestResult;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.MobileList;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.AddUserToTeamRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.DeleteTeamRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class TeamSettingsActivity extends BaseActivity implements View.OnClickListener{

    public static final String TAG = TeamSettingsActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    public RecyclerView peoplesRecyclerView;
    public final RecyclerViewClickListener peopleClickListener;
    public RecyclerView joinRequestRecyclerView;
    public TextView teamNameView, deleteTeamView;
    public TextView requestsView, teamMembersView;
    public PeopleListAdapter peopleListAdapter;
    public TeamJoiningRequestAdapter joinRequestAdapter;
    public final RecyclerViewClickListener joinRequestClickListener;
    /**
     * Stays 0 unless the launching intent carries a teamId extra. The members query, the add-users
     * request and the delete request all use this value.
     */
    public Integer teamId = 0;
    public String teamName = "";
    public boolean membersLoaded = false;
    public boolean requestsLoaded = false;
    public boolean isOwner = false;
    public boolean isAdmin = false;
    public List<TeamMembersInfo> teamMembers = new ArrayList<>();
    /**
     * Final, and only appended to in this file, never cleared, so each add request carries every
     * contact picked so far in this activity instance, not just the latest one.
     */
    public final List<MobileList> selectedMobiles = new ArrayList<>();
    public List<JoinResuestResult> joinRequests = new ArrayList<>();

    /**
     * Both click listeners are final fields, so they are created here and each is given this
     * activity. peopleClickListener gets a TeamJoinRequestClickListener and
     * joinRequestClickListener gets a TeamMemberActionClickListener.
     */
    public TeamSettingsActivity() {
        this.peopleClickListener = new TeamJoinRequestClickListener(this);
        this.joinRequestClickListener = new TeamMemberActionClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the contact-picker result is handled; any other request code does nothing beyond
        // the super call.
        switch (requestCode) {
            case Constants.PICK_CONTACT:
                if (resultCode == RESULT_OK && data != null) {
                    Uri contactData = data.getData();
                    if (contactData != null) {
                        // Queries the picked row with all columns. The picker was launched on
                        // Phone.CONTENT_URI, so the row exposes Phone.NUMBER and
                        // Phone.DISPLAY_NAME.
                        Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();

                            int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                            int name = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

                            String number = cursor.getString(phoneIndex);
                            // Strips whitespace and hyphens so the number can be parsed as a long;
                            // for example "+44 1234-567890" becomes "+441234567890".
                            number = number.replaceAll("\\s", "").replaceAll("-", "");
                            if (number.startsWith("+")) {
                                // For a number with a leading plus, keeps only the last ten
                                // characters, and Math.max with 1 always drops the plus itself.
                                // Tracing "+441234567890" (13 characters): max(1, 3) = 3, giving
                                // "1234567890". For "+123": max(1, -6) = 1, giving "123".
                                number = number.substring(Math.max(1, number.length() - 10));
                            }

                            String names = cursor.getString(name);

                            MobileList mobileListObj = new MobileList();
                            // Long.parseLong needs the cleaned number to hold only digits, with at
                            // most a leading sign; otherwise it throws NumberFormatException
                            // before any request is built.
                            mobileListObj.setMobile(Long.parseLong(number));
                            mobileListObj.setName(names);
                            selectedMobiles.add(mobileListObj);

                            cursor.close();

                            try {
                                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                                // Offline, nothing is sent, but the contact stays in
                                // selectedMobiles and goes out with the next pick that reaches the
                                // network.
                                if (networkHelper.isNetworkAvailable(false)) {

                                    AddUserToTeamRequest userToTeamRequest = new AddUserToTeamRequest(teamId, selectedMobiles);

                                    // The loader is shown before the call. In this method it is
                                    // dismissed only when a RestError or another exception is
                                    // caught; on the normal path it is left to whatever handles
                                    // the reply.
                                    loaderView.showUtecLoader(TeamSettingsActivity.this);
                                    try {
                                        TeamsCommunicator.getOrCreate(getApplicationContext()).addUsersToTeam(userToTeamRequest, new AddUserToTeamResponseListener(TeamSettingsActivity.this));
                                    } catch (RestError err) {
                                        loaderView.dismissUtecLoader(TeamSettingsActivity.this);
                                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

                                    }
                                }

                            } catch (Exception e) {
                                // Catches anything else thrown while checking the network or
                                // building and sending the request, and hides the loader.
                                loaderView.dismissUtecLoader(TeamSettingsActivity.this);
                                e.getMessage();

                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {

        // Two views route here: the add-people text and the delete-team text, both wired in
        // onCreate.
        switch (v.getId()) {
            case R.id.textview_add_people:
                // READ_CONTACTS is a runtime permission only from API 23 (M). Below that it is
                // granted at install, so the else branch opens the picker directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the permission, this handler does not open the picker. It makes a
                    // permission request with request code 5 instead, after a rationale dialog
                    // when Android asks for one.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Should we show an explanation?
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                android.Manifest.permission.READ_CONTACTS)) {
                            // Show an expanation to the user *asynchronously* -- don't block
                            // this thread waiting for the user's response! After the user
                            // sees the explanation, try again to request the permission.
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                            alertDialog.setTitle(getString(R.string.contact_access_needed));
                            // OK has no listener of its own: pressing it just dismisses the
                            // dialog. The dismiss listener below then requests the permission, and
                            // it does the same when the dialog is dismissed any other way.
                            alertDialog.setPositiveButton(android.R.string.ok, null);
                            alertDialog.setMessage(getString(R.string.please_confirm_contacts_access));

                            alertDialog.setOnDismissListener(new DialogInterface
                                    .OnDismissListener() {
                                @TargetApi(Build.VERSION_CODES.M)
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                    ActivityCompat.requestPermissions(TeamSettingsActivity.this,
                                            new String[]{android.Manifest.permission.READ_CONTACTS}
                                            , 5);
                                }
                            });

                            alertDialog.show();

                        } else {

                            // No explanation needed, we can request the permission.

                            ActivityCompat.requestPermissions(this,
                                    new String[]{android.Manifest.permission.READ_CONTACTS},
                                    5);
                        }
                    } else {

                        // With the permission held, opens the system picker limited to phone
                        // entries. The result returns to onActivityResult under
                        // Constants.PICK_CONTACT.
                        Intent contactPicker = new Intent(Intent.ACTION_PICK,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(contactPicker, Constants.PICK_CONTACT);
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, Constants.PICK_CONTACT);
                }
                break;
            case R.id.textview_delete_team:

                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                // Deletion is only requested when the network check passes; otherwise the click
                // has no effect here. No loader is shown for this request.
                if (networkHelper.isNetworkAvailable(false)) {

                    DeleteTeamRequest deleteTeamRequest = new DeleteTeamRequest(teamId);
                    try {
                        TeamsCommunicator.getOrCreate(getApplicationContext()).deleteTeam(deleteTeamRequest, new NetworkManagerListener<String>() {
                            @Override
                            public void onResponse(RestResponse response) {
                                // Only a non-null response whose status is exactly "success"
                                // counts. Anything else, including a null response, shows the
                                // generic error toast.
                                if (response != null && "success".equals(response.getStatus())) {
                                    Intent intent = new Intent(TeamSettingsActivity.this, OrderUtecActivity.class);
                                    // When an OrderUtecActivity is already in the task,
                                    // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above it,
                                    // this one included, so the deleted team's settings screen
                                    // does not stay on the back stack.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);

                                } else {
                                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                                }
                            }
                        });
                    } catch (RestError err) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

                    }
                }

                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_settings);
        peoplesRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_peoples);
        joinRequestRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_join_request);
        teamNameView = (TextView) findViewById(R.id.txt_team_name);
        deleteTeamView = (TextView) findViewById(R.id.textview_delete_team);
        TextView addTeamView = (TextView) findViewById(R.id.textview_add_people);
        requestsView = (TextView) findViewById(R.id.textview_requests);
        teamMembersView = (TextView) findViewById(R.id.textview_team_members);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        deleteTeamView.setOnClickListener(this);
        // Only the add and delete views get this activity as their click listener. The requests
        // and members text views are just looked up and kept in fields.
        addTeamView.setOnClickListener(this);

        // teamId falls back to 0 and teamName to null when the extras are missing.
        if (getIntent() != null) {
            teamId = getIntent().getIntExtra("teamId", 0);
            teamName = getIntent().getStringExtra("teamName");
            teamNameView.setText(teamName);
        }
        // Runs after the extras are read, because loadTeamMembers puts teamId into its query.
        loadTeamMembers();
    }

    public final void loadTeamMembers() {
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        // The server gets the team through a teamId query parameter, which is 0 when the intent
        // had no such extra.
        simpleGetRequest.getQueryParams().put("teamId", teamId);
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        // Offline, no request is made and teamMembers keeps its current contents.
        if (networkHelper.isNetworkAvailable(false)) {
            try {
                // The reply goes to a TeamMembersResponseListener that is given this activity.
                TeamsCommunicator.getOrCreate(getApplicationContext()).getTeamMembers(simpleGetRequest, new TeamMembersResponseListener(TeamSettingsActivity.this));

            } catch (RestError err) {
                // When the request cannot be issued, hides the loader and shows the generic error
                // toast.
                loaderView.dismissUtecLoader(TeamSettingsActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

            }
        }
    }

}
