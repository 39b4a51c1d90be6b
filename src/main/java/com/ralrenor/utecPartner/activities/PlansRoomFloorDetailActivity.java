package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.BudgetPagerAdapter;
import com.ralrenor.utecPartner.fragments.PlansAdditionalFragment;
import com.ralrenor.utecPartner.fragments.PlansFloorFifthFragment;
import com.ralrenor.utecPartner.fragments.PlansFloorFourFragment;
import com.ralrenor.utecPartner.fragments.PlansFloorOneFragment;
import com.ralrenor.utecPartner.fragments.PlansFloorThreeFragment;
import com.ralrenor.utecPartner.fragments.PlansFloorTwoFragment;
import com.ralrenor.utecPartner.fragments.PlansGroundFloorFragment;
import com.ralrenor.utecPartner.listeners.PlansRoomCheckListener;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

/**
 * Room requirements of a 2D plan, one pager page per floor: ground, then one page for each upper
 * floor of the chosen floor count ("Ground + 3 floors" gives floors one to three), then the
 * additional requirements. The floor pages move the pager themselves (page n is floor n, the last
 * page the additional one) and show or hide this screen's option views. Started with "refresh" 1
 * and "floorCount" from a changed floor selection, the screen is in edit mode for that count.
 */
public class PlansRoomFloorDetailActivity extends BaseActivity implements CommonApiClass.ReturnSaveDraftInterface {
    public static ViewPager viewPager;
    /** Holds floorCheckBox; floor four shows it, floor one hides it. */
    public static LinearLayout floorOptionsView;
    /** "Same rooms as the floor below": its state goes to the fragments through PlansRoomCheckListener. */
    public static CheckBox floorCheckBox;
    public static View actionView;
    public static LinearLayout navigationLayout;
    public static View menuView;
    /** 1 when started for a changed floor count ("refresh" 1); selectedFloorCount then holds it. */
    public static int floorEditMode;
    public static String selectedFloorCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_room_floor_detail);
        viewPager = findViewById(R.id.view_pager);
        floorOptionsView = findViewById(R.id.floor_options_layout);
        floorCheckBox = findViewById(R.id.floor_check_box);
        actionView = findViewById(R.id.action_layout);
        navigationLayout = findViewById(R.id.navigation_layout);
        menuView = findViewById(R.id.menu_layout);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(view -> onBackPressed());

        floorEditMode = getIntent().getIntExtra("refresh", 0);
        selectedFloorCount = getIntent().getStringExtra("floorCount");
        String floors = floorEditMode == 1 && selectedFloorCount != null ? selectedFloorCount
                : PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors();

        floorCheckBox.setOnCheckedChangeListener((button, isChecked) -> {
            PlansRoomCheckListener.getInstance().state = isChecked;
            if (PlansRoomCheckListener.getInstance().listener != null) {
                PlansRoomCheckListener.getInstance().listener.onCustomStateChanged();
            }
        });

        BudgetPagerAdapter adapter = new BudgetPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new PlansGroundFloorFragment());
        int upperFloors = upperFloorCount(floors);
        if (upperFloors >= 1) adapter.fragments.add(new PlansFloorOneFragment());
        if (upperFloors >= 2) adapter.fragments.add(new PlansFloorTwoFragment());
        if (upperFloors >= 3) adapter.fragments.add(new PlansFloorThreeFragment());
        if (upperFloors >= 4) adapter.fragments.add(new PlansFloorFourFragment());
        if (upperFloors >= 5) adapter.fragments.add(new PlansFloorFifthFragment());
        adapter.fragments.add(new PlansAdditionalFragment());
        for (int i = 0; i < adapter.fragments.size(); i++) {
            adapter.titles.add("");
        }
        viewPager.setOffscreenPageLimit(adapter.fragments.size());
        viewPager.setAdapter(adapter);
    }

    /** Points the shared views and mode at this screen again, should a later instance have replaced them. */
    @Override
    public void onResume() {
        super.onResume();
        viewPager = findViewById(R.id.view_pager);
        floorOptionsView = findViewById(R.id.floor_options_layout);
        floorCheckBox = findViewById(R.id.floor_check_box);
        actionView = findViewById(R.id.action_layout);
        navigationLayout = findViewById(R.id.navigation_layout);
        menuView = findViewById(R.id.menu_layout);
        floorEditMode = getIntent().getIntExtra("refresh", 0);
        selectedFloorCount = getIntent().getStringExtra("floorCount");
    }

    /** Lets go of the shared views when they still belong to this screen. */
    @Override
    public void onDestroy() {
        boolean ownsViews = viewPager != null && viewPager == findViewById(R.id.view_pager);
        super.onDestroy();
        if (ownsViews) {
            viewPager = null;
            floorOptionsView = null;
            floorCheckBox = null;
            actionView = null;
            navigationLayout = null;
            menuView = null;
        }
    }

    /** The rooms saved (the additional page's Next): back to the caller in edit mode, else on to the vaastu step. */
    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        if (floorEditMode == 1) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            startActivity(new Intent(this, PlansVastuDetailActivity.class).putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain()));
        }
    }

    /**
     * The first of the digits 1 to 5 in the floor count, as the additional page reads it: "Ground
     * + 3 floors" gives 3, "Ground floor" or null gives 0.
     */
    public static int upperFloorCount(String floors) {
        if (floors == null) {
            return 0;
        }
        for (int count = 1; count <= 5; count++) {
            if (floors.contains(String.valueOf(count))) {
                return count;
            }
        }
        return 0;
    }
}
