/*
 * Shows a building's budget range and lets the user pick a standard estimate tier while paging
 * through four tabbed fragments. onCreate builds the pager and reads the model held by
 * BudgetingHelper. It then writes the floor label and the price range, and clicks the button for
 * the stored tier so that tier's styling and handling run. Picking a tier writes it into the
 * helper's model and, for every tier except Custom, posts a sticky BudgetEstimateEvent. An
 * incoming NewAmountEvent rewrites the range. The activity receives events only between onStart
 * and onStop, and onReset writes back the model converted at creation and then restarts the
 * screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.BudgetPagerAdapter;
import com.ralrenor.utecPartner.events.BudgetEstimateEvent;
import com.ralrenor.utecPartner.events.NewAmountEvent;
import com.ralrenor.utecPartner.fragments.FinishingFragment;
import com.ralrenor.utecPartner.fragments.KitchenFragment;
import com.ralrenor.utecPartner.fragments.MaterialFragment;
import com.ralrenor.utecPartner.fragments.ParkingFragment;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.models.BudgetCalculator;
import com.ralrenor.utecPartner.models.NewBudgetDataModel;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetDataModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EstimatesSecondActivity extends BaseActivity {
    public static final String TAG = EstimatesSecondActivity.class.getSimpleName();
    /**
     * Holds the "₹min - ₹max" range text. onCreate sets it from the model, and each NewAmountEvent
     * sets it again.
     */
    public TextView amountText;
    /**
     * These are the four tier buttons. onRadioButtonClicked marks exactly one of them as selected,
     * and the page listener enables them only on the first two tabs.
     */
    public RadioButton economicalButton, mediumButton, premiumButton, customButton;

    public Dialog dialog;

    /**
     * onCreate assigns this field from NewBudgetDataModel.getBudgetDataModel. onReset stores it
     * back into BudgetingHelper.
     */
    public BudgetDataModel budgetDataModel;

    /**
     * Enables or disables all four tier buttons together. The page listener calls it so the tier
     * can be changed only on the material and finishing tabs.
     */
    public static void setRadioButtonsEnabled(EstimatesSecondActivity estimatesSecondActivity, boolean flag){
        estimatesSecondActivity.economicalButton.setEnabled(flag);
        estimatesSecondActivity.mediumButton.setEnabled(flag);
        estimatesSecondActivity.premiumButton.setEnabled(flag);
        estimatesSecondActivity.customButton.setEnabled(flag);
    }

    public void onBack(View v){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The helper's current model is passed through NewBudgetDataModel.getBudgetDataModel, and
        // the result is stored back into BudgetingHelper before the activity closes.
        BudgetingHelper.initialize(getApplicationContext()).setUpdatedBudgetDataModel(NewBudgetDataModel.getBudgetDataModel(BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel()));
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_estimates);

        ViewPager pager = findViewById(R.id.viewpager);
        SlidingTabLayout tabs = findViewById(R.id.tabs);
        RelativeLayout relativeLayout = findViewById(R.id.relativeLayout);
        final RelativeLayout disableRadioLayout;

        amountText = findViewById(R.id.amount);

        // Fragments and titles go into two parallel lists, so title i labels fragment i. The page
        // listener's cases 0 to 3 depend on this order: material, finishing, kitchen, parking.
        BudgetPagerAdapter adapter = new BudgetPagerAdapter(getSupportFragmentManager());

        MaterialFragment materialTab = new MaterialFragment();
        String materialTitle = getResources().getString(R.string.de_material_c);
        adapter.fragments.add(materialTab);
        adapter.titles.add(materialTitle);
        FinishingFragment finishingTab = new FinishingFragment();
        String finishingTitle = getResources().getString(R.string.finishing);
        adapter.fragments.add(finishingTab);
        adapter.titles.add(finishingTitle);
        KitchenFragment kitchenTab = new KitchenFragment();
        String kitchenTitle = getResources().getString(R.string.kitchen_c);
        adapter.fragments.add(kitchenTab);
        adapter.titles.add(kitchenTitle);
        ParkingFragment parkingTab = new ParkingFragment();
        String parkingTitle = getResources().getString(R.string.parking_c);
        adapter.fragments.add(parkingTab);
        adapter.titles.add(parkingTitle);

        pager.setAdapter(adapter);

        tabs.setViewPager(pager);
        tabs.setCurrentTab(1);
        tabs.setCurrentTab(0);
        disableRadioLayout = findViewById(R.id.disableRadio);
        // The overlay starts hidden because the pager opens on the material tab, where tiers can
        // be chosen.
        disableRadioLayout.setVisibility(View.INVISIBLE);


        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 enable the tier buttons and hide the disableRadio overlay.
                // Positions 2 and 3 disable the buttons and show the overlay. Any other position
                // leaves both as they are.
                switch (position) {
                    case 0:
                        setRadioButtonsEnabled(EstimatesSecondActivity.this, true );
                        disableRadioLayout.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        setRadioButtonsEnabled(EstimatesSecondActivity.this, true );
                        HashMap<String, Double> finishingDiscount = new HashMap<>();
                        disableRadioLayout.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        setRadioButtonsEnabled(EstimatesSecondActivity.this, false );
                        disableRadioLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        setRadioButtonsEnabled(EstimatesSecondActivity.this, false );
                        HashMap<String, Double> parkingDiscount = new HashMap<>();
                        disableRadioLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        Button shareButton = findViewById(R.id.showPopupBtn);

        shareButton.setOnClickListener(new EstimateSubmitClickListener(this));


        // These lookups must happen before the performClick at the end of onCreate and before any
        // page change, because both dereference the four fields.
        economicalButton = findViewById(R.id.economical);
        mediumButton = findViewById(R.id.medium);
        premiumButton = findViewById(R.id.premium);
        customButton = findViewById(R.id.custom);

        // This local shadows the field. The rest of onCreate reads the helper's model directly,
        // while the field keeps the converted copy that is saved on reset.
        BudgetDataModel budgetDataModel = BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel();

        // finish() only asks for the activity to close, so the rest of onCreate still runs in this
        // call.
        if(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails() == null) {
            finish();
        }

        this.budgetDataModel = NewBudgetDataModel.getBudgetDataModel(budgetDataModel);

        TextView floor = findViewById(R.id.floor);
        // Floor counts 0, 1 and 2 map to their label strings. Any other count leaves the floor
        // view with its layout text.
        switch (budgetDataModel.getFloorCount()){
            case 0:
                floor.setText(getResources().getString(R.string.ground));
                break;
            case 1:
                floor.setText(getResources().getString(R.string.hd_Ground_Floor_1_Floor));
                break;
            case 2:
                floor.setText(getResources().getString(R.string.hd_Ground_Floor_2_Floors));
                break;
        }
        long minPrice = budgetDataModel.getMinPrice();
        long maxPrice = budgetDataModel.getMaxPrice();
        amountText.setText("₹" + BudgetCalculator.budgetFormater(minPrice) + " - ₹" + BudgetCalculator.budgetFormater(maxPrice));

        // The stored type is matched ignoring case, so "premium" selects the premium button. Any
        // value other than the three standard names selects the custom button.
        if (budgetDataModel.getStdEstimateType().equalsIgnoreCase("Economical"))
            economicalButton.performClick();
        else if(budgetDataModel.getStdEstimateType().equalsIgnoreCase("Medium"))
            mediumButton.performClick();
        else if(budgetDataModel.getStdEstimateType().equalsIgnoreCase("Premium"))
            premiumButton.performClick();
        else
            customButton.performClick();
    }

    @Subscribe
    public void onEvent(NewAmountEvent newAmountEvent){
        amountText.setText("₹" + BudgetCalculator.budgetFormater(newAmountEvent.getLowerLimit()) + " - ₹" + BudgetCalculator.budgetFormater(newAmountEvent.getUpperLimit()));
        if(!newAmountEvent.getEventFlag())
            customButton.performClick();

    }

    public void onRadioButtonClicked( View view) {

        // Each case gives the clicked button the buttonclicks background and white text, resets
        // the other three to buttonclickwhite with black text, and then records the tier. A view
        // with any other id changes nothing.
        switch (view.getId()) {
            case R.id.premium: {
                HashMap<String, Object> parameters = new HashMap<>();
                premiumButton.setBackgroundResource(R.drawable.buttonclicks);
                premiumButton.setTextColor(Color.parseColor("#ffffff"));
                mediumButton.setTextColor(Color.parseColor("#000000"));
                customButton.setTextColor(Color.parseColor("#000000"));
                economicalButton.setTextColor(Color.parseColor("#000000"));

                economicalButton.setBackgroundResource(R.drawable.buttonclickwhite);
                mediumButton.setBackgroundResource(R.drawable.buttonclickwhite);
                customButton.setBackgroundResource(R.drawable.buttonclickwhite);
                setEstimateType("Premium");
                break;
            }
            case R.id.economical: {
                HashMap<String, Object> parameters = new HashMap<>();
                economicalButton.setTextColor(Color.parseColor("#ffffff"));
                mediumButton.setTextColor(Color.parseColor("#000000"));
                premiumButton.setTextColor(Color.parseColor("#000000"));
                customButton.setTextColor(Color.parseColor("#000000"));

                economicalButton.setBackgroundResource(R.drawable.buttonclicks);
                mediumButton.setBackgroundResource(R.drawable.buttonclickwhite);
                premiumButton.setBackgroundResource(R.drawable.buttonclickwhite);
                customButton.setBackgroundResource(R.drawable.buttonclickwhite);
                setEstimateType("Economical");
                break;
            }

            case R.id.medium: {
                HashMap<String, Object> parameters = new HashMap<>();
                mediumButton.setBackgroundResource(R.drawable.buttonclicks);
                mediumButton.setTextColor(Color.parseColor("#ffffff"));
                premiumButton.setTextColor(Color.parseColor("#000000"));
                customButton.setTextColor(Color.parseColor("#000000"));
                economicalButton.setTextColor(Color.parseColor("#000000"));

                economicalButton.setBackgroundResource(R.drawable.buttonclickwhite);
                premiumButton.setBackgroundResource(R.drawable.buttonclickwhite);
                customButton.setBackgroundResource(R.drawable.buttonclickwhite);
                setEstimateType("Medium");
                break;
            }

            case R.id.custom: {
                HashMap<String, Object> parameters = new HashMap<>();
                customButton.setBackgroundResource(R.drawable.buttonclicks);
                customButton.setTextColor(Color.parseColor("#ffffff"));
                mediumButton.setTextColor(Color.parseColor("#000000"));
                economicalButton.setTextColor(Color.parseColor("#000000"));
                premiumButton.setTextColor(Color.parseColor("#000000"));

                economicalButton.setBackgroundResource(R.drawable.buttonclickwhite);
                mediumButton.setBackgroundResource(R.drawable.buttonclickwhite);
                premiumButton.setBackgroundResource(R.drawable.buttonclickwhite);
                setEstimateType("Custom");
                break;
            }
        }
    }

    /**
     * Stores the model converted in onCreate back into BudgetingHelper and restarts the activity.
     * onCreate then rebuilds the range, floor label and selected tier from that stored model.
     */
    public void onReset( View view){
        HashMap<String, Object> parameters = new HashMap<>();
        BudgetingHelper.initialize(getApplicationContext()).setUpdatedBudgetDataModel(NewBudgetDataModel.getBudgetDataModel(budgetDataModel));
        AndroidDesignHelper.restartActivity(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this activity is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, NewAmountEvents posted while the activity is stopped are not delivered to
        // it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The tier is written into the helper's current model. A sticky post keeps the latest
     * BudgetEstimateEvent, so a subscriber that registers for sticky events later still receives
     * it. Choosing Custom posts nothing, so the last standard tier posted stays as the sticky
     * event.
     */
    public final void setEstimateType(String estimateType) {
        BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel().setStdEstimateType(estimateType);
        if(!estimateType.equalsIgnoreCase("Custom"))
            EventBus.getDefault().postSticky(new BudgetEstimateEvent(estimateType));
    }
}
