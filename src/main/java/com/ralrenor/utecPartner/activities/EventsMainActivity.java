/*
 * Shows events in two tabs, upcoming and past, under a header that displays the address cached in
 * SharedPreferencesHelper and lets the user change it. On creation it runs a set of helper calls
 * gated on the office address fields stored in preferences, shows the cached address and builds
 * the tabs. A new address arrives through the BottomLocationChanged callback or a successful
 * result with request code 1001. In both cases it is written to preferences, the header is
 * refreshed and the tabs are rebuilt with new fragments. A successful result with request code 103
 * only rebuilds the tabs.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.EventsPagerAdapter;
import com.ralrenor.utecPartner.fragments.EventsPastFragment;
import com.ralrenor.utecPartner.fragments.EventsUpcomingFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.views.CustomTabLayout;

/**
 * Acts as its own click listener for the back, change and address views, and as the
 * SetSelectedLocationListener that receives saved-address picks.
 */
public class EventsMainActivity  extends BaseActivity implements View.OnClickListener, SetSelectedLocationListener {

    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;
    public TextView changeTextView;
    public TextView plotAddressView;
    /**
     * Null until the first change or address tap, which creates a new instance each time;
     * onActivityResult checks it for null before use.
     */
    public BottomLocationChanged locationChanged;
    /**
     * Passed to every BottomLocationChanged and never reassigned here, so it stays an empty
     * string.
     */
    public String initialAddress = "";
    /**
     * Holds the last formatted address; when no branch in onSavedAddressSelected matches, the
     * previous value (at first "") is written back to preferences unchanged.
     */
    public String cacheAddress   = "";

    @Override
    public void onSavedAddressSelected(long pincode, SaveAddressDetails address) {

        // Branches are chosen by which text fields are present, each only while
        // setLatLongFromAddress returns false: street "12 Main" with city "Pune" takes the
        // full-address branch, an empty street with city "Pune" takes the pincode-and-city branch,
        // and a street with an empty city takes the last branch.
        if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(address) && !TextUtils.isEmpty(address.getStreetAddress())
                && !TextUtils.isEmpty(address.getCity())) {

            StringBuilder addressBuilder = new StringBuilder();
            cacheAddress = com.android.tools.r8.AppHelpers.appendFullAddress(address, addressBuilder, ",", ",");

        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(address)
                && !TextUtils.isEmpty(address.getCity())) {

            StringBuilder addressBuilder = new StringBuilder();
            cacheAddress = com.android.tools.r8.AppHelpers.appendPincodeAndCity(address, addressBuilder, ",");

        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(address)
                && !TextUtils.isEmpty(address.getStreetAddress())) {

            StringBuilder addressBuilder = new StringBuilder();
            cacheAddress = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(address, addressBuilder, ",");

        }

        // Coordinates, city and pincode are stored whichever branch ran; the pincode is stored as
        // its decimal text, so 411001 becomes "411001".
        SharedPreferencesHelper.getInstance().setCacheAddressLatitude(address.getLatitude());
        SharedPreferencesHelper.getInstance().setCacheAddressLongitude(address.getLongitude());

        SharedPreferencesHelper.getInstance().setCacheAddressCity(address.getCity());
        SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(address.getPincode()));
        SharedPreferencesHelper.getInstance().setCacheAddress(cacheAddress);

        // Must follow setCacheAddress, because refreshAddressText reads the address back from
        // preferences rather than from the field.
        refreshAddressText();

        // Rebuilding installs a new adapter holding newly created fragments in place of the old
        // ones.
        setupTabs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 1001: saveSelectedAddress runs first so the header then reads the stored value;
        // results other than RESULT_OK are ignored.
        if (RESULT_OK == resultCode && 1001 == requestCode) {

            if (locationChanged != null) {
                locationChanged.saveSelectedAddress();
            }
            refreshAddressText();

            setupTabs();

        }

         // Checked independently of the block above; 103 rebuilds the tabs but leaves the header
         // untouched.
         if (RESULT_OK == resultCode && 103 == requestCode) {
             setupTabs();
         }

    }

    /**
     * Resource ids are not constants in every build setup, so this lint warning about switching on
     * them is silenced. Ids not listed below do nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back_button:

                finish();

                break;

            case R.id.change_text:
            case R.id.plot_address:

                // The method reference routes the dialog's chosen address back into
                // onSavedAddressSelected; any earlier instance is replaced.
                locationChanged = new BottomLocationChanged(getApplicationContext(), this,
                                                                            this::onSavedAddressSelected, null,
                                                                    false, initialAddress);
                locationChanged.showLocationDialog();

                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_events_main);

        changeTextView = (TextView) findViewById(R.id.change_text);
        changeTextView.setOnClickListener(this);

        backButton = (ImageView) findViewById(R.id.back_button);
        plotAddressView = (TextView) findViewById(R.id.plot_address);
        tabLayout = (CustomTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        backButton.setOnClickListener(this);
        plotAddressView.setOnClickListener(this);
        changeTextView.setOnClickListener(this);

        // Each office field is checked on its own, so a stored latitude without a longitude
        // triggers only the latitude call. These run before refreshAddressText so the header shows
        // whatever cache address they leave.
        if (null != SharedPreferencesHelper.getInstance().getOfficeAddressLatitude()) {
            com.android.tools.r8.AppHelpers.setCacheAddressLatitudeFromOffice(SharedPreferencesHelper.getInstance());
        }

        if (null != SharedPreferencesHelper.getInstance().getOfficeAddressLongitude()) {
            com.android.tools.r8.AppHelpers.setCacheAddressLongitudeFromOffice(SharedPreferencesHelper.getInstance());
        }

        if (!com.android.tools.r8.AppHelpers.isOfficeAddressCityEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressCityFromOffice(SharedPreferencesHelper.getInstance());
        }

        if (null != SharedPreferencesHelper.getInstance().getOfficeAddressPincode()
                && !com.android.tools.r8.AppHelpers.isOfficePincodeEmpty()) {
            com.android.tools.r8.AppHelpers.setPincodeFromSharedPrefs(SharedPreferencesHelper.getInstance());
        }

        if (!com.android.tools.r8.AppHelpers.isOfficeAddressEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressFromOffice(SharedPreferencesHelper.getInstance());
        }

        refreshAddressText();

        setupTabs();

    }

    @Override
    public void onResume() {

        super.onResume();

        // Re-reads the cached address whenever the screen returns to the foreground, so a value
        // stored while it was hidden appears.
        refreshAddressText();

    }

    /**
     * A null or empty cached address leaves the current text in place instead of blanking it.
     */
    public final void refreshAddressText() {

        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getCacheAddress())) {
            plotAddressView.setText(SharedPreferencesHelper.getInstance().getCacheAddress());
        }

    }

    /**
     * Fragments and titles are added in step, so position 0 pairs the upcoming fragment with its
     * title and position 1 the past one.
     */
    public final void setupTabs() {

        EventsPagerAdapter pagerAdapter = new EventsPagerAdapter(getSupportFragmentManager());

        final EventsUpcomingFragment upcomingFragment = new EventsUpcomingFragment();
        final String upcomingTab = getResources().getString(R.string.upcoming_events);

        pagerAdapter.fragments.add(upcomingFragment);
        pagerAdapter.titles.add(upcomingTab);

        final EventsPastFragment pastFragment = new EventsPastFragment();
        final String pastTab = getResources().getString(R.string.past_events);

        pagerAdapter.fragments.add(pastFragment);
        pagerAdapter.titles.add(pastTab);

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        Typeface semiBold = ResourcesCompat.getFont(this, R.font.notosanssemibold);
        Typeface bold = ResourcesCompat.getFont(this, R.font.notosansbold);

        // Tab 0 gets the selected style here because the pager starts on page 0; every other tab
        // gets the unselected style.
        int numOfTabs = tabLayout.getTabCount();

        for (int i = 0; i < numOfTabs; i++) {

            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (null != tab) {

                final TextView tabTextView = new TextView(this);
                // getLayoutParams is read only after setCustomView has placed the view in its tab,
                // which gives it layout params to change.
                tab.setCustomView(tabTextView);
                tabTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabTextView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabTextView.setText(tab.getText());
                tabTextView.setTextSize(12);


                if (0 == i) {
                    tabTextView.setTypeface(bold);
                    tabTextView.setTextColor(getResources().getColor(R.color.orange_dark));
                } else {
                    tabTextView.setTypeface(semiBold);
                    tabTextView.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                }

                tabTextView.setAllCaps(true);

            }
        }

        // Each callback finds the tab's view as the child at the tab's position inside the
        // layout's first child, then restyles any TextView in it. Reselecting keeps the selected
        // style.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

                int tabChildCount = vgTab.getChildCount();

                for (int i = 0; i < tabChildCount; i++) {

                    View tabViewChild = vgTab.getChildAt(i);

                    if (tabViewChild instanceof TextView) {

                        TextView tabTextView = (TextView) tabViewChild;

                        tabTextView.setTextSize(12);
                        tabTextView.setTypeface(bold);
                        tabTextView.setAllCaps(true);

                        tabTextView.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

                int tabChildCount = vgTab.getChildCount();

                for (int i = 0; i < tabChildCount; i++) {

                    View tabViewChild = vgTab.getChildAt(i);

                    if (tabViewChild instanceof TextView) {

                        TextView tabTextView = (TextView) tabViewChild;

                        tabTextView.setTextSize(12);
                        tabTextView.setAllCaps(true);
                        tabTextView.setTypeface(semiBold);

                        tabTextView.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

                int tabChildCount = vgTab.getChildCount();

                for (int i = 0; i < tabChildCount; i++) {

                    View tabViewChild = vgTab.getChildAt(i);

                    if (tabViewChild instanceof TextView) {

                        TextView tabTextView = (TextView) tabViewChild;

                        tabTextView.setTextSize(12);
                        tabTextView.setAllCaps(true);
                        tabTextView.setTypeface(bold);

                        tabTextView.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }

            }
        });

        // With two pages the limit is 1, so the other page stays alive; with one page or none the
        // expression still yields 1.
        int limit = (pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);

    }

}
