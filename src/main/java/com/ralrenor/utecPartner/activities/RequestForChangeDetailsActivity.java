/*
 * Shows the detail of a plan change request, with a modified and an original section, each having
 * a date, title, description and an image pager. onCreate reads serviceRequestId and issueId from
 * the launching intent, binds the views, shows the issue title when there is an issue id, and,
 * when the network is available, requests the detail with a listener that receives this activity.
 * The zoom icons open the image list screen with modImages or orgImages. formatDate turns a
 * timestamp string of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' into day, full English month name and
 * year.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PlanChangeRequest;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RequestForChangeDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = RequestForChangeDetailsActivity.class.getSimpleName();
    public TextView modifiedDateText, originalDateText, modDescText, originalDescText, modTitleText, orgTitleText;
    public ClickableViewPager modSlidePager, orgSlidePager;
    public DotsIndicator orgDotsIndicator, modDotsIndicator;
    public RelativeLayout emptyView;
    public LinearLayout originalLinear, modifiedLinear;
    /**
     * Whatever these two lists hold when a zoom icon is clicked is what gets sent to the image
     * list screen.
     */
    public final ArrayList<String> modImages = new ArrayList<>();
    public final ArrayList<String> orgImages = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public ScrollView scrollView;
    public Long serviceRequestId;
    public String issueId;
    public TextView requestTokenText;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_change_detail);

        // get the intent values
        if(getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // getLong returns 0 when the key is absent; if there are no extras at all,
                // serviceRequestId stays null.
                serviceRequestId = extras.getLong("serviceRequestId");
                issueId = extras.getString("issueId");
            }
        }

        //assign the widgets
        ImageView editPlusImage = findViewById(R.id.back_button);
        modifiedDateText = findViewById(R.id.modified_date_text);
        modSlidePager = findViewById(R.id.mod_slideViewPager);
        modDotsIndicator =  findViewById(R.id.mod_dots_indicator);
        ImageView zoomPlanImageMod = findViewById(R.id.mod_zoom_plan_image);

        originalDateText = findViewById(R.id.original_date_text);
        orgSlidePager = findViewById(R.id.org_slideViewPager);
        orgDotsIndicator =  findViewById(R.id.org_dots_indicator);
        ImageView zoomPlanImageOrg = findViewById(R.id.org_zoom_plan_image);

        requestTokenText = findViewById(R.id.request_token_title);
        modDescText = findViewById(R.id.mod_desc_text);
        originalDescText = findViewById(R.id.original_desc_text);
        modTitleText = findViewById(R.id.mod_title_text);
        orgTitleText = findViewById(R.id.org_title_text);
        emptyView = findViewById(R.id.relative_empty);
        originalLinear = findViewById(R.id.original_linear);
        modifiedLinear =findViewById(R.id.modified_linear);
        scrollView = findViewById(R.id.scroll_view);

        //on click
        editPlusImage.setOnClickListener(this);
        zoomPlanImageMod.setOnClickListener(this);
        zoomPlanImageOrg.setOnClickListener(this);

        // The title is the issue label resource followed directly by the id with no separator, for
        // example the label then 42.
        if(!TextUtils.isEmpty(issueId))
            requestTokenText.setText(new StringBuilder().append(getResources().getString(R.string.str_issue)).append(issueId).toString());

        // check network availibility
        if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            // Sent even if serviceRequestId or issueId was not supplied by the intent.
            PlanChangeRequest request = new PlanChangeRequest(serviceRequestId, issueId);
            // network availibility done call the service
            try {
                // The result is handled by RequestForChangeDetailsListener, which is given this
                // activity; no loader is shown for this request.
                SupportServiceCommunicator.initialize(this.getApplicationContext()).getPlanChangeDetail(request, new RequestForChangeDetailsListener(this));
            } catch (final RestError e) {
                // Only a RestError gives feedback here; with no network this method shows nothing
                // itself.
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

            }
        }
    }

    /*-----------------Function on View Click options -----------------------------------*/

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // on back pressed
            case R.id.back_button:
                finish();
                break;

            // On click of modified image zoom or plus
            case R.id.mod_zoom_plan_image:
                openImageList(modImages);
                break;

            // On click of Original View Zoom or Plus
            case R.id.org_zoom_plan_image:
                openImageList(orgImages);
                break;
        }
    }

    //open image list activity
    public final void openImageList(ArrayList<String> modImages) {
        // The parameter shadows the modImages field, so the list actually sent is whichever one
        // the caller passed, original or modified.
        Intent imageListIntent = new Intent(this, VrDesignLibraryImageListActivity.class);
        Bundle args = new Bundle();
        imageListIntent.putStringArrayListExtra("List",modImages);
        imageListIntent.putExtra("type", "");
        imageListIntent.putExtras(args);
        startActivity(imageListIntent);
    }

    /**
     * Each of the three parts is parsed separately inside its own try, so a parse failure for one
     * part leaves that part null in the result rather than aborting the rest; null input returns
     * null.
     */
    public final String formatDate(String dateTime)
    {
        if (dateTime != null) {
                // The 'Z' is a quoted literal, so no zone is read from the text; parsing and
                // formatting both use the default time zone, so the printed day matches the day
                // written in the string.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                SimpleDateFormat outputDay = new SimpleDateFormat("dd", Locale.ENGLISH);
                String date = null, month = null, year = null;

                try {
                    // The "dd" format keeps the leading zero, so day 5 prints as 05.
                    date = outputDay.format(inputFormat.parse(dateTime));
                } catch (ParseException e) {
                }

                DateFormat monthInputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                try {
                    Date myDate = monthInputFormat.parse(dateTime);
                    SimpleDateFormat numFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
                    // The month is printed as two digits and then read back as a month-only date,
                    // which is then printed as its full English name, so 03 becomes March.
                    String numMonth = numFormat.format(myDate);

                    SimpleDateFormat inputMonth = new SimpleDateFormat("MM", Locale.ENGLISH);
                    SimpleDateFormat outputMonth = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                    Date mat = null;
                    try {
                        mat = inputMonth.parse(numMonth);
                    } catch (ParseException e) {
                    }
                    month = outputMonth.format(mat);
                } catch (ParseException e) {
                }

                DateFormat yearInputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                try {
                    Date myDate = yearInputFormat.parse(dateTime);
                    SimpleDateFormat outputYear = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                    year = outputYear.format(myDate);
                } catch (ParseException e) {
                }

                // The parts are joined with single spaces, giving for example 05 March followed by
                // the four-digit year.
                return date + " " + month + " " + year;
        }
        return null;
    }

}
