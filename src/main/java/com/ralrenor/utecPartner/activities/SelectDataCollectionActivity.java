/*
 * Lets the user choose how plot details are collected by picking one of three cards, then sends
 * that choice to the server. Each time the screen resumes, it checks the network, shows the loader
 * and asks DesignLibraryServiceCommunicator for plot home details for the service request id held
 * by PlansRoomSingletonClass; PlotShapeResponseListener receives the result. A card tap highlights
 * that card, shows its tick, resets the other two cards, sets the three selection flags and
 * updates Next. Next posts a PostModeChosenRequest that carries the static typeOfRequest, with
 * DataCollectionResponseListener handling the reply. The other views toggle extra descriptions, go
 * back to MainActivity or call support after the CALL_PHONE permission is checked.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects.PostModeChosenRequest;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class SelectDataCollectionActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton, callButton, completeInfoTick, fill4Tick, bookVisitTick;
    public RelativeLayout allTypesLayout, rectanglePlotLayout, bookVisitLayout;
    public TextView viewLessRectangle, viewLessBookVisit, viewMoreDesc,
            viewMoreDescRect, viewMoreDescBookVisit, giveInfoText, fill4Text, bookVisitText,
            viewMoreAllTypes, viewMoreRectanglePlot, viewMoreBookVisit, viewLessAllTypes;
    public CardView allTypesCard, rectangularPlotCard, bookVisitCard;
    public ImageView allTypesIcon, rectangularPlotIcon, bookVisitIcon;
    public UtecLoaderView loaderView;
    public Button nextButton;
    /**
     * Static, so it is shared by all instances of this screen and keeps its last value between
     * them; it starts as "filled_full_form".
     */
    public static String typeOfRequest = "filled_full_form";

    public String plotWidth;
    public String plotArea;
    /**
     * Set to "" when the extra is absent, so the equals check in onLoadViews never runs on null.
     */
    public String callerActivity = "";
    public String mTextForGA = "";
    /**
     * The request code sent with the CALL_PHONE permission request.
     */
    private static final int REQUEST_PHONE_CALL = 3;
    /**
     * Boxed Booleans that stay null until the first card tap. Each card case sets all three flags
     * before it calls updateNextButtonState, so the values are never null when that method reads
     * them.
     */
    public Boolean allTypesSelected, rectangularSelected, bookVisitSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_data_collection);

        callerActivity = getIntent().getStringExtra("ActivityName");

        if (callerActivity == null) {
            callerActivity = "";
        }

        if (getIntent() != null) {
            plotWidth = getIntent().getStringExtra("PLOT_WIDTH");
            plotArea = getIntent().getStringExtra("PLOT_AREA");
        }

        // initialize must run before the other steps, because they use the view fields it assigns.
        initialize();
        onLoadViews();
        onLoadListener();
        onLoadClicks();
        onLoadViewValues();

    }

    private void initialize() {
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        backButton = (ImageView) findViewById(R.id.back_button);
        callButton = (ImageView) findViewById(R.id.call_button);
        nextButton = (Button) findViewById(R.id.next_button);
        allTypesCard = (CardView) findViewById(R.id.all_types_card);
        rectangularPlotCard = (CardView) findViewById(R.id.rectangular_plot_card);
        bookVisitCard = (CardView) findViewById(R.id.book_visit_card);
        allTypesIcon = (ImageView) findViewById(R.id.all_types_icon);
        rectangularPlotIcon = (ImageView) findViewById(R.id.rectangular_plot_icon);
        bookVisitIcon = (ImageView) findViewById(R.id.book_visit_icon);
        viewMoreAllTypes = (TextView) findViewById(R.id.view_more_all_types);
        viewMoreRectanglePlot = (TextView) findViewById(R.id.view_more_rectangle_plot);
        viewMoreBookVisit = (TextView) findViewById(R.id.view_more_book_visit);
        viewLessAllTypes = (TextView) findViewById(R.id.view_less);
        viewLessRectangle = (TextView) findViewById(R.id.view_less_rectangle);
        viewLessBookVisit = (TextView) findViewById(R.id.view_less_bookvisit);
        completeInfoTick = (ImageView) findViewById(R.id.complete_info_tick);
        fill4Tick = (ImageView) findViewById(R.id.fill4_tick);
        bookVisitTick = (ImageView) findViewById(R.id.book_visit_tick);
        allTypesLayout = (RelativeLayout) findViewById(R.id.all_types_rl);
        rectanglePlotLayout = (RelativeLayout) findViewById(R.id.rectangle_plot_rl);
        bookVisitLayout = (RelativeLayout) findViewById(R.id.book_visit_rl);
        viewMoreDesc = (TextView) findViewById(R.id.view_more_desc);
        viewMoreDescRect = (TextView) findViewById(R.id.view_more_desc_rect);
        viewMoreDescBookVisit = (TextView) findViewById(R.id.view_more_desc_bookvisit);
        callButton = (ImageView) findViewById(R.id.call_button);
        giveInfoText = (TextView) findViewById(R.id.give_info);
        fill4Text = (TextView) findViewById(R.id.fill_4);
        bookVisitText = (TextView) findViewById(R.id.book_visit);
    }

    private void onLoadViews() {
        // When the screen is opened from CustomerDetailsActivity, the three option titles are
        // replaced with other strings; otherwise the titles from the layout remain.
        if (callerActivity.equals("CustomerDetailsActivity")) {
            giveInfoText.setText(R.string.str_share_plot_room_details);
            fill4Text.setText(R.string.str_share_plot_details_only);
            bookVisitText.setText(R.string.str_schedule_visit);
        }

    }

    private void onLoadListener() {
    }

    private void onLoadClicks() {
        backButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        allTypesCard.setOnClickListener(this);
        rectangularPlotCard.setOnClickListener(this);
        bookVisitCard.setOnClickListener(this);

        allTypesIcon.setOnClickListener(this);
        rectangularPlotIcon.setOnClickListener(this);
        bookVisitIcon.setOnClickListener(this);

        viewMoreAllTypes.setOnClickListener(this);
        viewMoreRectanglePlot.setOnClickListener(this);
        viewMoreBookVisit.setOnClickListener(this);

        viewLessAllTypes.setOnClickListener(this);
        viewLessRectangle.setOnClickListener(this);
        viewLessBookVisit.setOnClickListener(this);
    }

    private void onLoadViewValues() {
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP removes any activities above an existing MainActivity, and the screen finishes
        // so that back does not return here.
        Intent intent = new Intent(SelectDataCollectionActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        final NetworkHelper nwHelper = NetworkHelper.getOrCreateInstance(this);
        // Without a network, a toast is shown and the details request is skipped, so the loader
        // never appears.
        if (!nwHelper.isNetworkAvailable(true)) {
            AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
            return;
        }
        // The loader is shown before the request; the catch block below hides it again if the call
        // throws RestError.
        loaderView.showUtecLoader(this);
        try {
            // Because this runs in onResume, the details are requested again each time the screen
            // comes back to the foreground.
            DesignLibraryServiceCommunicator.initialize(this).getPlotHomeDetails(PlansRoomSingletonClass.getInstance().getServiceRequestId(), new PlotShapeResponseListener(this));
        } catch (RestError pRestError) {
            // A RestError hides the loader and is reported to the user with the generic error message.
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        Intent intent;
        switch (id) {
            case R.id.next_button:
                final NetworkHelper helper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                // Without a network, it returns before the loader or any request.
                if (!helper.isNetworkAvailable(true)) {
                    return;
                }
                loaderView.showUtecLoader(this);
                try {
                    final PostModeChosenRequest request = new PostModeChosenRequest();
                    // The service request id from PlansRoomSingletonClass is converted with
                    // intValue() to fill the request's int field.
                    request.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId().intValue());
                    request.setTypeOfRequest(typeOfRequest);
                    request.setAppId(null);
                    final DesignLibraryServiceCommunicator communicator = DesignLibraryServiceCommunicator.initialize(getApplicationContext());
                    communicator.updatePostModeChosen(request, new DataCollectionResponseListener(this));
                } catch (final Exception e) {
                    // Any exception while building or sending hides the loader and shows the
                    // generic error message.
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showLongToast(getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message));
                }
                break;

            case R.id.all_types_card:
            case R.id.all_types_icon:
                // Selecting a card sets its orange border and tick and resets the other two cards
                // to a white background with no tick. Exactly one of the three flags ends up true.
                allTypesLayout.setBackgroundResource(R.drawable.orange_border_10dp);
                completeInfoTick.setVisibility(View.VISIBLE);
                rectanglePlotLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                fill4Tick.setVisibility(View.GONE);
                bookVisitLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                bookVisitTick.setVisibility(View.GONE);
                allTypesSelected = true;
                rectangularSelected = false;
                bookVisitSelected = false;
                updateNextButtonState();
                // typeOfRequest is set after the button update and is read only when Next is
                // pressed.
                typeOfRequest = "filled_full_form";
                break;

            case R.id.rectangular_plot_card:
            case R.id.rectangular_plot_icon:
                rectanglePlotLayout.setBackgroundResource(R.drawable.orange_border_10dp);
                fill4Tick.setVisibility(View.VISIBLE);
                allTypesLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                completeInfoTick.setVisibility(View.GONE);
                bookVisitLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                bookVisitTick.setVisibility(View.GONE);
                allTypesSelected = false;
                rectangularSelected = true;
                bookVisitSelected = false;
                updateNextButtonState();
                // The rectangular plot card maps to "schedule_call".
                typeOfRequest = "schedule_call";
                break;

            case R.id.book_visit_card:
            case R.id.book_visit_icon:
                bookVisitLayout.setBackgroundResource(R.drawable.orange_border_10dp);
                bookVisitTick.setVisibility(View.VISIBLE);
                allTypesLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                completeInfoTick.setVisibility(View.GONE);
                rectanglePlotLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
                fill4Tick.setVisibility(View.GONE);
                allTypesSelected = false;
                rectangularSelected = false;
                bookVisitSelected = true;
                updateNextButtonState();
                break;

            case R.id.view_more_all_types:
                // Each "view more" link hides itself, shows its "view less" link and reveals its
                // description; the matching "view less" case below reverses all three.
                viewMoreAllTypes.setVisibility(View.GONE);
                viewLessAllTypes.setVisibility(View.VISIBLE);
                viewMoreDesc.setVisibility(View.VISIBLE);
                break;

            case R.id.view_more_rectangle_plot:
                viewMoreRectanglePlot.setVisibility(View.GONE);
                viewLessRectangle.setVisibility(View.VISIBLE);
                viewMoreDescRect.setVisibility(View.VISIBLE);
                break;

            case R.id.view_more_book_visit:
                viewMoreBookVisit.setVisibility(View.GONE);
                viewLessBookVisit.setVisibility(View.VISIBLE);
                viewMoreDescBookVisit.setVisibility(View.VISIBLE);
                break;

            case R.id.view_less:
                viewMoreAllTypes.setVisibility(View.VISIBLE);
                viewLessAllTypes.setVisibility(View.GONE);
                viewMoreDesc.setVisibility(View.GONE);
                break;
            case R.id.view_less_rectangle:
                viewMoreRectanglePlot.setVisibility(View.VISIBLE);
                viewLessRectangle.setVisibility(View.GONE);
                viewMoreDescRect.setVisibility(View.GONE);
                break;
            case R.id.view_less_bookvisit:
                viewMoreBookVisit.setVisibility(View.VISIBLE);
                viewLessBookVisit.setVisibility(View.GONE);
                viewMoreDescBookVisit.setVisibility(View.GONE);
                break;
            case R.id.back_button:
                intent = new Intent(SelectDataCollectionActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;

            case R.id.call_button:
                // From API 23, CALL_PHONE is a runtime permission. If it is not yet granted, it is
                // requested and no call is placed on this tap. On older versions, the call is
                // placed directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
                    } else {
                        dialSupport();
                    }
                } else {
                    dialSupport();
                }
                break;
        }
    }

    /**
     * ACTION_CALL places the call without going through the dialer, which is why the CALL_PHONE
     * check comes first. The number is fixed in the tel URI.
     */
    public final void dialSupport() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:18005550100"));
        startActivity(intent);
    }


    /**
     * Next is enabled with the orange background when any flag is true, and disabled with the
     * disabled background otherwise. After any card tap exactly one flag is true, so Next is
     * enabled.
     */
    public final void updateNextButtonState() {
        if (allTypesSelected || rectangularSelected || bookVisitSelected) {
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.rounded_orange_button);
        } else {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }
}
