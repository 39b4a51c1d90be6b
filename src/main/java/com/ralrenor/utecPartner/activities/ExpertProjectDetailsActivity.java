/*
 * Lists an expert's projects, loads them from the partner profile service, and offers adding and
 * sharing. onCreate reads the project count from the launching intent: with projects it fetches
 * details at once, and with none it opens the add-project screen under request code 98. The result
 * of that screen either triggers a new fetch or closes this one. Profile status and resourcePath
 * come from the "User Json" string in shared preferences. They decide whether adding is enabled,
 * whether the adapter runs in edit mode, and which path the share link carries.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ProjectProfileAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.factories.DeepLinkFactory;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareProjectsCallback;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProjectDetailsRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertProjectDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ExpertProjectDetailsActivity.class.getSimpleName();
    /**
     * Built once per activity and handed to the adapter in setupRecyclerView.
     */
    public final RecyclerViewClickListener itemClickListener = new ExpertProjectItemClickListener(this);
    /**
     * The same list object is passed to the adapter and to the share callback.
     */
    public List<ProjectDetailsData> projects = new ArrayList<>();
    public RecyclerView projectRecyclerView;
    public ProjectProfileAdapter adapter;
    /**
     * Stays empty unless onCreate finds a non-empty resourcePath in the stored user details.
     */
    public String resourcePath = "";
    public long lastUpdateTime = 0;

    public String profileStatus ="";

    /**
     * Count passed by the caller under "projectSize", defaulting to 0; zero or less opens the
     * add-project screen first.
     */
    public int projectSize;

    /**
     * Handles only request code 98, the add-project screen opened from onCreate. Success refetches
     * the list, and a cancel while there are still no projects closes this screen too. Any other
     * result, such as a cancel with projects present, changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (98 == requestCode) {
            if (RESULT_OK == resultCode)
                fetchProjectDetails();
            else if (RESULT_CANCELED == resultCode && projectSize <= 0)
                onBackPressed();
        }
    }

    /**
     * Finishes with RESULT_OK; the add-project cancel path above also ends here.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.add_project:
                // setCancelable(false) means back presses and outside touches leave this dialog
                // open. The OK button's listener, which receives the dialog, is the way onward.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.speedy_approval_info_dialog);
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER;

                dialog.getWindow().setAttributes(layoutParams);
                // The transparent window background lets the dialog layout's own shape show
                // instead of the default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);

                final Button ok_button = dialog.findViewById(R.id.ok_button);
                ok_button.setOnClickListener(new ExpertAddProjectClickListener(this, dialog));
                dialog.show();
                break;

            case R.id.share_button:
                // The stored profession becomes the "cat" parameter, lowercased when present. When
                // absent it stays null and goes into the map as a null value, which HashMap
                // accepts.
                String cat = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);
                if (!TextUtils.isEmpty(cat)) cat = cat.toLowerCase();
                ShareHelper shareHelper = ShareHelper.getInstance();
                // Throws NullPointerException with this message before any network work if
                // resourcePath is null.
                Objects.requireNonNull(resourcePath, "resourcePath is marked non-null but is null");
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(false)) {
                    // The progress dialog is shown before the short link request starts; the
                    // callback receives the same helper, this activity and the project list.
                    shareHelper.showProgressDialog(this);
                    ShareProjectsCallback callback = new ShareProjectsCallback(shareHelper, this, projects);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("qtype", "expert");
                    params.put("resourcePath", resourcePath);
                    params.put("cat", cat);
                    // The builder collects the context, the query map and the callback;
                    // createShortLink then starts the request, and its outcome goes to the
                    // callback.
                    DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(this);
                    builder.queryParams(params);
                    builder.listener(callback);
                    builder.build().createShortLink();
                } else {
                    AndroidDesignHelper.showStatusToast(this, "No internet connection!", 3);
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which takes the add-project branch.
        projectSize = this.getIntent().getIntExtra("projectSize", 0);
        // Stores an empty string as the project details each time the screen is created.
        SharedPreferencesHelper.getInstance().setprojectDetails("");
        // The fetch starts before setContentView, and setupRecyclerView needs projectRecyclerView,
        // which is assigned only after the layout is set below.
        if (projectSize >0)
            fetchProjectDetails();
        else {
            Intent intent = new Intent(this, ExpertAddProjectActivity.class);
            intent.putExtra("projectFlowFlag", 0);

            startActivityForResult(intent, 98);

        }
        setContentView(R.layout.activity_expert_project_details);
        projectRecyclerView = findViewById(R.id.project_recycler_view);
        String profileStr = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
        if (!TextUtils.isEmpty(profileStr)) {
            try {
                JSONObject userData = new JSONObject(profileStr);
                // Any missing key or bad JSON throws JSONException. The exception is swallowed and
                // profileStatus stays "", so the add button remains enabled.
                profileStatus = String.valueOf(userData.getJSONObject("result").getJSONObject("profile").get("status"));
            } catch (JSONException e) {

            }
        }

        Button btnAddProject = findViewById(R.id.add_project);
        // Only the exact lowercase "submitted" disables adding. setupRecyclerView compares without
        // regard to case and also accepts "approved", so for "Submitted" adding stays enabled
        // while edit mode turns on.
        if (profileStatus.equals("submitted")) {
            btnAddProject.setEnabled(false);
            btnAddProject.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        }
        else
            btnAddProject.setEnabled(true);
        ImageView backButton = findViewById(R.id.back_button);
        ImageView shareButton = findViewById(R.id.share_button);

        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        btnAddProject.setOnClickListener(this);

        String profile = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
        if (!TextUtils.isEmpty(profile)) {
            try {
                JSONObject profileObj = new JSONObject(profile);
                // resourcePath is set only when result.profile.userDetails.resourcePath converts
                // to a non-empty string; otherwise it keeps its value, "" on a fresh screen.
                if (profileObj.getJSONObject("result").getJSONObject("profile").getJSONObject("userDetails") != null && !TextUtils.isEmpty(String.valueOf(profileObj.getJSONObject("result").getJSONObject("profile").getJSONObject("userDetails").get("resourcePath"))))
                    resourcePath = String.valueOf(profileObj.getJSONObject("result").getJSONObject("profile").getJSONObject("userDetails").get("resourcePath"));

            } catch (JSONException e) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Without a network connection this only shows a toast. Otherwise it shows a non-cancelable
     * progress dialog and sends an empty GetProjectDetailsRequest, handing the dialog and this
     * activity to ProjectDetailsResponseListener.
     */
    public final void fetchProjectDetails() {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            final ProgressDialog progressDialog = ProgressDialog.show(this, getResources().getString(R.string.common_loading),
                    getResources().getString(R.string.common_progress_message), false, false);
            GetProjectDetailsRequest getProjectDetailsRequest = new GetProjectDetailsRequest();
            try {
                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getProjectDetails(getProjectDetailsRequest, new ProjectDetailsResponseListener(this, progressDialog));
            } catch (RestError e) {
                progressDialog.dismiss();
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    /**
     * Attaches the current projects list to a new adapter; projectRecyclerView must already be
     * found, which onCreate does after setContentView.
     */
    public final void setupRecyclerView() {
        projectRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // Reverse layout combined with stack-from-end puts the last project in the list at the
        // top.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        projectRecyclerView.setLayoutManager(layoutManager);
        adapter = new ProjectProfileAdapter(this, projects, itemClickListener);
        projectRecyclerView.setAdapter(adapter);


        String profileStr = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
        if (!TextUtils.isEmpty(profileStr)) {
            try {
                JSONObject userData = new JSONObject(profileStr);
                String status = String.valueOf(userData.getJSONObject("result").getJSONObject("profile").get("status"));
                // Edit mode turns on for "submitted" or "approved" in any letter case; any other
                // status or a parsing error leaves the adapter's default.
                if (status.equalsIgnoreCase("submitted") || status.equalsIgnoreCase("approved"))
                    adapter.isEditMode = true;
            } catch (JSONException e) {

            }
        }
    }
}
