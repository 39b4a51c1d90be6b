/*
 * Shows the user's referrals in four tabs (all, successful, pending, expired), each titled with
 * its count, plus a filter between service and invite referrals. onCreate shows a loader and asks
 * AnalyticsClient for referrals through a response listener. getReferralsData registers
 * dataFetchListener with the shared ReferralHelper and starts its fetch. The first successful
 * callback builds the pager, its fragments and the tabs. Later callbacks, including those sent by
 * applyFilter, rewrite the tab titles and notify each fragment listener the helper holds. Filter
 * state lives in three booleans and is pushed to the helper when the filter panel closes, and the
 * helper is released when the screen is left.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.iprogrammer.analytics_unified.AnalyticsClient;
import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ReferralsAdapter;
import com.ralrenor.utecPartner.databinding.ActivityReferralsNewBinding;
import com.ralrenor.utecPartner.fragments.ReferralAllFragment;
import com.ralrenor.utecPartner.fragments.ReferralExpiredFragment;
import com.ralrenor.utecPartner.fragments.ReferralPendingFragment;
import com.ralrenor.utecPartner.fragments.ReferralSuccessFullFragment;
import com.ralrenor.utecPartner.helpers.uiHelpers.ReferralHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;

public class ReferralsNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = PermissionLandingActivity.class.getSimpleName();
    public ActivityReferralsNewBinding binding;
    public ReferralHelper referralHelper;
    public ReferralsAdapter pagerAdapter;
    /**
     * Index of the selected tab; the tab listener updates it, and it is used to restore the page
     * when the pager is built and to pick which tab setupTabs styles as selected.
     */
    public int currentTabPosition;
    /**
     * Tab index passed in the "POSITION" extra; -1 means none was given and the pager stays on
     * currentTabPosition.
     */
    public int startPosition = -1;
    /**
     * Whether the filter panel is open; applyFilter flips it on each call.
     */
    public boolean filterShown = false;
    /**
     * True while one of the two filter checkboxes is selected.
     */
    public boolean filterActive = false;
    /**
     * Which filter is chosen when filterActive is set: true for service, false for invite (sent to
     * the helper as "user").
     */
    public boolean serviceFilter = false;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Receives fetch results from ReferralHelper. An error only hides the loader, and dataFetch
     * false shows the loader. Success takes one of two paths, chosen by the helper's onceFetched
     * flag: build the pager the first time, refresh titles and fragments after that.
     */
    public DataFetchListener dataFetchListener = new DataFetchListener() {

        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes error) {

            if (error == null) {
                if (dataFetch) {
                    hideLoader();

                    if (referralHelper.onceFetched) {
                        // Each pass clears the title list and adds four titles. So when any tab
                        // exists, the list ends holding exactly four, in the same order as the
                        // fragments.
                        for (int x = 0; x < binding.tabLayout.getTabCount(); x++) {
                            TabLayout.Tab tab = binding.tabLayout.getTabAt(x);

                            if (tab != null) {
                                pagerAdapter.getMFragmentTitleList().clear();
                                // Titles are the string resource followed by the count in
                                // parentheses; for example, three pending items give the pending
                                // text plus " (3)".
                                pagerAdapter.getMFragmentTitleList().add(getResources().getString(R.string.refer_all) + " (" + referralHelper.getAllList().size() + ")");

                                pagerAdapter.getMFragmentTitleList().add(getResources().getString(R.string.refer_successful) + " (" + referralHelper.getListByStatus("Completed").size() + ")");

                                pagerAdapter.getMFragmentTitleList().add(getResources().getString(R.string.refer_pending) + " (" + referralHelper.getListByStatus("Pending").size() + ")");

                                pagerAdapter.getMFragmentTitleList().add(getResources().getString(R.string.refer_expired) + " (" + referralHelper.getListByStatus("Expired").size() + ")");
                            }
                        }

                        runOnUiThread(new ReferralsRefreshRunnable(ReferralsNewActivity.this));

                        // Rebuilds the tab custom views so they pick up the new titles and the
                        // current selection styling.
                        setupTabs();

                        // Each fragment listener is only present once that fragment has registered
                        // with the helper, so missing ones are skipped.
                        if (referralHelper.allDataFetchListener != null) {
                            referralHelper.allDataFetchListener.onDataFetched(true, null);
                        }

                        if (referralHelper.successfulDataFetchListener != null) {
                            referralHelper.successfulDataFetchListener.onDataFetched(true, null);
                        }

                        if (referralHelper.pendingDataFetchListener != null) {
                            referralHelper.pendingDataFetchListener.onDataFetched(true, null);
                        }

                        if (referralHelper.expiredDataFetchListener != null) {
                            referralHelper.expiredDataFetchListener.onDataFetched(true, null);
                        }

                    } else {

                        // Set before building so that the next callback, including the one sent by
                        // applyFilter, takes the refresh branch instead of creating a second
                        // adapter.
                        referralHelper.setOnceFetched(true);

                        pagerAdapter = new ReferralsAdapter(getSupportFragmentManager());

                        // An empty list hides the referral container and switches the heading to
                        // the alternate title.
                        if (referralHelper.getAllList().size() == 0)
                        {
                            binding.referralsContainer.setVisibility(View.GONE);
                            binding.referralsTitle.setText(R.string.your_referral_stars);
                        } else {
                            binding.referralsContainer.setVisibility(View.VISIBLE);
                            binding.referralsTitle.setText(R.string.your_total_referrals);
                        }

                        // Fragments and titles are added in pairs, so index i of mFragmentList
                        // matches index i of mFragmentTitleList, and the four status counts line
                        // up with their tabs.
                        pagerAdapter.mFragmentList.add(new ReferralAllFragment());
                        pagerAdapter.mFragmentTitleList.add(getResources().getString(R.string.refer_all) + " (" + referralHelper.getAllList().size() + ")");

                        pagerAdapter.mFragmentList.add(new ReferralSuccessFullFragment());
                        pagerAdapter.mFragmentTitleList.add(getResources().getString(R.string.refer_successful) + " (" + referralHelper.getListByStatus("Completed").size() + ")");

                        pagerAdapter.mFragmentList.add(new ReferralPendingFragment());
                        pagerAdapter.mFragmentTitleList.add(getResources().getString(R.string.refer_pending) + " (" + referralHelper.getListByStatus("Pending").size() + ")");

                        pagerAdapter.mFragmentList.add(new ReferralExpiredFragment());
                        pagerAdapter.mFragmentTitleList.add(getResources().getString(R.string.refer_expired) + " (" + referralHelper.getListByStatus("Expired").size() + ")");

                        binding.viewPager.setAdapter(pagerAdapter);
                        // Restores the last selected page before the tab layout is attached to the
                        // pager.
                        binding.viewPager.setCurrentItem(currentTabPosition);
                        binding.tabLayout.setupWithViewPager(binding.viewPager);
                        setupTabs();

                        // Applied after setupTabs, so a requested start page overrides
                        // currentTabPosition on the first build only.
                        if (startPosition != -1)
                            binding.viewPager.setCurrentItem(startPosition);
                    }

                }
                else
                {
                    runOnUiThread(new ReferralsShowLoadingRunnable(ReferralsNewActivity.this));
                }
            }
            else {
                hideLoader();
            }
        }
    };

    public void getReferralsData() {
        referralHelper = ReferralHelper.getInstance(getApplicationContext());
        // The listener is registered before the fetch starts so the result has a receiver.
        referralHelper.setActivityDataFetchListener(dataFetchListener);
        referralHelper.fetchReferrals();

        new ArrayList<>();
    }

    @Override
    public void onBackPressed() {

        // The helper is a shared instance, so it is released when the user leaves by back as well
        // as in onDestroy.
        if (referralHelper != null)
            referralHelper.release();

        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonCompat, boolean b) {

        // The two checkboxes act as a single choice. Example: invite is checked (filterActive
        // true, serviceFilter false) and the user checks service. Then serviceFilter becomes true
        // and invite is unchecked with its listener detached, so that uncheck does not re-enter
        // here and clear filterActive. Unchecking service only clears filterActive while service
        // is the chosen filter.
        if (buttonCompat.getId() == R.id.service_referral_check) {
            if (b && filterActive) {
                serviceFilter = true;

                binding.inviteReferralCheck.setOnCheckedChangeListener(null);
                binding.inviteReferralCheck.setChecked(false);
                binding.inviteReferralCheck.setOnCheckedChangeListener(this);
            } else if (b) {
                serviceFilter = true;
                filterActive = true;
            } else if (serviceFilter) {
                filterActive = false;
            }
        } else if (buttonCompat.getId() == R.id.invite_referral_check) {
            if (b && filterActive) {
                serviceFilter = false;

                binding.serviceReferralCheck.setOnCheckedChangeListener(null);
                binding.serviceReferralCheck.setChecked(false);
                binding.serviceReferralCheck.setOnCheckedChangeListener(this);
            } else if (b) {
                serviceFilter = false;
                filterActive = true;
            } else if (!serviceFilter) {
                filterActive = false;
            }
        }

        // Calling applyFilter here toggles the panel. When the panel is open, checking a box
        // closes it and pushes the filter to the helper at once. Unchecking the last box only
        // resets the icon, and the helper keeps its old filter until the panel is closed from the
        // icon.
        if (filterActive) {
            applyFilter();
            binding.icFilter.setImageResource(R.drawable.ic_filter_white);
            binding.icFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_orange));
        } else {
            binding.icFilter.setImageResource(R.drawable.ic_filter);
            binding.icFilter.setBackground(null);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.ic_filter:
                // The filter icon toggles the panel; closing it applies the current checkbox
                // state.
                applyFilter();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and then bound, so the binding's root becomes
        // the content view.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_referrals_new, null);
        binding = DataBindingUtil.bind(view);
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(this);
        binding.icFilter.setOnClickListener(this);
        binding.serviceReferralCheck.setOnCheckedChangeListener(this);
        binding.inviteReferralCheck.setOnCheckedChangeListener(this);

        // Read before any data arrives so the first pager build can jump to it.
        startPosition = getIntent().getIntExtra("POSITION", -1);

        try {
            runOnUiThread(new ReferralsShowLoadingRunnable(ReferralsNewActivity.this));
            // Both exception paths hide the loader shown just above, so the screen does not stay
            // stuck on loading.
            AnalyticsClient.getInstance(this).fetchReferrals(this, new ReferralsResponseListener(ReferralsNewActivity.this));

        } catch (AnalyticsMetadataNotFoundException e) {
            hideLoader();
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            hideLoader();
            analyticsPermissionsNotSatisfied.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

        if (referralHelper != null)
            referralHelper.release();

        super.onDestroy();
    }

    public final void hideLoader() {
        // runOnUiThread runs at once when already on the UI thread and posts otherwise, so this
        // can be called from any fetch callback.
        runOnUiThread(new ReferralsLoaderDismissTask(ReferralsNewActivity.this));
    }

    public final void applyFilter() {
        // XOR with true flips filterShown: closed becomes open and open becomes closed.
        filterShown ^= true;

        // On close, the icon shows whether a filter is active. On open, it is always highlighted
        // so the user sees the panel is in use.
        if (!filterShown) {
            if (filterActive) {
                binding.icFilter.setImageResource(R.drawable.ic_filter_white);
                binding.icFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_orange));
            } else {
                binding.icFilter.setImageResource(R.drawable.ic_filter);
                binding.icFilter.setBackground(null);
            }

            binding.filterLayout.setVisibility(View.GONE);
        } else {
            binding.icFilter.setImageResource(R.drawable.ic_filter_white);
            binding.icFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_orange));
            binding.filterLayout.setVisibility(View.VISIBLE);
        }

        // the filter is applied when the filter panel gets closed
        if (!filterShown && referralHelper != null) {
            // The helper gets "service" or "user" only while a filter is active; otherwise
            // filtering is switched off.
            if (filterActive) {
                referralHelper.setFilterSelected(true);
                if (serviceFilter)
                    referralHelper.setFilter("service");
                else
                    referralHelper.setFilter("user");
            } else
                referralHelper.setFilterSelected(false);

            // Re-runs the refresh path with a successful result, so the tab counts and fragment
            // lists are rebuilt under the new filter.
            referralHelper.activityDataFetchListener.onDataFetched(true, null);
        }
    }

    public final void setupTabs() {

        // Bold marks the selected tab and semi-bold the rest; both are loaded once and shared by
        // the listener below.
        Typeface semiBold = ResourcesCompat.getFont(this, R.font.notosanssemibold);
        Typeface bold = ResourcesCompat.getFont(this, R.font.notosansbold);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {

            TabLayout.Tab t = binding.tabLayout.getTabAt(i);

            if (t != null) {

                // A fresh TextView replaces each tab's custom view on every call, so the titles
                // the adapter holds at that moment are copied in.
                TextView textView = new TextView(this);
                t.setCustomView(textView);

                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                textView.setText(t.getText());
                if (i == currentTabPosition) {

                    textView.setTextSize(11f);
                    textView.setTypeface(bold);
                    textView.setTextColor(getResources().getColor(R.color.orange_dark));
                    textView.setAllCaps(false);
                } else {

                    textView.setTextSize(11f);
                    textView.setTypeface(semiBold);
                    textView.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    textView.setAllCaps(false);
                }
            }
        }

        // Each call to setupTabs replaces the listener it registered on the tab layout before.
        if (tabSelectedListener != null)
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The styling reaches into the tab layout's first child, the tab strip, and
                // restyles every TextView inside the tab view at the selected position.
                currentTabPosition = tab.getPosition();
                ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

                int tabChildCount = vgTab.getChildCount();

                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);

                    if (tabViewChild instanceof TextView) {
                        TextView textView = (TextView) tabViewChild;

                        textView.setTextSize(11f);
                        textView.setTypeface(bold);
                        textView.setAllCaps(false);
                        textView.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

                int tabChildCount = vgTab.getChildCount();

                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);

                    if (tabViewChild instanceof TextView) {
                        TextView textView = (TextView) tabViewChild;
                        textView.setTextSize(11f);
                        textView.setAllCaps(false);
                        textView.setTypeface(semiBold);
                        textView.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // A reselected tab is restyled as bold orange, the same as a selected tab.
                currentTabPosition = tab.getPosition();
                ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

                int tabChildCount = vgTab.getChildCount();

                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);

                    if (tabViewChild instanceof TextView) {
                        TextView textView = (TextView) tabViewChild;
                        textView.setTextSize(11f);
                        textView.setAllCaps(false);
                        textView.setTypeface(bold);
                        textView.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }
        };
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }
}
