/*
 * Presents a plan-requirements checklist in which each step has a description label and a status
 * icon, and taps route to the screen that collects that step. The set and order of steps depend on
 * plotShape. The exact value "non-rectangular" uses the site diagram and skips plot dimensions,
 * site surrounding and setback, while any other value uses the full list of nine steps followed by
 * a call. On each resume the activity reloads the service request id and asks
 * DesignLibraryServiceCommunicator for the plot home details through a
 * RequirementsPlotResponseListener. The public isXDone flags and plotShape are the shared state:
 * refreshProgressIcons paints them and picks the next button's label, and onClick reads the same
 * flags to choose which screen to open. Step screens receive either the singleton's two-d main
 * object or the plot width and area as intent extras.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * Serves as the click listener of every tappable view it binds, and receives draft responses
 * through CommonApiClass.ReturnGetDraftInterface in onGetDraftResponse.
 */
public class RequirementsMainScreenActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnGetDraftInterface{

    /**
     * Step description labels; tapping a label opens the same step as tapping its matching status
     * icon.
     */
    public TextView siteDiagramDesc, plotDimensionsDesc, plotEntranceDesc, plotSiteSurroundingDesc, setbackDesc, floorsDesc;
    /**
     * Status icons of the site steps, followed by the labels of the home-details steps (family,
     * sketch, rooms, vaastu, budget), which share click cases with the icons declared below.
     */
    public TextView siteDiagramRadio, plotDimensionsRadio, plotEntranceDirRadio, plotSiteSurroundingRadio, setbackRadio, floorsRadio, familyDetailsView, roughSketchImageView, roomRequirementsView, vaastuRequirementsView, budgetView;
    public TextView familyDetailsRadio, roughSketchImageRadio, roomRequirementsRadio, vaastuRequirementsRadio, budgetRadio;
    public ImageView callButton, backButton;
    public Button nextButton;
    public UtecLoaderView loaderView;
    /**
     * Connector lines that refreshProgressIcons turns green together with one specific step's
     * tick, for example plotEntranceLine with the entrance step.
     */
    public View plotEntranceLine, plotImagesLine, floorSetbackLine, floorLine, roughSketchLine, roomRequirementsLine, vaastuRequirementsLine;
    public RelativeLayout siteDiagramLayout, plotDimensionsLayout, siteSurroundingLayout, setbackLayout, bottomViewLayout;
    /**
     * Plot width and area kept as strings, taken from the PLOT_WIDTH and PLOT_AREA extras or from
     * the singleton, and passed on unchanged to the plot shape and site diagram screens.
     */
    public String plotWidth, plotArea;
    /**
     * Id sent with the plot home details request; loadServiceRequestId sets it in onCreate and
     * again on every onResume.
     */
    public Long serviceRequestId;
    /**
     * Selects the step set, and only the exact string "non-rectangular" picks the shorter list. It
     * must be non-null before refreshProgressIcons runs, because equals is called on it there
     * outside any try block.
     */
    public String plotShape;
    // Completion flags of each requirement step; isCallScheduled tells whether the call step is done too
    public boolean isPlotDimensionsDone = false, isPlotEntranceDone = false, isSiteSurroundingDone = false, isSetbackDone = false, isFloorsDone = false, isFamilyDetailsDone = false, isRoughSketchDone = false, isRoomRequirementsDone = false, isVaastuDone = false, isSiteDiagramDone = false, isCallScheduled = false;
    /**
     * Read from the boolean extra from_where, which defaults to false; true makes back act as a
     * normal back press instead of restarting the home screen.
     */
    public Boolean cameFromHome = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the service id held by HelperDataBundle's companion on every creation, before the
        // layout is inflated.
        HelperDataBundle.Companion.setServiceId(18);

        // Every findViewById call below depends on this layout; an id that is absent from it
        // yields null, and the setOnClickListener calls that follow would then fail.
        setContentView(R.layout.activity_requirements_main_screen);

        siteDiagramDesc = findViewById(R.id.site_diagram_desc);
        plotDimensionsDesc = findViewById(R.id.plot_dimensions_desc);
        plotEntranceDesc = findViewById(R.id.plot_entrance_desc);
        plotSiteSurroundingDesc = findViewById(R.id.plot_site_surrounding_desc);
        setbackDesc = findViewById(R.id.setback_desc);
        floorsDesc = findViewById(R.id.floors_desc);

        siteDiagramRadio = findViewById(R.id.site_diagram_radio);
        plotDimensionsRadio = findViewById(R.id.plot_dimensions_radio);
        plotEntranceDirRadio = findViewById(R.id.plot_entrance_dir_radio);
        plotSiteSurroundingRadio = findViewById(R.id.plot_site_surrounding_radio);
        setbackRadio = findViewById(R.id.setback_radio);
        floorsRadio = findViewById(R.id.floors_radio);
        familyDetailsView = findViewById(R.id.family_details);
        roughSketchImageView = findViewById(R.id.rough_sketch_image);
        roomRequirementsView = findViewById(R.id.room_requirements);
        vaastuRequirementsView = findViewById(R.id.vaastu_requirements);
        budgetView = findViewById(R.id.budget);

        familyDetailsRadio = findViewById(R.id.family_details_radio);
        roughSketchImageRadio = findViewById(R.id.rough_sketch_image_radio);
        roomRequirementsRadio = findViewById(R.id.room_requirements_radio);
        vaastuRequirementsRadio = findViewById(R.id.vaastu_requirements_radio);
        budgetRadio = findViewById(R.id.budget_radio);

        plotEntranceLine = findViewById(R.id.plot_entrance_line);
        plotImagesLine = findViewById(R.id.plot_images_line);
        floorSetbackLine = findViewById(R.id.floor_setback_line);
        floorLine = findViewById(R.id.floor_line);
        roughSketchLine = findViewById(R.id.rough_sketch_line);
        roomRequirementsLine = findViewById(R.id.room_requirements_line);
        vaastuRequirementsLine = findViewById(R.id.vaastu_requirements_line);
        View budgetLine = findViewById(R.id.budget_line);

        nextButton = findViewById(R.id.next_button);
        callButton = findViewById(R.id.call_button);
        backButton = findViewById(R.id.back_button);
        CardView appCard = findViewById(R.id.home_details_card);
        loaderView = findViewById(R.id.utec_loader_view);

        siteDiagramLayout = findViewById(R.id.layout_site_diagram);
        plotDimensionsLayout = findViewById(R.id.layout_plot_dimensions);

        siteSurroundingLayout = findViewById(R.id.layout_site_surrounding);
        setbackLayout = findViewById(R.id.layout_setback);

        RelativeLayout HomedetailsRelativeLayout = findViewById(R.id.home_details_relative);
        bottomViewLayout = findViewById(R.id.bottom_view_layout);

        // Every tappable view uses this activity as its listener, so onClick dispatches on the
        // view id, and a label and its icon share one case.
        siteDiagramDesc.setOnClickListener(this);
        plotDimensionsDesc.setOnClickListener(this);
        plotEntranceDesc.setOnClickListener(this);
        plotSiteSurroundingDesc.setOnClickListener(this);
        setbackDesc.setOnClickListener(this);
        floorsDesc.setOnClickListener(this);
        siteDiagramRadio.setOnClickListener(this);
        plotDimensionsRadio.setOnClickListener(this);
        plotEntranceDirRadio.setOnClickListener(this);
        plotSiteSurroundingRadio.setOnClickListener(this);
        setbackRadio.setOnClickListener(this);
        floorsRadio.setOnClickListener(this);
        familyDetailsView.setOnClickListener(this);
        roughSketchImageView.setOnClickListener(this);
        roomRequirementsView.setOnClickListener(this);
        vaastuRequirementsView.setOnClickListener(this);
        roomRequirementsView.setOnClickListener(this);
        vaastuRequirementsView.setOnClickListener(this);
        budgetView.setOnClickListener(this);
        familyDetailsRadio.setOnClickListener(this);
        roughSketchImageRadio.setOnClickListener(this);
        roomRequirementsRadio.setOnClickListener(this);
        vaastuRequirementsRadio.setOnClickListener(this);
        budgetRadio.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Loads the id already at creation so that the field is set before the first onResume,
        // which loads it again.
        loadServiceRequestId();

        // Extras win over the singleton: when either PLOT_WIDTH or PLOT_AREA is missing, both
        // values are replaced from PlansRoomSingletonClass.
        if (getIntent() != null) {
            plotWidth = getIntent().getStringExtra("PLOT_WIDTH");
            plotArea = getIntent().getStringExtra("PLOT_AREA");
            cameFromHome = getIntent().getBooleanExtra("from_where", false);

            if (plotWidth == null || plotArea == null) {
                try {
                    // plotArea is assigned before plotWidth. If the next line throws, for example
                    // when the singleton has no two-d main object, plotArea already holds the
                    // singleton value while plotWidth keeps its extra, which may be null, and the
                    // exception is swallowed.
                    plotArea = String.valueOf(PlansRoomSingletonClass.getInstance().getPlotArea());
                    plotWidth = String.valueOf(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getSideOneValue());
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Reloaded on every resume, so a change made to the singleton or to the preferences while
        // another screen was on top is used by the request below.
        loadServiceRequestId();

        // The request starts only when the network is reachable; otherwise the default error toast
        // is the only result, and the flags keep their current values.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

            // The loader is shown before the request is made, and the RestError branch below
            // dismisses it again.
            loaderView.showUtecLoader(RequirementsMainScreenActivity.this);
            try {

                String serviceRequestLog = "SERREQID => " + serviceRequestId;

                // Requests the plot home details for serviceRequestId, with the result delivered
                // to a RequirementsPlotResponseListener that holds this activity.
                DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getPlotHomeDetails(serviceRequestId, new RequirementsPlotResponseListener(RequirementsMainScreenActivity.this));

            } catch (RestError restError) {

                // A RestError thrown while starting the request dismisses the loader and shows the
                // no-internet message.
                loaderView.dismissUtecLoader(RequirementsMainScreenActivity.this);
                AndroidDesignHelper.showLongToast(getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message));
            }
        } else {
            AndroidDesignHelper.showLongToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * Prefers the id stored in PlansRoomSingletonClass, and parses the serviceRequestId string
     * from shared preferences only when that id is null. In that case the preference must hold a
     * decimal number, because Long.parseLong throws NumberFormatException on null or non-numeric
     * text.
     */
    public final void loadServiceRequestId() {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        if (PlansRoomSingletonClass.getInstance().getServiceRequestId() != null) {
            serviceRequestId = PlansRoomSingletonClass.getInstance().getServiceRequestId();
        } else {
            serviceRequestId = Long.parseLong(sharedPreferencesHelper.preferences.getString("serviceRequestId", null));
        }
    }


    /**
     * Only moves views into the done state. A true flag sets a green tick and, for most steps, a
     * green connector, but a false flag leaves the view as it is, so an icon that is already green
     * stays green. Plot dimensions and family details get a tick with no line, and the site
     * diagram colours bottomViewLayout.
     */
    public final void refreshProgressIcons() {

        if (isPlotDimensionsDone) {
            plotDimensionsRadio.setBackgroundResource(R.drawable.ic_green_tick);
        }
        if (isPlotEntranceDone) {
            plotEntranceDirRadio.setBackgroundResource(R.drawable.ic_green_tick);
            plotEntranceLine.setBackgroundResource(R.drawable.green_line);
        }
        if (isSiteSurroundingDone) {
            plotSiteSurroundingRadio.setBackgroundResource(R.drawable.ic_green_tick);
            plotImagesLine.setBackgroundResource(R.drawable.green_line);
        }
        if (isSetbackDone) {
            setbackRadio.setBackgroundResource(R.drawable.ic_green_tick);
            floorSetbackLine.setBackgroundResource(R.drawable.green_line);
        }
        if (isFloorsDone) {
            floorsRadio.setBackgroundResource(R.drawable.ic_green_tick);
            floorLine.setBackgroundResource(R.drawable.green_line);
        }
        if (isFamilyDetailsDone) {
            familyDetailsRadio.setBackgroundResource(R.drawable.ic_green_tick);
        }
        if (isRoughSketchDone) {
            roughSketchImageRadio.setBackgroundResource(R.drawable.ic_green_tick);
            roughSketchLine.setBackgroundResource(R.drawable.green_line);
        }
        if (isRoomRequirementsDone) {
            roomRequirementsRadio.setBackgroundResource(R.drawable.ic_green_tick);
            roomRequirementsLine.setBackgroundResource(R.drawable.green_line);
        }
        if (isVaastuDone) {
            vaastuRequirementsRadio.setBackgroundResource(R.drawable.ic_green_tick);
            vaastuRequirementsLine.setBackgroundResource(R.drawable.green_line);
        }
        if (isSiteDiagramDone) {
            siteDiagramRadio.setBackgroundResource(R.drawable.ic_green_tick);
            bottomViewLayout.setBackgroundResource(R.drawable.green_line);
        }
        // For the non-rectangular set the label ignores isPlotDimensionsDone,
        // isSiteSurroundingDone and isSetbackDone. Example: with only isPlotDimensionsDone true,
        // this branch gives Begin, while the other branch would give Continue filling.
        if (plotShape.equals("non-rectangular")) {
            // Labels in order: all seven steps and the call done gives View summary; all seven
            // done without the call gives Schedule call; nothing done, call included, gives Begin;
            // any other mix gives Continue filling.
            if (isSiteDiagramDone && isPlotEntranceDone && isFloorsDone && isFamilyDetailsDone && isRoughSketchDone && isRoomRequirementsDone && isVaastuDone && isCallScheduled) {
                nextButton.setText(getResources().getString(R.string.view_summary));
            } else if (isSiteDiagramDone && isPlotEntranceDone && isFloorsDone && isFamilyDetailsDone && isRoughSketchDone && isRoomRequirementsDone && isVaastuDone && !isCallScheduled) {
                nextButton.setText(getResources().getString(R.string.schedule_call));
            } else if (!isSiteDiagramDone && !isPlotEntranceDone && !isFloorsDone && !isFamilyDetailsDone && !isRoughSketchDone && !isRoomRequirementsDone && !isVaastuDone && !isCallScheduled) {
                nextButton.setText(getResources().getString(R.string.str_begin));
            } else {
                nextButton.setText(getResources().getString(R.string.str_continue_filling));
            }
        } else {

            // The same four labels, here judged over all nine steps and the call. Example: every
            // step done with isCallScheduled false gives Schedule call, and only isCallScheduled
            // true gives Continue filling, because Begin needs every flag false.
            if (isPlotDimensionsDone && isPlotEntranceDone && isSiteSurroundingDone && isSetbackDone && isFloorsDone && isFamilyDetailsDone && isRoughSketchDone && isRoomRequirementsDone && isVaastuDone && isCallScheduled) {
                nextButton.setText(getResources().getString(R.string.view_summary));
            } else if (isPlotDimensionsDone && isPlotEntranceDone && isSiteSurroundingDone && isSetbackDone && isFloorsDone && isFamilyDetailsDone && isRoughSketchDone && isRoomRequirementsDone && isVaastuDone && !isCallScheduled) {
                nextButton.setText(getResources().getString(R.string.schedule_call));
            } else if (!isPlotDimensionsDone && !isPlotEntranceDone && !isSiteSurroundingDone && !isSetbackDone && !isFloorsDone && !isFamilyDetailsDone && !isRoughSketchDone && !isRoomRequirementsDone && !isVaastuDone && !isCallScheduled) {
                nextButton.setText(getResources().getString(R.string.str_begin));
            } else {
                nextButton.setText(getResources().getString(R.string.str_continue_filling));
            }
        }
    }

    /**
     * Every open method follows one pattern. shouldStart true, used by the next button, always
     * opens the screen; false, used by row taps, opens it only when that step is already done, so
     * tapping an unfinished step does nothing. This opener passes the singleton's two-d main
     * object as two_d_main_object.
     */
    public final void openRoughSketch(Boolean shouldStart) {
        if (shouldStart) {
            Intent intent = new Intent(this, PlansRoughSketchDetailActivity.class);
            intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
            startActivity(intent);
            // Slides the new screen in with enter_activity while this one fades out, the same
            // transition pair every step opener uses.
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else {
            if (isRoughSketchDone) {
                Intent intent = new Intent(this, PlansRoughSketchDetailActivity.class);
                intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Unlike most openers, this one passes the plotWidth and plotArea strings instead of the two-d
     * main object; revisiting the step requires isPlotDimensionsDone.
     */
    public final void openTwodShape(Boolean shouldStart) {
        if (shouldStart) {
            Intent intent = new Intent(this, TwodShapeActivity.class);
            intent.putExtra("PLOT_WIDTH", plotWidth);
            intent.putExtra("PLOT_AREA", plotArea);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else {
            if (isPlotDimensionsDone) {
                Intent intent = new Intent(this, TwodShapeActivity.class);
                intent.putExtra("PLOT_WIDTH", plotWidth);
                intent.putExtra("PLOT_AREA", plotArea);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Opens the entrance direction step, which is second in both step orders; revisiting it
     * requires isPlotEntranceDone.
     */
    public final void openTwodDirection(Boolean shouldStart) {

        if (shouldStart) {

            Intent intent = new Intent(this, TwodDirectionActivity.class);
            intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
            startActivity(intent);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else {
            if (isPlotEntranceDone) {
                Intent intent = new Intent(this, TwodDirectionActivity.class);
                intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Opens the site surrounding step, which appears only in the rectangular order; revisiting it
     * requires isSiteSurroundingDone.
     */
    public final void openSideSurrounding(Boolean shouldStart) {
        if (shouldStart) {
            Intent intent = new Intent(this, SideSurroundingActivity.class);
            intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
            startActivity(intent);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else {
            if (isSiteSurroundingDone) {
                Intent intent = new Intent(this, SideSurroundingActivity.class);
                intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Opens the setback step through TwodSideGapActivity, gated by isSetbackDone; like site
     * surrounding, it belongs only to the rectangular order.
     */
    public final void openSideGap(Boolean shouldStart) {
        if (shouldStart) {
            Intent intent = new Intent(this, TwodSideGapActivity.class);
            intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
            startActivity(intent);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else {
            if (isSetbackDone) {
                Intent intent = new Intent(this, TwodSideGapActivity.class);
                intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Floors step, gated by isFloorsDone and present in both orders.
     */
    public final void openFloorSelection(Boolean shouldStart) {
        if (shouldStart) {
            Intent intent = new Intent(this, TwodFloorSelectionActivity.class);
            intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
            startActivity(intent);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else {
            if (isFloorsDone) {
                Intent intent = new Intent(this, TwodFloorSelectionActivity.class);
                intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Family details step, gated by isFamilyDetailsDone.
     */
    public final void openFamilyDetails(Boolean shouldStart) {
        if (shouldStart) {
            Intent intent = new Intent(this, PlansFamilyDetailActivity.class);
            intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
            startActivity(intent);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else {
            if (isFamilyDetailsDone) {
                Intent intent = new Intent(this, PlansFamilyDetailActivity.class);
                intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
            }
        }
    }

    /**
     * The only opener with two targets: starting opens TwodSiteDiagramActivity, while revisiting a
     * finished diagram opens TwodSiteDiagramConfirmActivity, and both receive the plot width and
     * area.
     */
    public final void openSiteDiagram(Boolean shouldStart) {
        if (shouldStart) {
            Intent intent = new Intent(this, TwodSiteDiagramActivity.class);
            intent.putExtra("PLOT_WIDTH", plotWidth);
            intent.putExtra("PLOT_AREA", plotArea);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else {
            if (isSiteDiagramDone) {
                Intent intent = new Intent(this, TwodSiteDiagramConfirmActivity.class);
                intent.putExtra("PLOT_WIDTH", plotWidth);
                intent.putExtra("PLOT_AREA", plotArea);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Room requirements step, gated by isRoomRequirementsDone.
     */
    public final void openRoomRequirements(Boolean shouldStart) {
        if (shouldStart) {
            Intent intent = new Intent(this, PlansRoomFloorDetailActivity.class);
            intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
            startActivity(intent);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else {
            if (isRoomRequirementsDone) {
                Intent intent = new Intent(this, PlansRoomFloorDetailActivity.class);
                intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Vaastu step, gated by isVaastuDone; in both orders it is the last step before call
     * scheduling.
     */
    public final void openVastuDetail(Boolean shouldStart) {
        if (shouldStart) {
            Intent intent = new Intent(this, PlansVastuDetailActivity.class);
            intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
            startActivity(intent);
            overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
        } else {
            if (isVaastuDone) {
                Intent intent = new Intent(this, PlansVastuDetailActivity.class);
                intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_activity, android.R.anim.fade_out);
            }
        }
    }

    public final void onBudgetClicked() {
    }

    /**
     * Step, next and budget taps work only when the singleton holds a two-d main object. Without
     * that object only call and back do anything, and every tap then ends with the default error
     * toast.
     */
    @Override
    public void onClick(View v) {
        if (PlansRoomSingletonClass.getInstance().getTwodObjectMain() != null) {
            switch (v.getId()) {

                case R.id.site_diagram_desc:
                case R.id.site_diagram_radio:
                    // Row taps pass false, so an unfinished step is ignored here and can only be
                    // reached through the next button.
                    openSiteDiagram(false);
                    break;

                case R.id.plot_dimensions_desc:
                case R.id.plot_dimensions_radio:
                    openTwodShape(false);
                    break;

                case R.id.plot_entrance_desc:
                case R.id.plot_entrance_dir_radio:
                    openTwodDirection(false);
                    break;

                case R.id.plot_site_surrounding_desc:
                case R.id.plot_site_surrounding_radio:
                    openSideSurrounding(false);
                    break;

                case R.id.setback_desc:
                case R.id.setback_radio:
                    openSideGap(false);
                    break;

                case R.id.floors_desc:
                case R.id.floors_radio:
                    openFloorSelection(false);
                    break;

                case R.id.family_details:
                case R.id.family_details_radio:
                    openFamilyDetails(false);
                    break;

                case R.id.rough_sketch_image:
                case R.id.rough_sketch_image_radio:
                    openRoughSketch(false);
                    break;

                case R.id.room_requirements:
                case R.id.room_requirements_radio:
                    openRoomRequirements(false);
                    break;

                case R.id.vaastu_requirements:
                case R.id.vaastu_requirements_radio:
                    openVastuDetail(false);
                    break;

                case R.id.budget:
                case R.id.budget_radio:
                    onBudgetClicked();
                    break;

                case R.id.next_button:

                    // Any exception while choosing or opening the next screen, such as one from a
                    // null plotShape, is printed, and the tap has no further effect.
                    try {

                        if (plotShape.equals("non-rectangular")) {
                            // With every step and the call done, the next button opens the
                            // summary, which matches the View summary label set by
                            // refreshProgressIcons.
                            if (isSiteDiagramDone && isPlotEntranceDone && isFloorsDone && isFamilyDetailsDone && isRoughSketchDone && isRoomRequirementsDone && isVaastuDone && isCallScheduled) {

                                Intent intent = new Intent(getApplicationContext(), SummaryTwodActivity.class);
                                intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                                startActivity(intent);
                            } else {

                                // Non-rectangular order: site diagram, entrance, floors, family,
                                // sketch, rooms, vaastu, then call scheduling. The first
                                // unfinished step is opened with shouldStart true, even when later
                                // steps are already done.
                                if (!isSiteDiagramDone) {
                                    openSiteDiagram(true);
                                } else if (!isPlotEntranceDone) {
                                    openTwodDirection(true);
                                } else if (!isFloorsDone) {
                                    openFloorSelection(true);
                                } else if (!isFamilyDetailsDone) {
                                    openFamilyDetails(true);
                                } else if (!isRoughSketchDone) {
                                    openRoughSketch(true);
                                } else if (!isRoomRequirementsDone) {
                                    openRoomRequirements(true);
                                } else if (!isVaastuDone) {
                                    openVastuDetail(true);
                                } else {
                                    // Reached only when all seven steps are done and the call is
                                    // not, which matches the Schedule call label.
                                    Intent intent = new Intent(getApplicationContext(), TwodCallScheduleActivity.class);
                                    intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                                    startActivity(intent);
                                }
                            }
                        } else {
                            if (isPlotDimensionsDone && isPlotEntranceDone && isSiteSurroundingDone && isSetbackDone && isFloorsDone && isFamilyDetailsDone && isRoughSketchDone && isRoomRequirementsDone && isVaastuDone && isCallScheduled) {
                                Intent intent = new Intent(getApplicationContext(), SummaryTwodActivity.class);
                                intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                                startActivity(intent);
                            } else {

                                // Rectangular order: dimensions, entrance, surrounding, setback,
                                // floors, family, sketch, rooms, vaastu, then call. Example: with
                                // dimensions and entrance done but surrounding not,
                                // SideSurroundingActivity opens even if floors and the later steps
                                // are finished.
                                if (!isPlotDimensionsDone) {
                                    openTwodShape(true);
                                } else if (!isPlotEntranceDone) {
                                    openTwodDirection(true);
                                } else if (!isSiteSurroundingDone) {
                                    openSideSurrounding(true);
                                } else if (!isSetbackDone) {
                                    openSideGap(true);
                                } else if (!isFloorsDone) {
                                    openFloorSelection(true);
                                } else if (!isFamilyDetailsDone) {
                                    openFamilyDetails(true);
                                } else if (!isRoughSketchDone) {
                                    openRoughSketch(true);
                                } else if (!isRoomRequirementsDone) {
                                    openRoomRequirements(true);
                                } else if (!isVaastuDone) {
                                    openVastuDetail(true);
                                } else {
                                    // Reached when all nine steps are done and no call has been
                                    // scheduled yet.
                                    Intent intent = new Intent(getApplicationContext(), TwodCallScheduleActivity.class);
                                    intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
                                    startActivity(intent);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.call_button:
                    // Opens the share-information bottom sheet labelled Hand drawn plan; this case
                    // works whether or not the two-d main object exists.
                    BottomSheetShareInformationOnCall bottomSheetShareInformationOnCall = new BottomSheetShareInformationOnCall( RequirementsMainScreenActivity.this, "Hand drawn plan", false);
                    bottomSheetShareInformationOnCall.show(getSupportFragmentManager(), "");

                    break;

                case R.id.back_button:
                    this.handleBackNavigation();
                    break;
            }
        } else {
            switch (v.getId()) {

                case R.id.call_button:
                    BottomSheetShareInformationOnCall bottomSheetShareInformationOnCall = new BottomSheetShareInformationOnCall( RequirementsMainScreenActivity.this, "Hand drawn plan", false);
                    bottomSheetShareInformationOnCall.show(getSupportFragmentManager(), "");

                    break;

                case R.id.back_button:

                    this.handleBackNavigation();
                    break;
            }
            // Runs after the switch for every tap in this branch, so back and call also show the
            // error toast.
            AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);

        }
    }

    /**
     * Same logic as onBackPressed, so the on-screen back button and system back behave alike, and
     * a change to one must be made to both. It calls super.onBackPressed directly to get the
     * default pop when cameFromHome is true.
     */
    public final void handleBackNavigation() {
        if (cameFromHome) {
            super.onBackPressed();
        } else {
            // Otherwise it restarts MainActivity with CLEAR_TOP and CLEAR_TASK, and finishAffinity
            // closes this activity and those below it in the task that share its affinity.
            Intent intent = new Intent(RequirementsMainScreenActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finishAffinity();

        }
    }

    @Override
    public void onBackPressed() {
        if (cameFromHome) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(RequirementsMainScreenActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * Restores draft data for the singleton's service request id, passing null as the second
     * argument. This id can differ from serviceRequestId when the field was loaded from
     * preferences.
     */
    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD returnDraftRequestResponseThreeD) {

        AppPreferences.restoreDraftData(returnDraftRequestResponseThreeD,null, PlansRoomSingletonClass.getInstance().getServiceRequestId());

    }
}
