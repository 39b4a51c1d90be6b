/*
 * Shows one partner project picked from a list handed over in the launching Intent: its title, a
 * location line, the completion year and a two-column grid of its images, with edit and delete
 * controls. onCreate takes all of its state from Intent extras and from the cached user JSON in
 * shared preferences, and that JSON decides whether editing is offered. Editing starts
 * ExpertAddProjectActivity with request code 5. When that returns RESULT_OK, onActivityResult
 * fetches the project details again and passes the response to ProjectDetailsResponseListener2.
 * Deleting is refused with a toast for approved projects; otherwise a dialog asks first, and its
 * confirm button hands off to PartnerProjectDeleteClickListener.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ProjectDetailsAdapterNew;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PostProjectDetailsPartner;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesGet;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProjectDetailsRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PartnerProjectDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = PartnerProjectDetailActivity.class.getSimpleName();
    public ProjectDetailsAdapterNew adapter;
    public List<ProjectImagesGet> images = new ArrayList<>();
    public UtecLoaderView loaderView;
    public TextView editProjectButton, deleteProjectButton;
    public TextView projectNameText, locationText, completionYearText;
    public ImageView requestCallImage;
    public RecyclerView recyclerView;
    public String projectTitle;
    public List<ProjectDetailsData> projectDataList = new ArrayList<>();
    /**
     * True only when the "approval_status" extra equals "Approved", ignoring case; it decides
     * whether delete opens the confirm dialog or shows the refusal toast.
     */
    public boolean approved = false;
    /**
     * Index into projectDataList of the project on screen, read from "positionList" and sent back
     * out when the editor is opened.
     */
    public int position;
    public String profileStatus;
    public String location, city;
    public Long completedIn;
    /**
     * Clicks on image cells in the grid go to PartnerProjectClickListener, which holds a reference
     * to this activity.
     */
    public final RecyclerViewClickListener itemClickListener = new PartnerProjectClickListener(PartnerProjectDetailActivity.this);

    public PartnerProjectDetailActivity() {
        new PostProjectDetailsPartner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_project_detail);
        this.editProjectButton = findViewById(R.id.edit_project);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        this.projectNameText = (TextView) findViewById(R.id.project_name);
        this.locationText = (TextView) findViewById(R.id.top_bar_location);
        this.completionYearText = (TextView) findViewById(R.id.completion_year);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_list);
        this.deleteProjectButton = (TextView) findViewById(R.id.delete_project);
        this.requestCallImage = (ImageView) findViewById(R.id.request_call_img);

        this.loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        this.editProjectButton.setOnClickListener(this);
        this.deleteProjectButton.setOnClickListener(this);

        backButton.setOnClickListener(this);

        // A missing or empty status leaves approved false, so such a project can be deleted.
        final String projectStatus = getIntent().getStringExtra("approval_status");
        if (!TextUtils.isEmpty(projectStatus)) {
            if (projectStatus.equalsIgnoreCase("Approved")) {
                this.approved = true;
            }
        }
        this.location = getIntent().getStringExtra("location");
        this.city = getIntent().getStringExtra("city");
        // Defaults to 0 when the extra is absent, so the year line then reads the completed-in
        // text followed by " 0".
        this.completedIn = getIntent().getLongExtra("completedIn", 0L);
        this.images = (List<ProjectImagesGet>) getIntent().getSerializableExtra("listImages");
        // The Intent must carry "data" with an element at "positionList" (default 0), since the
        // title is read from it right away and again when the editor opens.
        this.projectDataList = (List<ProjectDetailsData>) getIntent().getSerializableExtra("data");
        this.position = getIntent().getIntExtra("positionList", 0);
        this.projectTitle = this.projectDataList.get(position).getTitle();

        if (projectTitle != null)
            this.projectNameText.setText(projectTitle);
        this.completionYearText.setText(getString(R.string.p_completed_in) + " " + completedIn);

        // Builds the location line: with both values it reads "Location, City"; with only one it
        // shows that one; with neither it keeps the layout's text.
        if (this.location != null && this.city != null) {
            this.locationText.setText(this.location + ", " + this.city);
        } else if (this.location != null) {
            this.locationText.setText(location);
        }
        else if (this.city != null) {
            this.locationText.setText(city);
        }

        // The grid is set up only when "listImages" was passed, as two columns scrolling
        // vertically; without it the RecyclerView has no adapter.
        if (images != null) {
            try {
                recyclerView.setHasFixedSize(true);
                GridLayoutManager gLayoutManager = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(gLayoutManager);
                adapter = new ProjectDetailsAdapterNew(images, this, itemClickListener);
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.toString();
            }
        }

        // The cached user is JSON whose result.profile.status decides the controls: "submitted"
        // hides edit and the request-call image, and any other value shows them. A missing key
        // raises JSONException, which leaves the layout's default visibility.
        String userInfoString = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
        if (!TextUtils.isEmpty(userInfoString)) {
            try {
                JSONObject jObject = new JSONObject(userInfoString);
                final JSONObject resultProfile = jObject.getJSONObject("result")
                        .getJSONObject("profile");

                profileStatus = String.valueOf(resultProfile.get("status"));
                if (profileStatus.equals("submitted")) {
                    this.editProjectButton.setVisibility(View.GONE);
                    this.requestCallImage.setVisibility(View.GONE);
                } else {
                    this.editProjectButton.setVisibility(View.VISIBLE);
                    this.requestCallImage.setVisibility(View.VISIBLE);
                }

            } catch (JSONException e) {
            }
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Code 5 matches the request code used in openProjectEditor, so only an edit that finished
        // with RESULT_OK triggers the refresh.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                // The loader is shown before the request and is dismissed here only when the call
                // throws RestError.
                loaderView.showUtecLoader(PartnerProjectDetailActivity.this);
                GetProjectDetailsRequest getProjectDetailsRequest = new GetProjectDetailsRequest();
                try {
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getProjectDetails(getProjectDetailsRequest, new ProjectDetailsResponseListener2(PartnerProjectDetailActivity.this));
                } catch (RestError e) {
                    loaderView.dismissUtecLoader(PartnerProjectDetailActivity.this);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK to the caller, the same result the on-screen back button gives.
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            setResult(RESULT_OK);
            finish();
        } else if (v.getId() == R.id.edit_project) {
            openProjectEditor(false, 0);
        } else if (v.getId() == R.id.delete_project) {
            // The dialog cannot be cancelled by tapping outside it, so it closes only through its
            // cancel or confirm buttons.
            if (!approved) {
                final Dialog dialog = new Dialog(PartnerProjectDetailActivity.this);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.confirm_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                final TextView title = (TextView) dialog.findViewById(R.id.title_text);
                TextView cancelButton = (TextView) dialog.findViewById(R.id.cancel_txt);
                TextView confirmButton = (TextView) dialog.findViewById(R.id.confirm_txt);
                title.setText(getResources().getString(R.string.str_delete_project_prompt));
                cancelButton.setOnClickListener(new DialogDismissClickListener29(dialog));
                confirmButton.setOnClickListener(new PartnerProjectDeleteClickListener(PartnerProjectDetailActivity.this, dialog));
                dialog.show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.project_no_delete), 2);
            }
        }
    }

    /**
     * Starts the editor with flag 1 and the same extra names this screen reads, so the editor gets
     * location, city, year, images, title and position back. onClick always passes false and 0 for
     * the rejection values.
     */
    public final void openProjectEditor(boolean isRejection, int rejectionPosition) {
        Intent i = new Intent(PartnerProjectDetailActivity.this, ExpertAddProjectActivity.class);
        i.putExtra("projectFlowFlag", 1);
        i.putExtra("location", location);
        i.putExtra("city", city);
        i.putExtra("completedIn", completedIn);
        i.putExtra("listImages", (Serializable) images);
        i.putExtra("TITLE", projectDataList.get(position).getTitle());
        i.putExtra("positionList", this.position);
        i.putExtra("Rejection", isRejection);
        i.putExtra("Rejection_pos", rejectionPosition);
        PartnerProjectDetailActivity.this.startActivityForResult(i, 5);
    }
}
