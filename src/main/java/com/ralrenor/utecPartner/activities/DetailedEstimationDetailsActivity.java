/*
 * Shows one detailed estimate from values passed in the launching Intent: its title, amount with a
 * rupee sign, a reformatted date and whether it is finalized. It also hosts a two-tab pager built
 * by CustomPagerAdapter with the estimate id. The tab strip and the ViewPager each get a listener
 * holding the other widget, so selecting a tab and swiping a page stay in step. Tapping the
 * finalize button opens a confirmation dialog whose text depends on isFinalized and
 * isAnyEstimateFinalized, and its buttons are handed to listeners that receive this activity.
 * onCreate fills every field the dialog reads, so it must run before any click.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.detailedestimation.CustomPagerAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class DetailedEstimationDetailsActivity extends BaseActivity implements View.OnClickListener {

    public UtecLoaderView loaderView;
    public static final String TAG = DetailedEstimationDetailsActivity.class.getSimpleName();
    public Button finalizeButton;
    public LinearLayout finalizedLayout;

    public ImageView backButton;
    /**
     * isFinalized is compared only with the exact text "false"; any other value, such as "true",
     * is treated as finalized, both for the button label and for the dialog message.
     */
    public String title, amount, date, isFinalized;
    /**
     * A new Dialog is created and stored here each time the finalize button is tapped, replacing
     * the previous reference.
     */
    public Dialog dialog;
    /**
     * estimateId falls back to 0 when the extra is absent; isAnyEstimateFinalized is only ever
     * tested against 1, so 0 or any other number means no other estimate is finalized.
     */
    public int estimateId, isAnyEstimateFinalized;

    @Override
    public void onBackPressed() {
        // Back simply finishes the activity without setting a result.
        finish();
    }


    @Override
    public void onClick(View v) {
        // Both the back button and the finalize button register this activity as their listener in
        // onCreate, so the view id decides the action.
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.finalize_estimate_button:
                HashMap<String, Object> queryParams = new HashMap<>();
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.finalize_detailed_estimate_popup);
                // The dialog window wraps its content, is centred, and gets a transparent
                // background so only the popup layout's own drawing shows.
                com.android.tools.r8.AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                dialog.show();
                ImageView imgPopUp = dialog.findViewById(R.id.img_popup);
                com.bumptech.glide.Glide.with(this).load(R.drawable.undraw_hiring_cyhs).into(imgPopUp);
                Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
                cancelBtn.setText(R.string.disagree);
                Button proceedBtn = dialog.findViewById(R.id.proceedBtn);
                proceedBtn.setText(R.string.agree);
                TextView popupTv = dialog.findViewById(R.id.tv_popup_message);

                // Three outcomes: "false" with isAnyEstimateFinalized 1 swaps the buttons to
                // cancel and proceed-check and shows the already-finalized message; "false" with 0
                // keeps agree and disagree and asks to finalize; any other isFinalized keeps agree
                // and disagree and asks to remove the finalization.
                if (isFinalized.equals("false")) {
                    if (isAnyEstimateFinalized == 1) {
                        cancelBtn.setText(R.string.cancel);
                        proceedBtn.setText(R.string.proceed_check);
                        popupTv.setText(R.string.already_finalize_detailed_estimate);
                    } else {
                        popupTv.setText(R.string.finalize_detailed_estimate);
                    }
                } else {
                    popupTv.setText(R.string.remove_finalize_detailed_estimate);
                }
                // Both click listeners receive this activity, so they act on it rather than on the
                // dialog alone.
                cancelBtn.setOnClickListener(new DetailedEstimationDismissListener(this));
                proceedBtn.setOnClickListener(new FinalizeEstimateClickListener(this));
                break;
        }
    }

    public final void showErrorIfNotSuccess(RestResponse response) {
        // The constant is compared first, so a null status also counts as failure and shows the
        // toast instead of throwing.
        if (!"success".equals(response.getStatus())) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_estimation_details);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        amount = intent.getStringExtra("amount");
        intent.getStringExtra("status");
        date = intent.getStringExtra("date");
        isFinalized = intent.getStringExtra("is_finalized");
        estimateId = intent.getIntExtra("estimate_id", 0);
        isAnyEstimateFinalized = intent.getIntExtra("is_any_estimate_finalized_already", 0);
        loaderView = findViewById(R.id.utec_loader_view);

        finalizedLayout = findViewById(R.id.ll_finalized_layout);

        TextView tvDate = findViewById(R.id.tv_date);
        // newstring starts as the raw extra, so if parsing fails the unchanged text is what the
        // date view shows.
        String oldstring = date;
        String newstring = oldstring;
        Date dateoldString = new Date();
        try {
            // The pattern requires milliseconds. The quoted 'Z' is matched as a literal, so the
            // parser is set to UTC explicitly. On ParseException the screen shows the raw date
            // string.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateoldString = inputFormat.parse(oldstring);
            // The output is two-digit day, two-digit month and four-digit year, separated by
            // slashes. This formatter keeps the device time zone, so an instant late in the UTC
            // evening can show as the next day in zones ahead of UTC.
            newstring = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(dateoldString);
        } catch (ParseException e) {
        }
        tvDate.setText(newstring);

        TextView tvName = findViewById(R.id.tv_estimate_name);
        tvName.setText(title);

        TextView tvAmount = findViewById(R.id.tv_estimate_amount);
        // The amount string is appended after the rupee sign exactly as received, with no number
        // formatting.
        tvAmount.setText(com.android.tools.r8.AppHelpers.createStringBuilder("\u20B9").append(amount).toString());

        finalizeButton = findViewById(R.id.finalize_estimate_button);

        //hide/show (de) finalize button
        if (isFinalized.equals("false")) {
            finalizeButton.setText(getString(R.string.finalise_this_estimate));
            finalizedLayout.setVisibility(View.GONE);
        } else {
            // In the finalized state the button gets its removal label and stays visible alongside
            // finalizedLayout.
            finalizeButton.setText(getString(R.string.de_remove_as_final_estimate));
            finalizedLayout.setVisibility(View.VISIBLE);
            finalizeButton.setVisibility(View.VISIBLE);
        }

        backButton = findViewById(R.id.back_button);

        //Initializing the ViewPager Object
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);

        //Initializing the ViewPagerAdapter
        CustomPagerAdapter pagerAdapter = new CustomPagerAdapter(getSupportFragmentManager(), estimateId);

        //Adding adapter to pager
        viewPager.setAdapter(pagerAdapter);

        // The trailing spaces in the first title are part of the displayed tab text.
        String[] mTitles = {"Stage   ", "Material"};
        SegmentTabLayout tabLayout = (SegmentTabLayout) findViewById(R.id.tabs);
        tabLayout.setTabData(mTitles);

        // Tab selections drive the pager, and the page-change listener below drives the tab strip
        // back, keeping both on the same index.
        tabLayout.setOnTabSelectListener(new ViewPagerTabListener(this, viewPager));

        viewPager.addOnPageChangeListener(new PageChangeListener(this, tabLayout));

        // Starts on the first page, which the two listeners also reflect on the first tab.
        viewPager.setCurrentItem(0);

        backButton.setOnClickListener(this);
        finalizeButton.setOnClickListener(this);

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
