/*
 * Hosts a four-page permissions screen that needs an address before its pages load, except when
 * the saved tab index is 3. onCreate reads the start tab from RegulatoryInfoHelper and copies
 * office address fields into the cached address when none is cached. It then either builds the
 * tabs or shows the update-address popup. The three address views each open a
 * BottomLocationChanged sheet, and the chosen address comes back through onSavedAddressSelected,
 * which writes it to SharedPreferencesHelper and restarts via restartPermissionActivity.
 * Successful activity results and a refresh_key intent restart the same way, and leaving by back
 * resets RegulatoryInfoHelper.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PermissionAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.fragments.PermissionCalculationsFragment;
import com.ralrenor.utecPartner.fragments.PermissionInfoConstructionDocumentsFragment;
import com.ralrenor.utecPartner.fragments.PermissionInfoDocumentsFragment;
import com.ralrenor.utecPartner.fragments.PermissionQuickReadFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.FirstInteractionRequest;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the SetSelectedLocationListener, and onClick passes its onSavedAddressSelected to
 * each sheet as a method reference.
 */
public class PermissionLandingActivity extends BaseActivity implements View.OnClickListener, SetSelectedLocationListener {
    public CustomTabLayout tabLayout;
    public ClickableViewPager viewPager;
    public ImageView backButton;
    public RelativeLayout permissionHeader, updateAddressPopup;
    public TextView plotAddressText, changeTextView;
    public CardView locationCard;
    /**
     * Null until one of the address views is clicked; each click replaces it with a new sheet, so
     * onActivityResult only notifies the most recently opened one.
     */
    public BottomLocationChanged locationChanger;
    /**
     * Index of the page shown first and styled as selected in setupTabs; setupTabs adds four
     * pages, so values 0 to 3 match a page.
     */
    public int tabSelection;
    /**
     * Handed to every BottomLocationChanged sheet; no code in this class assigns it after
     * initialization.
     */
    public String lastAddress = "";
    /**
     * Built in onSavedAddressSelected and saved as the cache address; when no branch there
     * matches, the value it already holds is saved instead.
     */
    public String cachedAddress = "";
    public static final String TAG = PermissionLandingActivity.class.getSimpleName();
    public final List<ErrorDetails> errors = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // Both singletons are created with the application context here, so the later
        // getInstance() calls in this class find an instance.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext());

        // A null saved tab selection falls back to the first page.
        if (RegulatoryInfoHelper.getInstance().getTabSelection() != null) {
            tabSelection = RegulatoryInfoHelper.getInstance().getTabSelection();
        } else {
            tabSelection = 0;
        }
        changeTextView = findViewById(R.id.change_text);
        changeTextView.setOnClickListener(this);
        locationCard = findViewById(R.id.cardview_location);
        LinearLayout addAddressLinearLayout = findViewById(R.id.add_address_linear);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        plotAddressText = findViewById(R.id.plot_address);
        backButton = findViewById(R.id.back_button);
        RecyclerView addEquipmentRecyclerView = findViewById(R.id.recyclerView_location);

        // Starts hidden; hideLocationCard only hides it again, and nothing in this class makes it
        // visible.
        locationCard.setVisibility(View.GONE);
        TextView updateAddressButton = findViewById(R.id.update_address_button);
        permissionHeader = findViewById(R.id.permission_header);
        updateAddressPopup = findViewById(R.id.update_address_popup);

        addAddressLinearLayout.setOnClickListener(this);
        plotAddressText.setOnClickListener(this);
        updateAddressButton.setOnClickListener(this);

        // Runs only when no cache address exists: each office field that is present is copied into
        // the matching cache field through AppHelpers. This seeding must come before the
        // cache-address check further down, which decides between building the tabs and showing
        // the popup.
        if(SharedPreferencesHelper.getInstance().getCacheAddress()==null) {
            if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null)
                com.android.tools.r8.AppHelpers.setCacheAddressLatitudeFromOffice(SharedPreferencesHelper.getInstance());
            if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null)
                com.android.tools.r8.AppHelpers.setCacheAddressLongitudeFromOffice(SharedPreferencesHelper.getInstance());
            if (!com.android.tools.r8.AppHelpers.isOfficeAddressCityEmpty())
                com.android.tools.r8.AppHelpers.setCacheAddressCityFromOffice(SharedPreferencesHelper.getInstance());
            if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null) if (!com.android.tools.r8.AppHelpers.isOfficePincodeEmpty())
                com.android.tools.r8.AppHelpers.setPincodeFromSharedPrefs(SharedPreferencesHelper.getInstance());
            if (!com.android.tools.r8.AppHelpers.isOfficeAddressEmpty())
                com.android.tools.r8.AppHelpers.setCacheAddressFromOffice(SharedPreferencesHelper.getInstance());
        }

        backButton.setOnClickListener(this);
        permissionHeader.setOnClickListener(this);

        viewPager.setOnTouchListener(PermissionLandingTouchListener.INSTANCE);
        viewPager.setOnItemClickListener(NoOpItemClickListener.INSTANCE);

        // Three outcomes. A cached address is shown and the tabs are built. With no cache and a
        // saved tab of 3, the tabs are built without an address. Any other tab, or none saved,
        // shows the popup with placeholder text and leaves the pager without an adapter. Example:
        // no cache and tab 1 gives the popup; no cache and tab 3 gives the tabs.
        if (SharedPreferencesHelper.getOrCreateInstance(this).getCacheAddress() != null) {
            updateAddressPopup.setVisibility(View.GONE);
            plotAddressText.setText(SharedPreferencesHelper.getOrCreateInstance(this).getCacheAddress());
            setupTabs();
        } else if (RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getTabSelection() != null && RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getTabSelection() != 3) {
            updateAddressPopup.setVisibility(View.VISIBLE);
            plotAddressText.setText(getResources().getString(R.string.ex_add_address));
        } else {
            // Only reached when no address is cached and the saved tab selection is null or 3, so
            // this check separates those two cases.
            if (RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getTabSelection() != null && RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getTabSelection() == 3) {
                setupTabs();
            } else {
                updateAddressPopup.setVisibility(View.VISIBLE);
                plotAddressText.setText(getResources().getString(R.string.ex_add_address));
            }
        }
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        // First use of the "permissions" tool is reported only when the network is available;
        // opening the screen offline sends nothing.
        if (networkHelper.isNetworkAvailable(true)) {
            FirstInteractionRequest firstInteractionRequest = new FirstInteractionRequest();
            firstInteractionRequest.setToolName("permissions");
            try {
                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                userProfileServiceCommunicator.postInteraction(firstInteractionRequest, new FirstInteractionCallback(this));
            } catch (RestError ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Behaves like the back button, so it also resets RegulatoryInfoHelper through onBackPressed.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 passes the result to the address sheet before restarting.
        // locationChanger is assigned only in onClick, when one of the address views opens the
        // sheet, so it is notified only when it still exists. Any other successful result just restarts.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (locationChanger != null) {
                locationChanger.notifySelectedAddress();
            }
            restartPermissionActivity();
        } else if (resultCode == RESULT_OK) {
            restartPermissionActivity();
        }

    }

    /**
     * Builds a display string from the chosen address, and the first matching branch wins. When
     * pincode, street and city are all non-empty, it builds the full address. Otherwise
     * setLatLongFromAddress is called, and when it returns false a non-empty city gives pincode
     * plus city. Failing that, a non-empty street gives the selected fields, and the third
     * condition calls setLatLongFromAddress again.
     */
    @Override
    public void onSavedAddressSelected(long addressId, SaveAddressDetails saveAddressDetails) {
        saveAddressDetails.getPincode();
        saveAddressDetails.getStreetAddress();
        saveAddressDetails.getCity();
        if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.getPincode())) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress()) && !TextUtils.isEmpty(saveAddressDetails.getCity())) {
            StringBuilder stringBuilder = new StringBuilder();
            cachedAddress = com.android.tools.r8.AppHelpers.appendFullAddress(saveAddressDetails, stringBuilder, ",", ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getCity())) {
            StringBuilder stringBuilder = new StringBuilder();
            cachedAddress = com.android.tools.r8.AppHelpers.appendPincodeAndCity(saveAddressDetails, stringBuilder, ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress())) {
            StringBuilder stringBuilder = new StringBuilder();
            cachedAddress = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(saveAddressDetails, stringBuilder, ",");
        }
        // The coordinates, city and pincode are stored whichever branch ran, together with
        // cachedAddress, before the restart. Anything written to SharedPreferencesHelper is what
        // carries over to the restarted screen.
        SharedPreferencesHelper.getInstance().setCacheAddressLatitude(saveAddressDetails.getLatitude());
        SharedPreferencesHelper.getInstance().setCacheAddressLongitude(saveAddressDetails.getLongitude());
        SharedPreferencesHelper.getInstance().setCacheAddressCity(saveAddressDetails.getCity());
        SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(saveAddressDetails.getPincode()));
        SharedPreferencesHelper.getInstance().setCacheAddress(cachedAddress);
        restartPermissionActivity();
    }

    @Override
    public void onClick(View view) {
        // The three address views behave the same: each click builds a fresh sheet with
        // onSavedAddressSelected as its selection callback and shows it. Clicks on
        // permissionHeader and the add-address layout fall to the default case and do nothing.
        switch (view.getId()) {
            case R.id.plot_address:
                locationChanger = new BottomLocationChanged(getApplicationContext(), PermissionLandingActivity.this, this::onSavedAddressSelected, null, false, lastAddress);
                locationChanger.showLocationDialog();
                break;
            case R.id.update_address_button:
                locationChanger = new BottomLocationChanged(getApplicationContext(), PermissionLandingActivity.this, this::onSavedAddressSelected, null, false, lastAddress);
                locationChanger.showLocationDialog();
                break;
            case R.id.change_text:
                locationChanger = new BottomLocationChanged(getApplicationContext(), PermissionLandingActivity.this, this::onSavedAddressSelected, null, false, lastAddress);
                locationChanger.showLocationDialog();
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            default:

        }
    }


    /**
     * Finishes before starting PermissionActivity, so this instance leaves the back stack. State
     * held only in this activity's fields is lost, while values saved through
     * SharedPreferencesHelper remain available.
     */
    public final void restartPermissionActivity() {
        finish();
        startActivity(new Intent(this, PermissionActivity.class));
    }

    /**
     * Only hides the card; calling it while the card is already gone has no effect.
     */
    public void hideLocationCard() {
        if (locationCard.getVisibility() == View.VISIBLE) {
            locationCard.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the plot, construction, calculations and quick-reads pages in that order, with titles
     * at matching positions, because adapter.fragments and adapter.titles are parallel lists.
     * tabSelection indexes into this order.
     */
    public final void setupTabs() {
        PermissionAdapter adapter = new PermissionAdapter(getSupportFragmentManager());

        PermissionInfoDocumentsFragment tab1 = new PermissionInfoDocumentsFragment();
        String tab1T = getResources().getString(R.string.p_plot);
        adapter.fragments.add(tab1);
        adapter.titles.add(tab1T);

        PermissionInfoConstructionDocumentsFragment tab2 = new PermissionInfoConstructionDocumentsFragment();
        String tab2T = getResources().getString(R.string.p_construction);
        adapter.fragments.add(tab2);
        adapter.titles.add(tab2T);

        PermissionCalculationsFragment tab3 = new PermissionCalculationsFragment();
        String tab3T = getResources().getString(R.string.p_calculations);
        adapter.fragments.add(tab3);
        adapter.titles.add(tab3T);

        PermissionQuickReadFragment tab4 = new PermissionQuickReadFragment();
        String tab4T = getResources().getString(R.string.p_quick_reads);
        adapter.fragments.add(tab4);
        adapter.titles.add(tab4T);

        viewPager.setAdapter(adapter);
        // The start page is set before setupWithViewPager, so the TabLayout picks up that position
        // when it is linked to the pager.
        viewPager.setCurrentItem(tabSelection);

        tabLayout.setupWithViewPager(viewPager);

        final Typeface myCustomFontSemiBold = ResourcesCompat.getFont(this, R.font.notosanssemibold);
        final Typeface myCustomFontBold = ResourcesCompat.getFont(this, R.font.notosansbold);

        // Each tab gets a plain TextView as its custom view so the font and color can be set. The
        // tab at tabSelection starts bold and orange, and the others start semibold in the plain
        // tab color. Its layout params are read right after setCustomView, once the tab has
        // attached the view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tabTextView = new TextView(this);
                tab.setCustomView(tabTextView);
                tabTextView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tabTextView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tabTextView.setText(tab.getText());
                if (i == tabSelection) {
                    tabTextView.setTextSize(12);
                    tabTextView.setTypeface(myCustomFontBold);
                    tabTextView.setTextColor(getResources().getColor(R.color.orange_dark));
                    tabTextView.setAllCaps(true);
                } else {
                    tabTextView.setTextSize(12);
                    tabTextView.setTypeface(myCustomFontSemiBold);
                    tabTextView.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    tabTextView.setAllCaps(true);
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reaches the tab's views through the TabLayout's first child, whose children are
                // the tab views in position order, and restyles every TextView under the tab at
                // this position. Selected and reselected tabs get the bold orange look, and
                // unselected tabs get the semibold look.
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildsCount = vgTab.getChildCount();
                for (int j = 0; j < tabChildsCount; j++) {
                    View tabViewChild = vgTab.getChildAt(j);
                    if (tabViewChild instanceof TextView) {
                        TextView tv = ((TextView) tabViewChild);
                        tv.setTextSize(12);
                        tv.setTypeface(myCustomFontBold);
                        tv.setAllCaps(true);
                        tv.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildsCount = vgTab.getChildCount();
                for (int j = 0; j < tabChildsCount; j++) {
                    View tabViewChild = vgTab.getChildAt(j);
                    if (tabViewChild instanceof TextView) {
                        TextView tv = ((TextView) tabViewChild);
                        tv.setTextSize(12);
                        tv.setAllCaps(true);
                        tv.setTypeface(myCustomFontSemiBold);
                        tv.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildsCount = vgTab.getChildCount();
                for (int j = 0; j < tabChildsCount; j++) {
                    View tabViewChild = vgTab.getChildAt(j);
                    if (tabViewChild instanceof TextView) {
                        TextView tv = ((TextView) tabViewChild);
                        tv.setTextSize(12);
                        tv.setAllCaps(true);
                        tv.setTypeface(myCustomFontBold);
                        tv.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }
        });

        // Keeps every other page alive: with four pages the limit is 4 - 1 = 3. The fallback of 1
        // covers an adapter with one page or none.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * Reset runs after the default back handling. The back button and onBack both come through
     * here, so any exit by back resets RegulatoryInfoHelper, while restartPermissionActivity does
     * not.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        RegulatoryInfoHelper.getInstance().reset();
    }

    /**
     * A new intent whose boolean extra refresh_key is true restarts the screen. Without the extra
     * the default is false, and the current screen stays as it is.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isRefreshCurrentPage = intent.getBooleanExtra("refresh_key", false);
        if (isRefreshCurrentPage) {
            restartPermissionActivity();
        }
    }
}
