/*
 * Shows a building estimate as four tabs of priced line items, plus a price range and a floor
 * label in the header. Each time the screen starts, onStart loads two objects from
 * BudgetingHelper: a price table with a base price and quantity multiplier per item and tier, and
 * the user's selections with carpet area, floor count and the overall minimum and maximum price.
 * buildEstimateFragment turns one tab index into three parallel lists of labels, details and
 * prices. A ModifyEstimateFragment receives those lists and the pager adapter shows it under the
 * matching title. The methods that take a View open the next estimate screen, show a confirmation
 * popup or close this one.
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
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.BudgetPagerAdapter;
import com.ralrenor.utecPartner.fragments.ModifyEstimateFragment;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.models.BudgetCalculator;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the loaded budget state in public fields that buildEstimateFragment reads, so both budget
 * fields must be set, as onStart does, before any tab is built.
 */
public class EstimatesFirstActivity extends BaseActivity {
    public static final String simpleName = EstimatesFirstActivity.class.getSimpleName();

    /**
     * The view fields are bound in onCreate, which the activity lifecycle runs before onStart, so
     * onStart can use them without null checks.
     */
    public ViewPager viewPager;

    public SlidingTabLayout tabLayout;

    public TextView minMaxText;

    /**
     * Replaced by a fresh dialog on each newEstimate call.
     */
    public Dialog popupDialog;

    /**
     * The price table: for each item and tier it holds a base price and a quantity multiplier,
     * both as strings that are parsed each time a price is computed.
     */
    public BudgetResult budgetResult;
    /**
     * The user's selections: package type per item, carpet area, zero-based floor count, optional
     * finishing, kitchen and parking parts, and the overall minimum and maximum price shown in the
     * header.
     */
    public BudgetDataModel updatedBudgetModel;


    /**
     * Opens EstimatesSecondActivity on top of this one. This activity stays underneath, so going
     * back to it runs onStart again and rebuilds every tab from the budget data loaded at that
     * moment.
     */
    public void modifyEstimate(View v) {

        HashMap estimateHashMap = new HashMap();
        HashMap updateHashMap = new HashMap();

        startActivity(new Intent(this, EstimatesSecondActivity.class));

    }

    /**
     * Builds and shows a confirmation popup from new_estimate_popup_window, then wires its cancel
     * and proceed buttons to listeners that each receive this activity.
     */
    public void newEstimate(final View v) {
        HashMap estimateHashMap = new HashMap();
        HashMap updateHashMap = new HashMap();


        // Kept in the public field rather than a local, so the popup stays reachable through this
        // activity after the method returns.
        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.new_estimate_popup_window);
        // Width fills the screen and height wraps the layout. The transparent window background
        // means only the layout's own views are drawn behind the content.
        popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupDialog.getWindow().setGravity(Gravity.CENTER);
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.show();

        // Both buttons are looked up in the dialog's own view tree after setContentView. If the
        // layout lacks either id, the lookup gives null and the listener setup on the following
        // lines throws.
        Button btnCancel = popupDialog.findViewById(R.id.cancelBtn),
                btnProceed = popupDialog.findViewById(R.id.proceedBtn);


        // Each listener gets this activity as its argument, and through it the public fields such
        // as popupDialog.
        btnCancel.setOnClickListener(new EstimatesDismissClickListener(EstimatesFirstActivity.this));
        btnProceed.setOnClickListener(new EstimatesRestartClickListener(EstimatesFirstActivity.this));

    }


    /**
     * Closes this screen directly, without going through the back-press handling.
     */
    public void onBack(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_estimates);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        minMaxText = findViewById(R.id.minMax);

        /***Load the current budget data***/
        budgetResult = BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails();
        updatedBudgetModel = BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel();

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
     * Rebuilds the whole screen each time the activity becomes visible. It reloads both budget
     * objects, creates a new adapter with four tabs, then fills the price range and the floor
     * text. Because this runs on every return to the screen, whatever BudgetingHelper returns at
     * that moment is what the tabs show.
     */
    @Override
    public void onStart() {
        super.onStart();

        /***Load the current budget data***/
        budgetResult = BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails();
        updatedBudgetModel = BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel();

        // A new adapter is made on each start. Fragments and titles go into its two public lists
        // in step, so titles at index i names the fragment at index i.
        BudgetPagerAdapter adapter = new BudgetPagerAdapter(getSupportFragmentManager());


        // The position argument decides each tab's rows: 0 gives cement, steel and structure; 1
        // gives the finishing items; 2 gives the kitchen; 3 gives parking. Each title is appended
        // beside its own fragment.
        ModifyEstimateFragment frontFragment = buildEstimateFragment(0);
        String frontTitle = getResources().getString(R.string.de_material_c);
        adapter.fragments.add(frontFragment);
        adapter.titles.add(frontTitle);

        ModifyEstimateFragment sideFragment = buildEstimateFragment(1);
        String sideTitle = getResources().getString(R.string.finishing);
        adapter.fragments.add(sideFragment);
        adapter.titles.add(sideTitle);

        ModifyEstimateFragment backFragment = buildEstimateFragment(2);
        String backTitle = getResources().getString(R.string.kitchen_c);
        adapter.fragments.add(backFragment);
        adapter.titles.add(backTitle);


        ModifyEstimateFragment other = buildEstimateFragment(3);
        String otherTitle = getResources().getString(R.string.parking_c);
        adapter.fragments.add(other);
        adapter.titles.add(otherTitle);


        // The flyco tab strip reads page titles from the pager's adapter, so the adapter must be
        // set, with all four pages in it, before setViewPager.
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // Selecting tab 1 and then tab 0 leaves the first tab current after a selection change has
        // gone through the strip.
        tabLayout.setCurrentTab(1);
        tabLayout.setCurrentTab(0);


        // The header range uses the min and max stored in the model, not a sum of the tab prices.
        // It shows the ₹ sign before each amount formatted by BudgetCalculator, joined by " - ₹".
        long minEstimatePrice = updatedBudgetModel.getMinPrice();
        long maxEstimatePrice = updatedBudgetModel.getMaxPrice();

        minMaxText.setText(new StringBuilder().append("₹").append(BudgetCalculator.budgetFormater(minEstimatePrice)).append(" - ₹").append(BudgetCalculator.budgetFormater(maxEstimatePrice)).toString());



        // Looked up here on each start, not kept in a field.
        TextView textView = findViewById(R.id.floor);

        // Floor counts 0, 1 and 2 each pick a string resource. Any other count leaves the view
        // with the text it already had.
        switch (updatedBudgetModel.getFloorCount()) {
            case 0:
                textView.setText(getResources().getString(R.string.ground));
                break;
            case 1:
                textView.setText(getResources().getString(R.string.hd_Ground_Floor_1_Floor));
                break;
            case 2:
                textView.setText(getResources().getString(R.string.hd_Ground_Floor_2_Floors));
                break;

        }


    }

    /**
     * Returns one tab's rows as three lists in which index i of each list describes the same row.
     * budgetResult and updatedBudgetModel must already be loaded. A position outside 0 to 3
     * matches no case and yields a fragment with three empty lists.
     */
    public final ModifyEstimateFragment buildEstimateFragment(int position) {

        ArrayList<String> labelList = new ArrayList<>();
        ArrayList<String> detailsList = new ArrayList<>();
        ArrayList<Double> priceList = new ArrayList<>();

        long areaInSquareFeet = updatedBudgetModel.getCarpetArea();
        // The stored count is one less than the number of levels priced: 0 becomes 1 and 2 becomes
        // 3, which triples every area-based price. The int times long product below is computed in
        // long.
        int floorCount = (updatedBudgetModel.getFloorCount() + 1);

        // Shared between items: an unmatched package type keeps the previous price
        double packagePrice = 0.0;

        switch (position) {
            case 0:
                // Each item adds its label, then its detail, then its price, so the three lists
                // grow together.
                labelList.add(getResources().getString(R.string.fm_cement));
                String cementPackageType = updatedBudgetModel.getMaterial().getCement().getPackageType();
                // getPackageLabel runs before any comparison. A null package type therefore throws
                // NullPointerException from its string switch before equalsIgnoreCase is reached.
                detailsList.add(getPackageLabel(cementPackageType));

                // Tiers are matched ignoring case. Worked example: area 1000, stored floor count 1
                // so floorCount is 2, price "400", multiplier "0.5" gives 400 * (0.5 * 2000) =
                // 400000.
                if (cementPackageType.equalsIgnoreCase("Economical")) {
                    // A price or multiplier string that does not parse as a number throws
                    // NumberFormatException, and no fragment is built for this tab.
                    double baseValueEconomicalCementPrice = Double.parseDouble(budgetResult.getData().getCement().getEconomical().getPrice());
                    double baseValueEconomicalCementMultiplier = Double.valueOf(budgetResult.getData().getCement().getEconomical().getQuantityMultiplier());
                    double actualCementPrice = baseValueEconomicalCementPrice * (baseValueEconomicalCementMultiplier * (floorCount * areaInSquareFeet));
                    // The cast to long drops the fraction, truncating toward zero, so 1234.9
                    // becomes 1234 before it is stored back into the double.
                    packagePrice = (long) actualCementPrice;
                } else if (cementPackageType.equalsIgnoreCase("Medium")) {
                    double baseValueMediumCementPrice = Double.parseDouble(budgetResult.getData().getCement().getMedium().getPrice());
                    double baseValueMediumCementMultiplier = Double.valueOf(budgetResult.getData().getCement().getMedium().getQuantityMultiplier());
                    double actualCementPrice = baseValueMediumCementPrice * (baseValueMediumCementMultiplier * (floorCount * areaInSquareFeet));
                    packagePrice = (long) actualCementPrice;
                } else if (cementPackageType.equalsIgnoreCase("Premium")) {
                    double baseValuePremiumCementPrice = Double.parseDouble(budgetResult.getData().getCement().getPremium().getPrice());
                    double baseValuePremiumCementMultiplier = Double.valueOf(budgetResult.getData().getCement().getPremium().getQuantityMultiplier());
                    double actualCementPrice = baseValuePremiumCementPrice * (baseValuePremiumCementMultiplier * (floorCount * areaInSquareFeet));
                    packagePrice = (long) actualCementPrice;
                }
                // Exactly one price is added for the item whichever branch ran, which keeps the
                // price list the same length as the label list.
                priceList.add(packagePrice);


                labelList.add(getResources().getString(R.string.fm_steel));
                String steelPackageType = updatedBudgetModel.getMaterial().getSteel().getPackageType();
                detailsList.add(getPackageLabel(steelPackageType));

                // Steel uses the same formula as cement, reading the steel entries of the price
                // table for the chosen tier.
                if (steelPackageType.equalsIgnoreCase("Economical")) {
                    double baseValueEconomicalSteelPrice = Double.parseDouble(budgetResult.getData().getSteel().getEconomical().getPrice());
                    double baseValueEconomicalSteelMultiplier = Double.valueOf(budgetResult.getData().getSteel().getEconomical().getQuantityMultiplier());
                    double actualSteelPrice = baseValueEconomicalSteelPrice * (baseValueEconomicalSteelMultiplier * (floorCount * areaInSquareFeet));
                    packagePrice = (long) actualSteelPrice;
                } else if (steelPackageType.equalsIgnoreCase("Medium")) {
                    double baseValueMediumSteelPrice = Double.parseDouble(budgetResult.getData().getSteel().getMedium().getPrice());
                    double baseValueMediumSteelMultiplier = Double.valueOf(budgetResult.getData().getSteel().getMedium().getQuantityMultiplier());
                    double actualSteelPrice = baseValueMediumSteelPrice * (baseValueMediumSteelMultiplier * (floorCount * areaInSquareFeet));
                    packagePrice = (long) actualSteelPrice;
                } else if (steelPackageType.equalsIgnoreCase("Premium")) {
                    double baseValuePremiumSteelPrice = Double.parseDouble(budgetResult.getData().getSteel().getPremium().getPrice());
                    double baseValuePremiumSteelMultiplier = Double.valueOf(budgetResult.getData().getSteel().getPremium().getQuantityMultiplier());
                    double actualSteelPrice = baseValuePremiumSteelPrice * (baseValuePremiumSteelMultiplier * (floorCount * areaInSquareFeet));
                    packagePrice = (long) actualSteelPrice;
                }
                priceList.add(packagePrice);


                labelList.add(getResources().getString(R.string.fm_structure));
                String structurePackageType = updatedBudgetModel.getMaterial().getStructure().getPackageType();
                detailsList.add(getPackageLabel(structurePackageType));

                // Both structure branches read the economical bricks entry, so "Brick" and "Cement
                // blocks" give the same price. This match ignores case, while getPackageLabel
                // matches exactly.
                if (structurePackageType.equalsIgnoreCase("Brick")) {
                    double baseValueBrickPrice = Double.parseDouble(budgetResult.getData().getBricks().getEconomical().getPrice());
                    double baseValueBrickMultiplier = Double.valueOf(budgetResult.getData().getBricks().getEconomical().getQuantityMultiplier());
                    double actualBrickPrice = baseValueBrickPrice * (baseValueBrickMultiplier * (areaInSquareFeet * floorCount));
                    packagePrice = (long) actualBrickPrice;
                } else if (structurePackageType.equalsIgnoreCase("Cement blocks")) {
                    double baseValueBrickPrice = Double.parseDouble(budgetResult.getData().getBricks().getEconomical().getPrice());
                    double baseValueBrickMultiplier = Double.valueOf(budgetResult.getData().getBricks().getEconomical().getQuantityMultiplier());
                    double actualBrickPrice = baseValueBrickPrice * (baseValueBrickMultiplier * (areaInSquareFeet * floorCount));
                    packagePrice = (long) actualBrickPrice;
                }
                priceList.add(packagePrice);
                break;

            case 1:
                // Each finishing item is labelled and priced only when a finishing selection
                // exists; with no finishing, none of the blocks below adds a label, a price or a
                // detail.
                if (updatedBudgetModel.getFinishing() != null) {
                    labelList.add(getResources().getString(R.string.md_flooring));
                    String flooringPackageType = updatedBudgetModel.getFinishing().getFlooring().getPackageType();
                    detailsList.add(getPackageLabel(flooringPackageType));

                    // Flooring is priced per tier from the flooring table, with the same area
                    // times floors factor as the material items.
                    if (flooringPackageType.equalsIgnoreCase("Economical")) {
                        double baseValueEconomicalFlooringPrice = Double.parseDouble(budgetResult.getData().getFlooring().getEconomical().getPrice());
                        double baseValueEconomicalFlooringMultiplier = Double.valueOf(budgetResult.getData().getFlooring().getEconomical().getQuantityMultiplier());
                        double actualFlooringPrice = baseValueEconomicalFlooringPrice * (baseValueEconomicalFlooringMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualFlooringPrice;

                    } else if (flooringPackageType.equalsIgnoreCase("Medium")) {
                        double baseValueMediumFlooringPrice = Double.parseDouble(budgetResult.getData().getFlooring().getMedium().getPrice());
                        double baseValueMediumFlooringMultiplier = Double.valueOf(budgetResult.getData().getFlooring().getMedium().getQuantityMultiplier());
                        double actualFlooringPrice = baseValueMediumFlooringPrice * (baseValueMediumFlooringMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualFlooringPrice;
                    } else if (flooringPackageType.equalsIgnoreCase("Premium")) {
                        double baseValuePremiumFlooringPrice = Double.parseDouble(budgetResult.getData().getFlooring().getPremium().getPrice());
                        double baseValuePremiumFlooringMultiplier = Double.valueOf(budgetResult.getData().getFlooring().getPremium().getQuantityMultiplier());
                        double actualFlooringPrice = baseValuePremiumFlooringPrice * (baseValuePremiumFlooringMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualFlooringPrice;
                    }
                    priceList.add(packagePrice);

                }


                if (updatedBudgetModel.getFinishing() != null) {
                    labelList.add(getResources().getString(R.string.md_windows_door));
                    String windowDoorPackageType = updatedBudgetModel.getFinishing().getWindowsDoors().getPackageType();
                    detailsList.add(getPackageLabel(windowDoorPackageType));

                    // Windows and doors follow the same tier lookup, using the windows-and-doors
                    // table.
                    if (windowDoorPackageType.equalsIgnoreCase("Economical")) {
                        double baseValueEconomicalWindowsDoorsPrice = Double.parseDouble(budgetResult.getData().getWindowsDoors().getEconomical().getPrice());
                        double baseValueEconomicalWindowsDoorsMultiplier = Double.valueOf(budgetResult.getData().getWindowsDoors().getEconomical().getQuantityMultiplier());
                        double actualWindowsDoorsPrice = baseValueEconomicalWindowsDoorsPrice * (baseValueEconomicalWindowsDoorsMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualWindowsDoorsPrice;

                    } else if (windowDoorPackageType.equalsIgnoreCase("Medium")) {
                        double baseValueMediumWindowsDoorsPrice = Double.parseDouble(budgetResult.getData().getWindowsDoors().getMedium().getPrice());
                        double baseValueMediumWindowsDoorsMultiplier = Double.valueOf(budgetResult.getData().getWindowsDoors().getMedium().getQuantityMultiplier());
                        double actualWindowsDoorsPrice = baseValueMediumWindowsDoorsPrice * (baseValueMediumWindowsDoorsMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualWindowsDoorsPrice;
                    } else if (windowDoorPackageType.equalsIgnoreCase("Premium")) {
                        double baseValuePremiumWindowsDoorsPrice = Double.parseDouble(budgetResult.getData().getWindowsDoors().getPremium().getPrice());
                        double baseValuePremiumWindowsDoorsMultiplier = Double.valueOf(budgetResult.getData().getWindowsDoors().getPremium().getQuantityMultiplier());
                        double actualWindowsDoorsPrice = baseValuePremiumWindowsDoorsPrice * (baseValuePremiumWindowsDoorsMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualWindowsDoorsPrice;
                    }
                    priceList.add(packagePrice);

                    // The label for the next item, electrical, is appended at the end of this
                    // block, while its detail and price come in the next block. All the blocks
                    // share the same null check, so with finishing present the lists still end at
                    // six entries each: flooring, windows and doors, electrical, painting,
                    // bathroom fixtures and plumbing.
                    labelList.add(getResources().getString(R.string.md_electrical));
                }


                if (updatedBudgetModel.getFinishing() != null) {
                    // getFinishing is fetched again in every block rather than cached.
                    String electricalPackageType = updatedBudgetModel.getFinishing().getEletrical().getPackageType();
                    detailsList.add(getPackageLabel(electricalPackageType));

                    if (electricalPackageType.equalsIgnoreCase("Economical")) {
                        double baseValueEconomicalElectricalPrice = Double.parseDouble(budgetResult.getData().getElectrical().getEconomical().getPrice());
                        double baseValueEconomicalElectricalMultiplier = Double.valueOf(budgetResult.getData().getElectrical().getEconomical().getQuantityMultiplier());
                        double actualElectricalPrice = baseValueEconomicalElectricalPrice * (baseValueEconomicalElectricalMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualElectricalPrice;

                    } else if (electricalPackageType.equalsIgnoreCase("Medium")) {
                        double baseValueMediumElectricalPrice = Double.parseDouble(budgetResult.getData().getElectrical().getMedium().getPrice());
                        double baseValueMediumElectricalMultiplier = Double.valueOf(budgetResult.getData().getElectrical().getMedium().getQuantityMultiplier());
                        double actualElectricalPrice = baseValueMediumElectricalPrice * (baseValueMediumElectricalMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualElectricalPrice;
                    } else if (electricalPackageType.equalsIgnoreCase("Premium")) {
                        double baseValuePremiumElectricalPrice = Double.parseDouble(budgetResult.getData().getElectrical().getPremium().getPrice());
                        double baseValuePremiumElectricalMultiplier = Double.valueOf(budgetResult.getData().getElectrical().getPremium().getQuantityMultiplier());
                        double actualElectricalPrice = baseValuePremiumElectricalPrice * (baseValuePremiumElectricalMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualElectricalPrice;
                    }
                    priceList.add(packagePrice);

                    // As above, the painting label is added here, and its detail and price in the
                    // next block.
                    labelList.add(getResources().getString(R.string.md_painting));
                }

                if (updatedBudgetModel.getFinishing() != null) {
                    String paintingPackageType = updatedBudgetModel.getFinishing().getPainting().getPackageType();
                    detailsList.add(getPackageLabel(paintingPackageType));

                    // Painting uses the painting table for the chosen tier.
                    if (paintingPackageType.equalsIgnoreCase("Economical")) {
                        double baseValueEconomicalPaintingPrice = Double.parseDouble(budgetResult.getData().getPainting().getEconomical().getPrice());
                        double baseValueEconomicalPaintingMultiplier = Double.valueOf(budgetResult.getData().getPainting().getEconomical().getQuantityMultiplier());
                        double actualPaintingPrice = baseValueEconomicalPaintingPrice * (baseValueEconomicalPaintingMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualPaintingPrice;

                    } else if (paintingPackageType.equalsIgnoreCase("Medium")) {
                        double baseValueMediumPaintingPrice = Double.parseDouble(budgetResult.getData().getPainting().getMedium().getPrice());
                        double baseValueMediumPaintingMultiplier = Double.valueOf(budgetResult.getData().getPainting().getMedium().getQuantityMultiplier());
                        double actualPaintingPrice = baseValueMediumPaintingPrice * (baseValueMediumPaintingMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualPaintingPrice;
                    } else if (paintingPackageType.equalsIgnoreCase("Premium")) {
                        double baseValuePremiumPaintingPrice = Double.parseDouble(budgetResult.getData().getPainting().getPremium().getPrice());
                        double baseValuePremiumPaintingMultiplier = Double.valueOf(budgetResult.getData().getPainting().getPremium().getQuantityMultiplier());
                        double actualPaintingPrice = baseValuePremiumPaintingPrice * (baseValuePremiumPaintingMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualPaintingPrice;
                    }
                    priceList.add(packagePrice);


                    // The bathroom fixtures label is added here, ahead of its detail and price in
                    // the next block.
                    labelList.add(getResources().getString(R.string.md_bathroom_fixture));
                }

                if (updatedBudgetModel.getFinishing() != null) {
                    String bathroomPackageType = updatedBudgetModel.getFinishing().getBathroomFixtures().getPackageType();
                    detailsList.add(getPackageLabel(bathroomPackageType));

                    // Bathroom fixtures use their own table for the chosen tier.
                    if (bathroomPackageType.equalsIgnoreCase("Economical")) {
                        double baseValueEconomicalBathroomPrice = Double.parseDouble(budgetResult.getData().getBathroomFixtures().getEconomical().getPrice());
                        double baseValueEconomicalBathroomMultiplier = Double.valueOf(budgetResult.getData().getBathroomFixtures().getEconomical().getQuantityMultiplier());
                        double actualBathroomPrice = baseValueEconomicalBathroomPrice * (baseValueEconomicalBathroomMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualBathroomPrice;

                    } else if (bathroomPackageType.equalsIgnoreCase("Medium")) {
                        double baseValueMediumBathroomPrice = Double.parseDouble(budgetResult.getData().getBathroomFixtures().getMedium().getPrice());
                        double baseValueMediumBathroomMultiplier = Double.valueOf(budgetResult.getData().getBathroomFixtures().getMedium().getQuantityMultiplier());
                        double actualBathroomPrice = baseValueMediumBathroomPrice * (baseValueMediumBathroomMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualBathroomPrice;
                    } else if (bathroomPackageType.equalsIgnoreCase("Premium")) {
                        double baseValuePremiumBathroomPrice = Double.parseDouble(budgetResult.getData().getBathroomFixtures().getPremium().getPrice());
                        double baseValuePremiumBathroomMultiplier = Double.valueOf(budgetResult.getData().getBathroomFixtures().getPremium().getQuantityMultiplier());
                        double actualBathroomPrice = baseValuePremiumBathroomPrice * (baseValuePremiumBathroomMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualBathroomPrice;
                    }
                    priceList.add(packagePrice);


                    // The plumbing label closes this block, and the plumbing block below supplies
                    // its detail and price.
                    labelList.add(getResources().getString(R.string.md_plumbing));
                }


                if (updatedBudgetModel.getFinishing() != null) {
                    String plumbingPackageType = updatedBudgetModel.getFinishing().getPlumbing().getPackageType();
                    detailsList.add(getPackageLabel(plumbingPackageType));

                    // Plumbing uses the plumbing table for the chosen tier.
                    if (plumbingPackageType.equalsIgnoreCase("Economical")) {
                        double baseValueEconomicalPlumbingPrice = Double.parseDouble(budgetResult.getData().getPlumbing().getEconomical().getPrice());
                        double baseValueEconomicalPlumbingMultiplier = Double.valueOf(budgetResult.getData().getPlumbing().getEconomical().getQuantityMultiplier());
                        double actualPlumbingPrice = baseValueEconomicalPlumbingPrice * (baseValueEconomicalPlumbingMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualPlumbingPrice;

                    } else if (plumbingPackageType.equalsIgnoreCase("Medium")) {
                        double baseValueMediumPlumbingPrice = Double.parseDouble(budgetResult.getData().getPlumbing().getMedium().getPrice());
                        double baseValueMediumPlumbingMultiplier = Double.valueOf(budgetResult.getData().getPlumbing().getMedium().getQuantityMultiplier());
                        double actualPlumbingPrice = baseValueMediumPlumbingPrice * (baseValueMediumPlumbingMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualPlumbingPrice;
                    } else if (plumbingPackageType.equalsIgnoreCase("Premium")) {
                        double baseValuePremiumPlumbingPrice = Double.parseDouble(budgetResult.getData().getPlumbing().getPremium().getPrice());
                        double baseValuePremiumPlumbingMultiplier = Double.valueOf(budgetResult.getData().getPlumbing().getPremium().getQuantityMultiplier());
                        double actualPlumbingPrice = baseValuePremiumPlumbingPrice * (baseValuePremiumPlumbingMultiplier * (areaInSquareFeet * floorCount));
                        packagePrice = (long) actualPlumbingPrice;
                    }
                    priceList.add(packagePrice);


                }


                break;

            // The kitchen tab always has exactly one row. Only the economical kitchen entry is
            // ever priced. With no kitchen selected, the detail is "None" and the price stays 0.0.
            case 2:
                labelList.add(getResources().getString(R.string.fm_modular_kitchen));
                Double kitchenMultiplier = 0.0;
                double actualKitchenPrice = 0.0;
                if (updatedBudgetModel.getKitchen() != null) {
                    detailsList.add(getResources().getString(R.string.fm_modular));

                    double baseValueKitchenPrice = Double.parseDouble(budgetResult.getData().getKitchen().getEconomical().getPrice());
                    // This is parsed with parseDouble into a boxed Double, then unboxed in the
                    // product below.
                    kitchenMultiplier = Double.parseDouble(budgetResult.getData().getKitchen().getEconomical().getQuantityMultiplier());
                    actualKitchenPrice = baseValueKitchenPrice * (kitchenMultiplier * (areaInSquareFeet * floorCount));

                } else {
                    detailsList.add("None");
                }

                // Truncates to a whole amount, as the package branches do, then widens back to
                // double for the list.
                priceList.add((double) (long) actualKitchenPrice);

                break;

            case 3:
                // With no parking selected, the tab gets no rows at all. Otherwise it always gets
                // two rows, four-wheeler then two-wheeler, even when a vehicle count is 0, which
                // gives a price of 0.
                if (updatedBudgetModel.getParking() != null) {
                    labelList.add(getResources().getString(R.string.wheeler_4));
                    detailsList.add(getResources().getString(R.string.vehicle_count) + " " + updatedBudgetModel.getParking().getFourWheelerCount());
                    Double parkingMultiplier4wheeler = Double.parseDouble(budgetResult.getData().getFourWheeler().getQuantityMultiplier());
                    // The vehicle count scales the base price before the area factor is applied.
                    // Worked example: price "100", count 2, multiplier "0.01", area 1000 and
                    // floorCount 1 give 200 * (0.01 * 1000) = 2000.
                    double baseValueParkingPrice4Wheeler = Double.parseDouble(budgetResult.getData().getFourWheeler().getPrice()) * (updatedBudgetModel.getParking().getFourWheelerCount());
                    double actualParkingPrice4wheeler = baseValueParkingPrice4Wheeler * (parkingMultiplier4wheeler * (areaInSquareFeet * floorCount));
                    priceList.add((double) (long) actualParkingPrice4wheeler);

                    labelList.add(getResources().getString(R.string.wheeler_2));
                    detailsList.add(getResources().getString(R.string.vehicle_count) + " " + updatedBudgetModel.getParking().getTwoWheelerCount());
                    Double parkingMultiplier2wheeler = Double.parseDouble(budgetResult.getData().getTwoWheeler().getQuantityMultiplier());
                    // The two-wheeler row uses the same formula with its own price, multiplier and
                    // count.
                    double baseValueParkingPrice2Wheeler = Double.parseDouble(budgetResult.getData().getTwoWheeler().getPrice()) * (updatedBudgetModel.getParking().getTwoWheelerCount());
                    double actualParkingPrice2wheeler = baseValueParkingPrice2Wheeler * (parkingMultiplier2wheeler * (areaInSquareFeet * floorCount));
                    priceList.add((double) (long) actualParkingPrice2wheeler);
                }
                break;
        }
        // The fragment receives the three lists through its constructor.
        return new ModifyEstimateFragment(labelList, detailsList, priceList);

    }

    /**
     * Maps a stored package type to its display string. Matching is exact and case-sensitive, so a
     * value that differs only in case, or any unknown value, is returned unchanged. A null value
     * makes the string switch throw NullPointerException.
     */
    public final String getPackageLabel(String value) {
        switch (value) {
            case "Modular":
                return getResources().getString(R.string.fm_modular);
            case "Economical":
                return getResources().getString(R.string.fm_economical);
            case "Medium":
                return getResources().getString(R.string.fm_medium);
            case "Premium":
                return getResources().getString(R.string.fm_premium);
            case "Brick":
                return getResources().getString(R.string.fm_brick);
            case "Cement Blocks":
                return getResources().getString(R.string.bt_cement_blocks);
            default:
                return value;

        }
    }


}
