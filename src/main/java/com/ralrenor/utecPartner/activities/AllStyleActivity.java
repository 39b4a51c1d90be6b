/*
 * Shows design-element styles in a two-column staggered grid above a row of category toggle
 * buttons. onCreate builds one toggle per entry of Constants.STYLE_LIST_NEW and preselects and
 * disables either "All" or, when the intent's "type" is 1, the elevations button. It then loads
 * the first page, filtered by "Elevations" or by an empty category. loadStyles sends a
 * StylesRequest through the design-management communicator with an AllStyleNetworkListener, and
 * the scroll and toggle listeners are also built around this activity. The fields page and styles
 * and the toggle row are shared with them: buildStylesRequest reads page, and getToggleButtonName
 * reads the toggles.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.StaggeredViewAdapter;
import com.ralrenor.utecPartner.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AllStyleActivity extends BaseActivity implements View.OnClickListener {

    public static final String  logTag = AllStyleActivity.class.getSimpleName();
    public RecyclerView stylesRecycler;
    public StaggeredViewAdapter adapter;
    public List<DesignElement> styles;
    public CustomGridLayoutManager layoutManager;
    public ImageView backButton;
    public RelativeLayout emptyView;
    /**
     * Sized for indices 0 to 10, filled in onCreate; the toggle loop indexes it by styleNames
     * position, so styleNames must have at most 11 entries.
     */
    public final String[] toggleLabels = new String[11];
    public final String[] styleNames = Constants.STYLE_LIST_NEW;
    public LinearLayout toggleContainer;
    public int selectedIndex, styleType = 0, unusedIndex;
    public boolean unusedFlagValue = false;
    public int unusedCounter;
    public String unusedFlag;
    /**
     * Sent as the pagination page by every request buildStylesRequest creates; it starts at 1 and
     * is not changed in this class.
     */
    public int page                       =1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Set content view layout */
        setContentView(R.layout.activity_all_style);
        /* Initialize reference variables */
        stylesRecycler  =   (RecyclerView)      findViewById(R.id.styles_recycler);
        toggleContainer =   (LinearLayout)      findViewById(R.id.linear_horizontal_view);
        emptyView = (RelativeLayout)            findViewById(R.id.empty_view);
        backButton      =   (ImageView)         findViewById(R.id.back_button);
        toggleLabels[0] =   getResources().getString(R.string.all);
        toggleLabels[1] =   getResources().getString(R.string.styles_elevations);
        toggleLabels[2] =   getResources().getString(R.string.styles_roofs);
        toggleLabels[3] =   getResources().getString(R.string.styles_doors);
        toggleLabels[4] =   getResources().getString(R.string.styles_windows);
        toggleLabels[5] =   getResources().getString(R.string.styles_porchs);
        toggleLabels[6] =   getResources().getString(R.string.styles_gates);
        toggleLabels[7] =   getResources().getString(R.string.styles_grills);
        toggleLabels[8] =   getResources().getString(R.string.styles_columns);
        toggleLabels[9] =   getResources().getString(R.string.styles_staircases);
        toggleLabels[10] =  getResources().getString(R.string.styles_walls);
        if (getIntent() != null) {
            // A missing "type" extra falls back to 0, which selects the "All" path.
            styleType = getIntent().getIntExtra("type", 0);
        }
        // Set listeners
        backButton.setOnClickListener(this);

        styles          =   new ArrayList<>();
        // Two columns laid out vertically, so items fill in staggered pairs as the user scrolls
        // down.
        layoutManager   =   new CustomGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        stylesRecycler.setLayoutManager(layoutManager);
        // With no item animator, items added to the list appear without insert or change
        // animations.
        stylesRecycler.setItemAnimator( null);
        adapter =   new StaggeredViewAdapter(      AllStyleActivity.this, styles, true);
        stylesRecycler.setAdapter(adapter);
        stylesRecycler.addOnScrollListener(new LoadMoreScrollListener(this));

        // Set toggle buttons
        for (int i = 0; i < styleNames.length; i++) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, which is why layout params are set explicitly before the
            // layout is added to the row.
            View toggleLayout = inflater.inflate(R.layout.item_toggle, null);
            ToggleButton toggleButton = (ToggleButton) toggleLayout.findViewById(R.id.toggle_button);
            // Type 1 preselects the elevations button, otherwise 'All' is preselected
            if(styleType != 1) {
                // The preselected button is also disabled, so it cannot be tapped and unchecked.
                if (i == 0) {
                    // Set checked
                    toggleButton.setChecked(true);
                    // Disable button
                    toggleButton.setEnabled(false);
                } else {
                    toggleButton.setChecked(false);
                }
            } else {
                // Set checked
                if(i == 1) {
                    toggleButton.setChecked(true);
                    // Disable button
                    toggleButton.setEnabled(false);
                }else{
                    toggleButton.setChecked(false);
                }
            }
            // Each listener gets this toggle's index and its inflated layout, matching the index
            // stored as the layout's tag.
            toggleButton.setOnCheckedChangeListener(new StyleToggleCheckListener(AllStyleActivity.this, i,toggleLayout));
            // Set index as tag
            toggleLayout.setTag(i);
            // The same label is used for on, off and plain text, so the caption does not change
            // when the checked state does.
            toggleButton.setText(toggleLabels[i]);
            toggleButton.setTextOff(toggleLabels[i]);
            toggleButton.setTextOn(toggleLabels[i]);
            toggleLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            // Add toggle button layout
            toggleContainer.addView(toggleLayout);
        }
        // Type 1 loads page 1 filtered by "Elevations" and then resets styleType to 0. Any other
        // type loads with an empty category, which is used for "All".
        if(styleType == 1){
            loadStyles(buildStylesRequest("Elevations") );
            styleType =0;
        }else{
            loadStyles(buildStylesRequest("") );
        }
    }

    /**
     * Scans the toggle row in child order and returns the styleNames entry at the first checked
     * index, or "" when none is checked; if the third child is checked the result is
     * styleNames[2]. This assumes child i was added for styleNames[i], which the loop in onCreate
     * guarantees.
     */
    public  String getToggleButtonName(){
        String selectedStyleName = "";
        // Find the first checked toggle button
        for (int i = 0; i < toggleContainer.getChildCount(); i++) {
            ToggleButton toggleButton = (ToggleButton) toggleContainer.getChildAt(i).findViewById(R.id.toggle_button);
            if (toggleButton.isChecked()) {
                selectedStyleName = styleNames[i];
                break;
            }
        }
        return selectedStyleName;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_button:
                // The toolbar back button closes the screen directly rather than calling
                // onBackPressed.
                finish();
                break;
        }
    }

    /**
     * Get Styles List using given request
     *
     * @param request   request to get lists
     */
    public final void loadStyles(StylesRequest request) {
        // The request is sent only when the network helper reports a connection; the reply arrives
        // later through the listener, not as a return value.
        NetworkHelper networkHelper = NetworkHelper.getInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                DesignManagementStylesCommunicator communicator = DesignManagementStylesCommunicator.initInstance(getApplicationContext());
                communicator.getDesignElements(request, new AllStyleNetworkListener(AllStyleActivity.this));
            } catch (RestError restError) {
                restError.getMessage();
                // A RestError from creating the communicator or starting the request ends in the
                // default error message, and the screen stays open.
                AndroidDesignHelper.showMessage(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } else {
            // With no connection the activity closes rather than showing an empty grid.
            finish();
        }
    }

    /**
     * Wraps the category in a StylesFilter and sets pagination to the current page with a limit of
     * 10. For the elevations start this gives category "Elevations", page 1, limit 10.
     */
    public final StylesRequest buildStylesRequest(String selectedStyle) {
        StylesRequest request = new StylesRequest();
        StylesFilter filters = new StylesFilter();
        filters.setCategory(selectedStyle);
        request.setFilters(filters);
        PlansPagination pagination = new PlansPagination();
        pagination.setPage(page);
        pagination.setLimit(10);
        request.setPagination(pagination);
        return request;
    }
}
