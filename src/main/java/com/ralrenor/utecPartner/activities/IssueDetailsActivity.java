/*
 * Shows one support issue fetched by its id and lets the user answer it or attach images. onCreate
 * reads the issueId extra and puts it in the header. When the network check passes, it shows the
 * loader and asks SupportServiceCommunicator for the issue details, passing an
 * IssueDetailResponseListener. bindIssueDetails renders the fields description, category, status,
 * responses, date and imageUrls, so they must be filled before it runs. The yes and no buttons
 * store the answer, send it through submitIssueUpdate and close the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ActivityIssueDetailsAdapter;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.issueDetailsServiceObjects.requestObjects.UpdateIssueRequest;
import com.ralrenor.utecPartner.utils.CirclePagerIndicatorDecoration;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IssueDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = IssueDetailsActivity.class.getSimpleName();
    public TextView descriptionText;
    public TextView responseText;
    public TextView dateText;
    public TextView headerTitle;
    public TextView accountRelatedIssueText;
    /**
     * Taken from the launching intent's "issueId" extra and used in the header, the details
     * request and the update request; it is also passed on to the image upload screen.
     */
    public String issueId;
    public RecyclerView recyclerView;
    public UtecLoaderView loaderView;
    public RelativeLayout responseBlock;
    public TextView imageTitle;
    public String description;
    public String category;
    /**
     * Holds "yes" or "no", set by the matching button just before submitIssueUpdate builds its
     * request from it.
     */
    public String answer;
    public List<String> responses;
    public String status;
    public TextView viewImageLabel;
    /**
     * Starts as an empty list rather than null, so the adapter built in bindIssueDetails always
     * receives a list.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Read through toString in bindIssueDetails, so it must be non-null by the time that method
     * runs.
     */
    public Date date;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.Add_button:

                // Request code 1 marks results coming back from the upload screen, and the issue
                // id tells that screen which issue the images belong to.
                Intent imagesActivity = new Intent(this, UploadIssueImagesActivity.class);
                imagesActivity.putExtra("issueId", issueId);
                startActivityForResult(imagesActivity, 1);
                break;


            case R.id.info_image:
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.upload_image_info_dialog);

                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so back presses and outside taps leave the dialog open; only the
                // close area and the OK button dismiss it.
                dialog.setCancelable(false);
                RelativeLayout closeRelative = (RelativeLayout) dialog.findViewById(R.id.close_relative);
                Button okBtn = (Button) dialog.findViewById(R.id.ok_button);
                closeRelative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;

            case R.id.back_button:
                finish();
                break;

            case R.id.yes_button:

                // The answer must be set before submitIssueUpdate reads it. finish runs as soon as
                // the request is handed off, so the screen closes without waiting for the server's
                // reply.
                answer = "yes";
                submitIssueUpdate();
                finish();
                break;
            case R.id.no_button:
                answer = "no";
                submitIssueUpdate();
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_details);

        descriptionText = (TextView) findViewById(R.id.issue_description);
        responseText = (TextView) findViewById(R.id.utec_response);
        dateText = (TextView) findViewById(R.id.Date);
        headerTitle = (TextView) findViewById(R.id.header_title);

        ImageView Addbutton = (ImageView) findViewById(R.id.Add_button);
        ImageView infoImage = (ImageView) findViewById(R.id.info_image);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        Addbutton.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_View);
        accountRelatedIssueText = (TextView) findViewById(R.id.account_related_issue);
        Button yesButton = (Button) findViewById(R.id.yes_button);
        Button noButton = (Button) findViewById(R.id.no_button);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        infoImage.setOnClickListener(this);
        Addbutton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        responseBlock = (RelativeLayout) findViewById(R.id.response_block);
        imageTitle = (TextView) findViewById(R.id.image_title);
        viewImageLabel = (TextView) findViewById(R.id.view_image);

        // The header text is the issue_title string with the raw id appended directly after it.
        if (getIntent() != null) {
            issueId = getIntent().getStringExtra("issueId");
            headerTitle.setText(getResources().getString(R.string.issue_title) + issueId);
        }

        new ArrayList<>();

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        // Without network no request is made and the loader is not shown.
        if (networkHelper.isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                SupportServiceCommunicator.initialize(getApplicationContext()).getIssueDetails(issueId, new IssueDetailResponseListener(this));
            } catch (RestError restError) {
            }
        }
    }

    /**
     * Renders the fetched issue. It dereferences responses, category and date without null checks,
     * so all three must already be set. Status "Closed" makes the response block visible; any
     * other status leaves its visibility as the layout defines it.
     */
    public final void bindIssueDetails() {

        if (status != null && status.equals("Closed")) {

            responseBlock.setVisibility(View.VISIBLE);

        }


        // An empty list shows a stock info text. Otherwise each setText replaces the previous one,
        // so only the last response stays on screen; with three responses the view ends up showing
        // the third.
        if (responses.isEmpty()) {
            responseText.setText(getResources().getString(R.string.report_problem_info));
        } else {
            for (int i = 0; i < responses.size(); i++) {
                responseText.setText(responses.get(i));
            }
        }

        descriptionText.setText(description);
        // Known categories are shown localized, any other category as it is
        accountRelatedIssueText.setText(
                category.equals("App/Account Related Issues") ? getString(R.string.account_related) :
                        category.equals("Service Requests Related Issues") ? getString(R.string.service_related_issue) :
                                category.equals("General Issues") ? getString(R.string.rp_report_error) : category);

        // Date.toString uses the fixed pattern "EEE MMM dd HH:mm:ss zzz yyyy". Splitting on spaces
        // gives weekday, month, day, time, zone and year at indexes 0 to 5. createdAt joins
        // indexes 2, 1 and 5 as day, month, year. substring(20) skips the 20 characters of "EEE
        // MMM dd HH:mm:ss ", leaving zone and year.
        String dateInString = date.toString();
        String[] array = dateInString.split(" ");
        String createdAt = null;
        String weekDay = array[2];
        String month = array[1];
        String year = array[5];
        String time = dateInString.substring(20);
        createdAt = array[2] + " " + array[1] + " " + array[5];
        dateText.setText(createdAt);
        // The adapter lays imageUrls out in a horizontal list. The decoration is given the
        // whitish_grey and orange colors.
        ActivityIssueDetailsAdapter issueDetailsAdapter = new ActivityIssueDetailsAdapter(this, imageUrls);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerView.setAdapter(issueDetailsAdapter);

        recyclerView.addItemDecoration(new CirclePagerIndicatorDecoration(
                ContextCompat.getColor(getApplicationContext(), R.color.whitish_grey),
                ContextCompat.getColor(getApplicationContext(), R.color.orange)));
        // PagerSnapHelper makes each fling settle on a single item, so the horizontal image list
        // moves one page at a time.
        PagerSnapHelper howHelper = new PagerSnapHelper();
        howHelper.attachToRecyclerView(recyclerView);

    }

    /**
     * Sends the stored answer for this issue. With no network it does nothing. A RestError thrown
     * while starting the request is reported with the default error toast.
     */
    public final void submitIssueUpdate() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            UpdateIssueRequest updateIssueRequest = new UpdateIssueRequest(answer, issueId);
            try {
                SupportServiceCommunicator.initialize(getApplicationContext()).updateSupportIssue(updateIssueRequest, new IssueDetailsResponseListener(this));
            } catch (RestError restError) {
                Toast.makeText(getApplicationContext(), getString(R.string.common_default_error_message), Toast.LENGTH_LONG).show();
            }
        }
    }
}
