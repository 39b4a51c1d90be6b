/*
 * Lets the user pick stages from six groups of check boxes (plot, design, construction, finishing,
 * explore, finance), and each box maps to a fixed integer id. Every check change goes through
 * onCheckedChanged. It keeps an id list and a display-name list per group in step and, for the
 * first four groups, refreshes a tick image that shows only when the whole group is checked.
 * onCreate binds the views, registers this activity as click and check listener, then replays
 * saved ids from the launching intent by clicking the matching boxes, so they take the same path
 * as user taps. Back or the close image runs submitSelections, which packs the non-empty id lists
 * under keys "1" to "6" and then returns them to the caller, posts them to the user-profile
 * service, or just finishes.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.MainStagePostRequest;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity is its own click and check listener, so each callback routes every widget by a
 * switch on the view id. Adding a box means adding its field, its findViewById and listener lines
 * in onCreate, a case in onCheckedChanged, a restore check in onCreate, and, for a ticked group, a
 * term in that group's update method.
 */
public class StageMainActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = StageMainActivity.class.getSimpleName();
    /**
     * Display names of the checked items per group, added and removed together with the matching
     * id lists. They are created in onCreate, so they are null until then and must exist before
     * any check callback runs.
     */
    public ArrayList<String> plotNames;
    public ArrayList<String> designNames;
    public ArrayList<String> constructionNames;
    public ArrayList<String> finishingNames;
    public ArrayList<String> exploreNames;
    public ArrayList<String> financeNames;
    /**
     * Tick images exist only for plot, design, construction and finishing. Explore and finance
     * have arrow images but no tick.
     */
    public ImageView closeButton, plotTick, designTick, constructionTick, finishingTick, plotDown, designDown, constructionDown,
            finishingDown, exploreDown, financeDown;
    /**
     * One CheckBox per stage item; onCheckedChanged ties each to a fixed id and a string resource.
     */
    public CheckBox plotSearch, plotPurchase, plotRegistration, plotCost, designArchitect, designEngineer, designPlan
            , designApproval, designEstimate, constructionHiring, constructionPuja, constructionExcavation
            , constructionFoundation, constructionPlinth, constructionPlastering, constructionColumn, constructionSlab, constructionBrickwork
            , constructionFinalising, constructionWiring, constructionTiles, finishingSelectPaint, finishingPainting, finishingInteriors
            , finishingInstalling, finishingGriha, explorePlan, exploreLiving, financeUnderstanding, financeSearching;
    /**
     * Checklist containers for each group, shown or hidden by the card and arrow taps in onClick.
     */
    public RelativeLayout plotCheck, designCheck, constructionCheck, exploreCheck, financeCheck, finishingCheck;
    /**
     * Cards are click targets that toggle their group's checklist, the same as the arrow image.
     */
    public CardView plotCard, designCard, constructionCard, finishingCard, exploreCard, financeCard;
    /**
     * Tapping one of these checks every box in its group through setChecked, which feeds
     * onCheckedChanged.
     */
    public TextView plotDone, designDone, constructionDone, finishingDone, exploreDone, financeDone;
    /**
     * Toggle state per group used by onClick. While true, the next card or arrow tap shows the
     * checklist with the up arrow and flips the flag to false; the following tap hides it with the
     * down arrow and sets it back to true.
     */
    public Boolean plotExpanded = true;
    public Boolean designExpanded = true;
    public Boolean constructionExpanded = true;
    public Boolean finishingExpanded = true;
    public Boolean exploreExpanded = true;
    public Boolean financeExpanded = true;
    /**
     * Ids of the currently checked items per group, in the order they were checked. Plot uses 1 to
     * 4, design 5 to 9, construction 10 to 19 plus 29 and 30, finishing 20 to 24, explore 25 and
     * 26, and finance 27 and 28. These lists are what submitSelections sends.
     */
    public ArrayList<Integer> plotIds = new ArrayList<>();
    public ArrayList<Integer> designIds = new ArrayList<>();
    public ArrayList<Integer> constructionIds = new ArrayList<>();
    public ArrayList<Integer> finishingIds = new ArrayList<>();
    public ArrayList<Integer> exploreIds = new ArrayList<>();
    public ArrayList<Integer> financeIds = new ArrayList<>();
    /**
     * Filled by submitSelections. Each key maps to the group's own id list object, not a copy.
     * Keys are only ever put and never removed, so a key set by an earlier call stays, and it
     * shows later edits to that list.
     */
    public HashMap<String, ArrayList> selectedStages = new HashMap<>();
    /**
     * Saved selection from the launching intent, keyed by the same "1" to "6" stage keys that
     * submitSelections writes. It is read only in onCreate.
     */
    public HashMap<String, ArrayList> stagePackage;
    /**
     * threeDElevationFlag selects the return-a-result exit when it equals "threed_elevation".
     * fromWhere must equal "forCustomer" for the network post. Both stay null when the intent has
     * no extras.
     */
    public String threeDElevationFlag, fromWhere;
    /**
     * These start as empty lists but are replaced in onCreate by stagePackage.get results, which
     * are null for absent keys. The restore code checks each one for null.
     */
    public ArrayList savedPlotIds = new ArrayList();
    public ArrayList savedDesignIds = new ArrayList();
    public ArrayList savedConstructionIds = new ArrayList();
    public ArrayList savedFinishingIds = new ArrayList();
    public ArrayList savedExploreIds = new ArrayList();
    public ArrayList savedFinanceIds = new ArrayList();

    @Override
    public void onBackPressed() {
        submitSelections();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case pairs one box with its id and name resource. The setChecked call inside a case
        // sets the state the box already has, and CompoundButton ignores that without firing this
        // listener again, so it causes no recursion.
        switch (buttonView.getId()) {
            case R.id.plot_search:
                // The add is not guarded against duplicates. The listener fires only when a box's
                // state actually flips, though, and checks and unchecks alternate, so each id is
                // added once per check and removed once per uncheck.
                if (isChecked) {
                    plotNames.add(getString(R.string.plot_searching));
                    plotSearch.setChecked(true);
                    plotIds.add(1);
                    // Runs after the id change. The update methods read each box's isChecked,
                    // which already holds the new state inside this callback. For example,
                    // checking the last of the four unchecked plot boxes makes all four true and
                    // shows plotTick.
                    updatePlotTick();
                } else {
                    plotSearch.setChecked(false);
                    // The Integer cast selects ArrayList.remove(Object), which removes the value
                    // 1. Without it, remove(int) would drop whatever sits at index 1, or throw
                    // IndexOutOfBoundsException when the list holds fewer than two ids.
                    plotIds.remove((Integer) 1);
                    // Removes the first string equal to the resource text, and does nothing if
                    // none matches. getResources().getString and getString return the same text
                    // for one resource id, so the add and remove here still match.
                    plotNames.remove(getResources().getString(R.string.plot_searching));
                    updatePlotTick();
                }
                break;
            case R.id.plot_purchase:
                if (isChecked) {
                    plotPurchase.setChecked(true);
                    plotNames.add(getString(R.string.plot_purchasing));
                    plotIds.add(2);
                    updatePlotTick();
                } else {
                    plotPurchase.setChecked(false);
                    plotIds.remove((Integer) 2);
                    plotNames.remove(getResources().getString(R.string.plot_purchasing));
                    updatePlotTick();
                }
                break;
            case R.id.plot_registration:
                if (isChecked) {
                    plotRegistration.setChecked(true);
                    plotIds.add(3);
                    plotNames.add(getResources().getString(R.string.plot_registration));
                    updatePlotTick();
                } else {
                    plotRegistration.setChecked(false);
                    plotIds.remove((Integer) 3);
                    plotNames.remove(getResources().getString(R.string.plot_registration));
                    updatePlotTick();
                }
                break;
            case R.id.plot_cost:
                if (isChecked) {
                    // In this and later cases the tick update runs before the name is added. The
                    // tick reads only the check boxes, so this order has no effect on it.
                    plotCost.setChecked(true);
                    plotIds.add(4);
                    updatePlotTick();
                    plotNames.add(getString(R.string.plot_cost));
                } else {
                    plotCost.setChecked(false);
                    plotIds.remove((Integer) 4);
                    updatePlotTick();
                    plotNames.remove(getString(R.string.plot_cost));
                }
                break;
            // Design ids run 5 to 9 and only design cases call updateDesignTick.
            case R.id.design_architect:
                if (isChecked) {
                    designArchitect.setChecked(true);
                    designIds.add(5);
                    updateDesignTick();
                    designNames.add(getString(R.string.design_architect));
                } else {
                    designArchitect.setChecked(false);
                    designIds.remove((Integer) 5);
                    updateDesignTick();
                    designNames.remove(getString(R.string.design_architect));
                }
                break;
            case R.id.design_engineer:
                if (isChecked) {
                    designEngineer.setChecked(true);
                    designIds.add(6);
                    updateDesignTick();
                    designNames.add(getString(R.string.design_engineer));
                } else {
                    designEngineer.setChecked(false);
                    designIds.remove((Integer) 6);
                    updateDesignTick();
                    designNames.remove(getString(R.string.design_engineer));
                }
                break;
            case R.id.design_plan:
                if (isChecked) {
                    designPlan.setChecked(true);
                    designIds.add(7);
                    updateDesignTick();
                    designNames.add(getString(R.string.design_plan));
                } else {
                    designPlan.setChecked(false);
                    designIds.remove((Integer) 7);
                    updateDesignTick();
                    designNames.remove(getString(R.string.design_plan));
                }
                break;
            case R.id.design_approval:
                if (isChecked) {
                    designApproval.setChecked(true);
                    designIds.add(8);
                    updateDesignTick();
                    designNames.add(getString(R.string.design_approval));
                } else {
                    designApproval.setChecked(false);
                    designIds.remove((Integer) 8);
                    updateDesignTick();
                    designNames.remove(getString(R.string.design_approval));
                }
                break;
            case R.id.design_estimate:
                if (isChecked) {
                    designEstimate.setChecked(true);
                    designIds.add(9);
                    updateDesignTick();
                    designNames.add(getString(R.string.design_estimate));
                } else {
                    designEstimate.setChecked(false);
                    designIds.remove((Integer) 9);
                    updateDesignTick();
                    designNames.remove(getString(R.string.design_estimate));
                }
                break;
            // The construction boxes use R.id.constructor_ ids (wiring and tiles use
            // construction_), with ids 10 to 19 here.
            case R.id.constructor_hiring:
                if (isChecked) {
                    constructionHiring.setChecked(true);
                    constructionIds.add(10);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.construction_hiring));
                } else {
                    constructionHiring.setChecked(false);
                    constructionIds.remove((Integer) 10);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.construction_hiring));
                }
                break;
            case R.id.constructor_puja:
                if (isChecked) {
                    constructionPuja.setChecked(true);
                    constructionIds.add(11);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.construction_puja));
                } else {
                    constructionPuja.setChecked(false);
                    constructionIds.remove((Integer) 11);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.construction_puja));
                }
                break;
            case R.id.constructor_excavation:
                if (isChecked) {
                    constructionExcavation.setChecked(true);
                    constructionIds.add(12);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.excavation));
                } else {
                    constructionExcavation.setChecked(false);
                    constructionIds.remove((Integer) 12);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.excavation));
                }
                break;
            case R.id.constructor_foundation:
                if (isChecked) {
                    constructionFoundation.setChecked(true);
                    constructionIds.add(13);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.construction_foundation));
                } else {
                    constructionFoundation.setChecked(false);
                    constructionIds.remove((Integer) 13);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.construction_foundation));
                }
                break;
            // Column maps to id 14 with the md_column_beem string, and slab to id 15 with
            // slab_roof. The restore block in onCreate uses the same numbers.
            case R.id.constructor_column:
                if (isChecked) {
                    constructionColumn.setChecked(true);
                    constructionIds.add(14);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.md_column_beem));
                } else {
                    constructionColumn.setChecked(false);
                    constructionIds.remove((Integer) 14);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.md_column_beem));
                }
                break;
            case R.id.constructor_slab:
                if (isChecked) {
                    constructionSlab.setChecked(true);
                    constructionIds.add(15);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.slab_roof));
                } else {
                    constructionSlab.setChecked(false);
                    constructionIds.remove((Integer) 15);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.slab_roof));
                }
                break;
            case R.id.constructor_brickwork:
                if (isChecked) {
                    constructionBrickwork.setChecked(true);
                    constructionIds.add(16);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.construction_brick));
                } else {
                    constructionBrickwork.setChecked(false);
                    constructionIds.remove((Integer) 16);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.construction_brick));
                }
                break;
            case R.id.constructor_finalising:
                if (isChecked) {
                    constructionFinalising.setChecked(true);
                    constructionIds.add(17);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.construction_finalising));
                } else {
                    constructionFinalising.setChecked(false);
                    constructionIds.remove((Integer) 17);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.construction_finalising));
                }
                break;
            case R.id.construction_wiring:
                if (isChecked) {
                    constructionWiring.setChecked(true);
                    constructionIds.add(18);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.construction_wiring));
                } else {
                    constructionWiring.setChecked(false);
                    constructionIds.remove((Integer) 18);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.construction_wiring));
                }
                break;
            case R.id.construction_tiles:
                if (isChecked) {
                    constructionTiles.setChecked(true);
                    constructionIds.add(19);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.construction_tiles));
                } else {
                    constructionTiles.setChecked(false);
                    constructionIds.remove((Integer) 19);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.construction_tiles));
                }
                break;
            // Select paint is id 21 and painting is id 20. The restore block in onCreate checks
            // the same pairing, so the numbers have to be changed in both places together.
            case R.id.finishing_select_paint:
                if (isChecked) {
                    finishingSelectPaint.setChecked(true);
                    finishingIds.add(21);
                    updateFinishingTick();
                    finishingNames.add(getString(R.string.finishing_select_paint));
                } else {
                    finishingSelectPaint.setChecked(false);
                    finishingIds.remove((Integer) 21);
                    updateFinishingTick();
                    finishingNames.remove(getString(R.string.finishing_select_paint));
                }
                break;
            case R.id.finishing_painting:
                if (isChecked) {
                    finishingPainting.setChecked(true);
                    finishingIds.add(20);
                    updateFinishingTick();
                    finishingNames.add(getString(R.string.finishing_painting));
                } else {
                    finishingPainting.setChecked(false);
                    finishingIds.remove((Integer) 20);
                    updateFinishingTick();
                    finishingNames.remove(getString(R.string.finishing_painting));
                }
                break;
            // The interiors box is stored with the finishing_select_interiors text, and the
            // installing box below with finishing_interiors. Add and remove in each case use the
            // same resource, so each name is removed correctly.
            case R.id.finishing_interiors:
                if (isChecked) {
                    finishingInteriors.setChecked(true);
                    finishingIds.add(22);
                    updateFinishingTick();
                    finishingNames.add(getString(R.string.finishing_select_interiors));
                } else {
                    finishingInteriors.setChecked(false);
                    finishingIds.remove((Integer) 22);
                    updateFinishingTick();
                    finishingNames.remove(getString(R.string.finishing_select_interiors));
                }
                break;
            case R.id.finishing_installing:
                if (isChecked) {
                    finishingInstalling.setChecked(true);
                    finishingIds.add(23);
                    updateFinishingTick();
                    finishingNames.add(getString(R.string.finishing_interiors));
                } else {
                    finishingInstalling.setChecked(false);
                    finishingIds.remove((Integer) 23);
                    updateFinishingTick();
                    finishingNames.remove(getString(R.string.finishing_interiors));
                }
                break;
            case R.id.finishing_griha:
                if (isChecked) {
                    finishingGriha.setChecked(true);
                    finishingIds.add(24);
                    updateFinishingTick();
                    finishingNames.add(getString(R.string.finishing_griha));
                } else {
                    finishingGriha.setChecked(false);
                    finishingIds.remove((Integer) 24);
                    updateFinishingTick();
                    finishingNames.remove(getString(R.string.finishing_griha));
                }
                break;
            // Explore and finance cases call no tick update, since those groups have no tick
            // image.
            case R.id.explore_plan:
                if (isChecked) {
                    explorePlan.setChecked(true);
                    exploreIds.add(25);
                    exploreNames.add(getString(R.string.explore_plan));
                } else {
                    explorePlan.setChecked(false);
                    exploreIds.remove((Integer) 25);
                    exploreNames.remove(getString(R.string.explore_plan));
                }
                break;
            case R.id.explore_living:
                if (isChecked) {
                    exploreLiving.setChecked(true);
                    exploreIds.add(26);
                    exploreNames.add(getString(R.string.explore_living));
                } else {
                    exploreLiving.setChecked(false);
                    exploreIds.remove((Integer) 26);
                    exploreNames.remove(getString(R.string.explore_living));
                }
                break;
            case R.id.finance_understanding:
                if (isChecked) {
                    financeUnderstanding.setChecked(true);
                    financeIds.add(27);
                    financeNames.add(getString(R.string.finance_understand));
                } else {
                    financeUnderstanding.setChecked(false);
                    financeIds.remove((Integer) 27);
                    financeNames.remove(getString(R.string.finance_understand));
                }
                break;
            case R.id.finance_searching:
                if (isChecked) {
                    financeSearching.setChecked(true);
                    financeIds.add(28);
                    financeNames.add(getString(R.string.finance_search));
                } else {
                    financeSearching.setChecked(false);
                    financeIds.remove((Integer) 28);
                    financeNames.remove(getString(R.string.finance_search));
                }
                break;
            // Plinth and plastering belong to the construction group and call
            // updateConstructionTick, but they use ids 29 and 30, which come after the finance
            // ids. Construction ids are therefore not one contiguous range.
            case R.id.constructor_plinth:
                if (isChecked) {
                    constructionPlinth.setChecked(true);
                    constructionIds.add(29);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.construction_plinth));

                } else {
                    constructionPlinth.setChecked(false);
                    constructionIds.remove((Integer) 29);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.construction_plinth));
                }
                break;
            case R.id.constructor_plastering:
                if (isChecked) {
                    constructionPlastering.setChecked(true);
                    constructionIds.add(30);
                    updateConstructionTick();
                    constructionNames.add(getString(R.string.construction_plastering));

                } else {
                    constructionPlastering.setChecked(false);
                    constructionIds.remove((Integer) 30);
                    updateConstructionTick();
                    constructionNames.remove(getString(R.string.construction_plastering));
                }
                break;
            // No other id comes from the boxes registered in onCreate, because each of them has a
            // case above. Anything else is ignored.
            default:
        }
    }

    @Override
    public void onClick(View view) {
        // Each card shares its case with its arrow image by fall-through, so tapping either one
        // toggles the same checklist.
        switch (view.getId()) {
            case R.id.close:
                // The close image takes the same exit as the back key.
                submitSelections();
                break;
            case R.id.plot_done:
                // setChecked(true) fires onCheckedChanged only for boxes that were unchecked. Each
                // missing id is added once, and ids already checked keep their place in the list.
                plotSearch.setChecked(true);
                plotPurchase.setChecked(true);
                plotRegistration.setChecked(true);
                plotCost.setChecked(true);
                // The tick is shown directly after checking every box. The last fired callback
                // would already have shown it, and when all boxes were already checked the tick
                // was visible anyway.
                plotTick.setVisibility(View.VISIBLE);
                break;
            case R.id.design_done:
                designArchitect.setChecked(true);
                designEngineer.setChecked(true);
                designPlan.setChecked(true);
                designApproval.setChecked(true);
                designEstimate.setChecked(true);
                designTick.setVisibility(View.VISIBLE);
                break;
            case R.id.construction_done:
                constructionHiring.setChecked(true);
                constructionPuja.setChecked(true);
                constructionExcavation.setChecked(true);
                constructionFoundation.setChecked(true);
                constructionColumn.setChecked(true);
                constructionSlab.setChecked(true);
                constructionBrickwork.setChecked(true);
                constructionFinalising.setChecked(true);
                constructionWiring.setChecked(true);
                constructionTiles.setChecked(true);
                constructionPlinth.setChecked(true);
                constructionPlastering.setChecked(true);
                constructionTick.setVisibility(View.VISIBLE);
                break;
            case R.id.finishing_done:
                finishingSelectPaint.setChecked(true);
                finishingPainting.setChecked(true);
                finishingInteriors.setChecked(true);
                finishingInstalling.setChecked(true);
                finishingGriha.setChecked(true);
                finishingTick.setVisibility(View.VISIBLE);
                break;
            // Explore and finance done taps check their boxes but change no tick, since those
            // groups have none.
            case R.id.explore_done:
                explorePlan.setChecked(true);
                exploreLiving.setChecked(true);
                break;
            case R.id.finance_done:
                financeUnderstanding.setChecked(true);
                financeSearching.setChecked(true);
                break;
            case R.id.plotCard:
            case R.id.plot_down:
                // Only the arrow background and the container visibility change. Check states and
                // id lists stay as they are, so collapsing a group keeps its selections.
                if (plotExpanded) {
                    plotDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    plotCheck.setVisibility(View.VISIBLE);
                    plotExpanded = false;
                } else {
                    plotDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    plotCheck.setVisibility(View.GONE);
                    plotExpanded = true;
                }
                break;
            case R.id.designCard:
            case R.id.design_down:
                if (designExpanded) {
                    designDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    designCheck.setVisibility(View.VISIBLE);
                    designExpanded = false;
                } else {
                    designDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    designCheck.setVisibility(View.GONE);
                    designExpanded = true;
                }
                break;
            case R.id.constructionCard:
            case R.id.construction_down:
                if (constructionExpanded) {
                    constructionDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    constructionCheck.setVisibility(View.VISIBLE);
                    constructionExpanded = false;
                } else {
                    constructionDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    constructionCheck.setVisibility(View.GONE);
                    constructionExpanded = true;
                }
                break;
            case R.id.finishingCard:
            case R.id.finishing_down:
                if (finishingExpanded) {
                    finishingDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    finishingCheck.setVisibility(View.VISIBLE);
                    finishingExpanded = false;
                } else {
                    finishingDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    finishingCheck.setVisibility(View.GONE);
                    finishingExpanded = true;
                }
                break;
            case R.id.exploreCard:
            case R.id.explore_down:
                if (exploreExpanded) {
                    exploreDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    exploreCheck.setVisibility(View.VISIBLE);
                    exploreExpanded = false;
                } else {
                    exploreDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    exploreCheck.setVisibility(View.GONE);
                    exploreExpanded = true;
                }
                break;
            case R.id.financeCard:
            case R.id.finance_down:
                if (financeExpanded) {
                    financeDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    financeCheck.setVisibility(View.VISIBLE);
                    financeExpanded = false;
                } else {
                    financeDown.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    financeCheck.setVisibility(View.GONE);
                    financeExpanded = true;
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The name lists must be created before the restore clicks below, because those clicks run
        // onCheckedChanged during onCreate and would fail on null lists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_main);
        plotNames = new ArrayList<>();
        designNames = new ArrayList<>();
        constructionNames = new ArrayList<>();
        finishingNames = new ArrayList<>();
        exploreNames = new ArrayList<>();
        financeNames = new ArrayList<>();
        // The casts assume the layout's view types. Every field is read by the callbacks, so all
        // of them must be found before any listener is set.
        closeButton = (ImageView) findViewById(R.id.close);
        plotTick = (ImageView) findViewById(R.id.plot_tick);
        designTick = (ImageView) findViewById(R.id.design_tick);
        constructionTick = (ImageView) findViewById(R.id.construction_tick);
        finishingTick = (ImageView) findViewById(R.id.finishing_tick);
        plotDown = (ImageView) findViewById(R.id.plot_down);
        designDown = (ImageView) findViewById(R.id.design_down);
        constructionDown = (ImageView) findViewById(R.id.construction_down);
        finishingDown = (ImageView) findViewById(R.id.finishing_down);
        exploreDown = (ImageView) findViewById(R.id.explore_down);
        financeDown = (ImageView) findViewById(R.id.finance_down);
        plotSearch = (CheckBox) findViewById(R.id.plot_search);
        plotPurchase = (CheckBox) findViewById(R.id.plot_purchase);
        plotRegistration = (CheckBox) findViewById(R.id.plot_registration);
        plotCost = (CheckBox) findViewById(R.id.plot_cost);
        designArchitect = (CheckBox) findViewById(R.id.design_architect);
        designEngineer = (CheckBox) findViewById(R.id.design_engineer);
        designPlan = (CheckBox) findViewById(R.id.design_plan);
        designApproval = (CheckBox) findViewById(R.id.design_approval);
        designEstimate = (CheckBox) findViewById(R.id.design_estimate);
        constructionHiring = (CheckBox) findViewById(R.id.constructor_hiring);
        constructionPuja = (CheckBox) findViewById(R.id.constructor_puja);
        constructionExcavation = (CheckBox) findViewById(R.id.constructor_excavation);
        constructionFoundation = (CheckBox) findViewById(R.id.constructor_foundation);
        constructionPlinth = (CheckBox) findViewById(R.id.constructor_plinth);
        constructionPlastering = (CheckBox) findViewById(R.id.constructor_plastering);
        constructionColumn = (CheckBox) findViewById(R.id.constructor_column);
        constructionSlab = (CheckBox) findViewById(R.id.constructor_slab);
        constructionBrickwork = (CheckBox) findViewById(R.id.constructor_brickwork);
        constructionFinalising = (CheckBox) findViewById(R.id.constructor_finalising);
        constructionWiring = (CheckBox) findViewById(R.id.construction_wiring);
        constructionTiles = (CheckBox) findViewById(R.id.construction_tiles);
        finishingSelectPaint = (CheckBox) findViewById(R.id.finishing_select_paint);
        finishingPainting = (CheckBox) findViewById(R.id.finishing_painting);
        finishingInteriors = (CheckBox) findViewById(R.id.finishing_interiors);
        finishingInstalling = (CheckBox) findViewById(R.id.finishing_installing);
        finishingGriha = (CheckBox) findViewById(R.id.finishing_griha);
        explorePlan = (CheckBox) findViewById(R.id.explore_plan);
        exploreLiving = (CheckBox) findViewById(R.id.explore_living);
        financeUnderstanding = (CheckBox) findViewById(R.id.finance_understanding);
        financeSearching = (CheckBox) findViewById(R.id.finance_searching);
        plotCheck = (RelativeLayout) findViewById(R.id.plot_check);
        designCheck = (RelativeLayout) findViewById(R.id.design_check);
        constructionCheck = (RelativeLayout) findViewById(R.id.construction_check);
        exploreCheck = (RelativeLayout) findViewById(R.id.explore_check);
        financeCheck = (RelativeLayout) findViewById(R.id.finance_check);
        finishingCheck = (RelativeLayout) findViewById(R.id.finishing_check);
        plotCard = (CardView) findViewById(R.id.plotCard);
        designCard = (CardView) findViewById(R.id.designCard);
        constructionCard = (CardView) findViewById(R.id.constructionCard);
        finishingCard = (CardView) findViewById(R.id.finishingCard);
        exploreCard = (CardView) findViewById(R.id.exploreCard);
        financeCard = (CardView) findViewById(R.id.financeCard);
        plotDone = (TextView) findViewById(R.id.plot_done);
        designDone = (TextView) findViewById(R.id.design_done);
        constructionDone = (TextView) findViewById(R.id.construction_done);
        finishingDone = (TextView) findViewById(R.id.finishing_done);
        exploreDone = (TextView) findViewById(R.id.explore_done);
        financeDone = (TextView) findViewById(R.id.finance_done);
        // Listeners are registered before the restore block, so the performClick calls below reach
        // onCheckedChanged and fill the id and name lists.
        closeButton.setOnClickListener(this);
        plotDown.setOnClickListener(this);
        designDown.setOnClickListener(this);
        constructionDown.setOnClickListener(this);
        finishingDown.setOnClickListener(this);
        exploreDown.setOnClickListener(this);
        financeDown.setOnClickListener(this);
        plotCard.setOnClickListener(this);
        designCard.setOnClickListener(this);
        constructionCard.setOnClickListener(this);
        finishingCard.setOnClickListener(this);
        exploreCard.setOnClickListener(this);
        financeCard.setOnClickListener(this);
        plotDone.setOnClickListener(this);
        designDone.setOnClickListener(this);
        constructionDone.setOnClickListener(this);
        finishingDone.setOnClickListener(this);
        exploreDone.setOnClickListener(this);
        financeDone.setOnClickListener(this);
        // Every box registered here has a matching case in onCheckedChanged. A box left out here
        // would never record its id.
        plotSearch.setOnCheckedChangeListener(this);
        plotPurchase.setOnCheckedChangeListener(this);
        plotRegistration.setOnCheckedChangeListener(this);
        plotCost.setOnCheckedChangeListener(this);
        designArchitect.setOnCheckedChangeListener(this);
        designEngineer.setOnCheckedChangeListener(this);
        designPlan.setOnCheckedChangeListener(this);
        designApproval.setOnCheckedChangeListener(this);
        designEstimate.setOnCheckedChangeListener(this);
        constructionHiring.setOnCheckedChangeListener(this);
        constructionPuja.setOnCheckedChangeListener(this);
        constructionExcavation.setOnCheckedChangeListener(this);
        constructionFoundation.setOnCheckedChangeListener(this);
        constructionColumn.setOnCheckedChangeListener(this);
        constructionSlab.setOnCheckedChangeListener(this);
        constructionBrickwork.setOnCheckedChangeListener(this);
        constructionFinalising.setOnCheckedChangeListener(this);
        constructionWiring.setOnCheckedChangeListener(this);
        constructionTiles.setOnCheckedChangeListener(this);
        finishingSelectPaint.setOnCheckedChangeListener(this);
        finishingPainting.setOnCheckedChangeListener(this);
        finishingInteriors.setOnCheckedChangeListener(this);
        finishingInstalling.setOnCheckedChangeListener(this);
        finishingGriha.setOnCheckedChangeListener(this);
        explorePlan.setOnCheckedChangeListener(this);
        exploreLiving.setOnCheckedChangeListener(this);
        financeUnderstanding.setOnCheckedChangeListener(this);
        financeSearching.setOnCheckedChangeListener(this);
        constructionPlastering.setOnCheckedChangeListener(this);
        constructionPlinth.setOnCheckedChangeListener(this);
        // Without extras the screen starts with nothing restored, and threeDElevationFlag and
        // fromWhere stay null.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {

                fromWhere = extras.getString("from_where");
                threeDElevationFlag = extras.getString("threed_elevation");
                // getSerializableExtra returns null when the key is missing, which skips the
                // restore block below.
                stagePackage = (HashMap<String, ArrayList>) getIntent().getSerializableExtra("list_of_stage_package");
                new StringBuilder("STAGE DATA ___").append(stagePackage).toString();
                if (stagePackage != null) {
                    // get returns null for a missing key, and that null replaces the empty default
                    // list. Each group below checks for null before use.
                    savedPlotIds = stagePackage.get("1");
                    savedDesignIds = stagePackage.get("2");
                    savedConstructionIds = stagePackage.get("3");
                    savedFinishingIds = stagePackage.get("4");
                    savedExploreIds = stagePackage.get("5");
                    savedFinanceIds = stagePackage.get("6");

                    // Restore the saved selections by clicking the matching check boxes
                    if (savedPlotIds != null) {
                        // contains(1) boxes its argument to an Integer, so it matches only Integer
                        // elements; a saved list holding, say, Long or String values restores
                        // nothing. performClick toggles the box, so an unchecked box becomes
                        // checked and runs onCheckedChanged as a tap would, adding id 1 and its
                        // name and updating the tick.
                        if (savedPlotIds.contains(1)) {
                            plotSearch.performClick();
                        }
                        if (savedPlotIds.contains(2)) {
                            plotPurchase.performClick();
                        }
                        if (savedPlotIds.contains(3)) {
                            plotRegistration.performClick();
                        }
                        if (savedPlotIds.contains(4)) {
                            plotCost.performClick();
                        }
                    }


                    // Design restore checks ids 5 to 9 in the same way. A box is clicked once,
                    // even if its id appears more than once in the saved list.
                    if (savedDesignIds != null) {
                        if (savedDesignIds.contains(5)) {
                            designArchitect.performClick();
                        }
                        if (savedDesignIds.contains(6)) {
                            designEngineer.performClick();
                        }
                        if (savedDesignIds.contains(7)) {
                            designPlan.performClick();
                        }
                        if (savedDesignIds.contains(8)) {
                            designApproval.performClick();
                        }
                        if (savedDesignIds.contains(9)) {
                            designEstimate.performClick();
                        }
                    }

                    // Construction checks 10 to 19 and then 29 and 30 for plinth and plastering.
                    // Saved ids outside the known numbers are ignored.
                    if (savedConstructionIds != null) {
                        if (savedConstructionIds.contains(10)) {
                            constructionHiring.performClick();
                        }
                        if (savedConstructionIds.contains(11)) {
                            constructionPuja.performClick();
                        }
                        if (savedConstructionIds.contains(12)) {
                            constructionExcavation.performClick();
                        }
                        if (savedConstructionIds.contains(13)) {
                            constructionFoundation.performClick();
                        }
                        if (savedConstructionIds.contains(14)) {
                            constructionColumn.performClick();
                        }
                        if (savedConstructionIds.contains(15)) {
                            constructionSlab.performClick();
                        }
                        if (savedConstructionIds.contains(16)) {
                            constructionBrickwork.performClick();
                        }
                        if (savedConstructionIds.contains(17)) {
                            constructionFinalising.performClick();
                        }
                        if (savedConstructionIds.contains(18)) {
                            constructionWiring.performClick();
                        }
                        if (savedConstructionIds.contains(19)) {
                            constructionTiles.performClick();
                        }
                        if (savedConstructionIds.contains(29)) {
                            constructionPlinth.performClick();
                        }
                        if (savedConstructionIds.contains(30)) {
                            constructionPlastering.performClick();
                        }
                    }

                    // Finishing checks id 21 for select paint before 20 for painting. Restored
                    // finishingIds therefore starts with 21 when both are saved.
                    if (savedFinishingIds != null) {
                        if (savedFinishingIds.contains(21)) {
                            finishingSelectPaint.performClick();
                        }
                        if (savedFinishingIds.contains(20)) {
                            finishingPainting.performClick();
                        }
                        if (savedFinishingIds.contains(22)) {
                            finishingInteriors.performClick();
                        }
                        if (savedFinishingIds.contains(23)) {
                            finishingInstalling.performClick();
                        }
                        if (savedFinishingIds.contains(24)) {
                            finishingGriha.performClick();
                        }
                    }


                    // Explore restores ids 25 and 26 only. No tick is updated, since the callback
                    // for this group has none.
                    if (savedExploreIds != null) {
                        if (savedExploreIds.contains(25)) {
                            explorePlan.performClick();
                        }
                        if (savedExploreIds.contains(26)) {
                            exploreLiving.performClick();
                        }

                    }


                    // Finance restores ids 27 and 28, the last group read from stagePackage.
                    if (savedFinanceIds != null) {
                        if (savedFinanceIds.contains(27)) {
                            financeUnderstanding.performClick();
                        }
                        if (savedFinanceIds.contains(28)) {
                            financeSearching.performClick();
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from back and from the close image. With no id in any group it just finishes;
     * otherwise it fills selectedStages and takes one of three exits. Example: checking plot 3
     * then plot 1 and nothing else gives {"1"=[3, 1]}, with ids in the order they were checked.
     */
    public final void submitSelections() {
        // At least one group must hold an id for anything to be returned or posted.
        if (!plotIds.isEmpty() || !designIds.isEmpty() || !constructionIds.isEmpty()
                || !finishingIds.isEmpty() || !exploreIds.isEmpty() || !financeIds.isEmpty()) {

            // Stage keys: 1 plot, 2 design, 3 construction, 4 finishing, 5 explore, 6 finance
            if (plotIds != null && !plotIds.isEmpty()) {
                // Only non-empty groups get a key, so untouched groups are absent from the map
                // rather than mapped to empty lists.
                selectedStages.put("1", plotIds);
            }

            if (designIds != null && !designIds.isEmpty()) {
                selectedStages.put("2", designIds);
            }

            if (constructionIds != null && !constructionIds.isEmpty()) {
                selectedStages.put("3", constructionIds);
            }

            if (finishingIds != null && !finishingIds.isEmpty()) {
                selectedStages.put("4", finishingIds);
            }

            if (exploreIds != null && !exploreIds.isEmpty()) {
                selectedStages.put("5", exploreIds);

            }

            if (financeIds != null && !financeIds.isEmpty()) {
                selectedStages.put("6", financeIds);

            }

            for (String s : plotNames) {
            }
            for (String s : designNames) {
            }
            for (String s : constructionNames) {
            }
            for (String s : finishingNames) {
            }
            for (String s : exploreNames) {
            }
            for (String s : financeNames) {
            }

            // The null check comes first, so a missing extra falls through to the other branch
            // instead of failing on equals.
            if (threeDElevationFlag != null && threeDElevationFlag.equals("threed_elevation")) {
                // getIntent() is the intent that started this activity. The result therefore also
                // carries its original extras, such as from_where and list_of_stage_package, next
                // to the new "map" entry.
                Intent intent = getIntent();
                intent.putExtra("map", selectedStages);
                setResult(RESULT_OK, intent);
                this.finish();
            } else {
                // The selections are posted only when fromWhere is "forCustomer" and the network
                // is reported available. Otherwise the activity finishes without posting.
                if (fromWhere.equals("forCustomer") && NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    // The request wraps selectedStages, whose lists are the live id lists. This
                    // branch does not call finish; StageFinishResponseListener is given this
                    // activity to handle the response.
                    MainStagePostRequest request = new MainStagePostRequest(selectedStages);
                    try {
                        // The communicator is set up with the application context rather than the
                        // activity.
                        UserProfileServiceCommunicator.initInstance(getApplicationContext()).postHomeSubStages(request, new StageFinishResponseListener(this));

                    } catch (RestError restError) {
                        // A RestError thrown while starting the call shows the default error text
                        // as a toast. The activity stays open with its selections, so back or
                        // close runs submitSelections again.
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                getResources().getString(R.string.common_default_error_message), 3);
                    }

                } else {
                    this.finish();
                }

            }
        } else {
            // With nothing selected, the activity finishes with no result set and nothing posted.
            this.finish();
        }
    }

    /**
     * Shows the finishing tick only when all five finishing boxes are checked; any one unchecked
     * hides it. It runs after every finishing check change, and the done tap also sets the tick
     * visible itself.
     */
    public final void updateFinishingTick() {
        if (finishingSelectPaint.isChecked() && finishingPainting.isChecked() &&
                finishingInteriors.isChecked() && finishingInstalling.isChecked() && finishingGriha.isChecked()) {
            finishingTick.setVisibility(View.VISIBLE);
        } else finishingTick.setVisibility(View.GONE);
    }

    /**
     * All twelve construction boxes, including plinth and plastering, must be checked for the
     * tick. One unchecked box hides it again.
     */
    public final void updateConstructionTick() {
        if (constructionHiring.isChecked() && constructionPuja.isChecked() &&
                constructionExcavation.isChecked() && constructionFoundation.isChecked() && constructionColumn.isChecked() &&
                constructionSlab.isChecked() && constructionBrickwork.isChecked() && constructionFinalising.isChecked() &&
                constructionWiring.isChecked() && constructionTiles.isChecked() && constructionPlinth.isChecked() && constructionPlastering.isChecked())

        {
            constructionTick.setVisibility(View.VISIBLE);
        } else {
            constructionTick.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the design tick only when all five design boxes are checked, and hides it otherwise.
     * It runs after every design check change.
     */
    public final void updateDesignTick() {
        if (designArchitect.isChecked() && designEngineer.isChecked() &&
                designPlan.isChecked() && designApproval.isChecked() && designEstimate.isChecked()) {
            designTick.setVisibility(View.VISIBLE);
        } else {
            designTick.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the plot tick only when all four plot boxes are checked. Unchecking any of them hides
     * it on that same change.
     */
    public final void updatePlotTick() {
        if (plotSearch.isChecked() && plotPurchase.isChecked() &&
                plotRegistration.isChecked() && plotCost.isChecked()) {
            plotTick.setVisibility(View.VISIBLE);
        } else {
            plotTick.setVisibility(View.GONE);
        }
    }

}
