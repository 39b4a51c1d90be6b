/*
 * Shows a three-tab pager of customers, work and referrals, and chooses the opening tab and the
 * tab text styling from flags read through SharedPreferencesHelper. onCreateView inflates the
 * layout once and keeps it in rootView. onResume and setUserVisibleHint then rebuild the tabs
 * through setupTabs when the stored flags or WelcomeActivity.welcomeShown ask for it. setupTabs
 * builds a new adapter, attaches it to the pager, picks the current item and resets some one-shot
 * flags. It styles the tab text and registers a listener that restyles tabs as the selection
 * changes.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.WelcomeActivity;
import com.ralrenor.utecPartner.activities.my_project.fragment.MyCustomerListFragment;
import com.ralrenor.utecPartner.activities.my_project.fragment.MyReferralsListFragment;
import com.ralrenor.utecPartner.activities.my_project.fragment.MyWorkServiceRequestFragment;
import com.ralrenor.utecPartner.adapters.MyProjectsPagerAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.views.CustomTabLayout;

/**
 * Fragment whose fields hold the cached view and widgets that setupTabs, onResume and
 * setUserVisibleHint share after onCreateView has filled them.
 */
@Instrumented
public class MyProjectFragment extends Fragment implements TraceFieldInterface {

    /**
     * Simple class name, used as the name of the trace started in onCreate.
     */
    public static final String TAG = MyProjectFragment.class.getSimpleName();
    /**
     * Holds the trace passed to _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;

    /**
     * Stays non-null after the first inflation, so the layout and the initial tab setup are done
     * once per instance; setUserVisibleHint checks it to skip work before any view exists.
     */
    public View rootView = null;
    /**
     * Set in onCreate from getActivity(); setupTabs passes it to ResourcesCompat.getFont and
     * SharedPreferencesHelper.getOrCreateInstance.
     */
    public Context context;
    /**
     * Found in onCreateView; setupTabs and onResume use it directly and need it already set.
     */
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Empty public constructor, which the framework needs to re-create the fragment.
     */
    public MyProjectFragment() {
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Keeps the trace object given through the tracing interface.
        this._nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a trace under TAG, then enters it for onCreate; a NoSuchFieldError from
        // enterMethod is caught and ignored so creation goes on.
        TraceMachine.startTracing(TAG);
        try {
            TraceMachine.enterMethod(null, "MyProjectFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        // Stored before any view exists, because setupTabs needs it for fonts and preference
        // lookups.
        context = getActivity();
        // Closes the method entered above; onCreateView pairs its own enter and exit the same way.
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "MyProjectFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        try {
            // Inflation, widget lookup and the first tab setup run only on the first call; later
            // calls return the cached view unchanged.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_my_projects, container, false);
                tabLayout = rootView.findViewById(R.id.tab_layout);
                viewPager = rootView.findViewById(R.id.view_pager);
                ((TextView) rootView.findViewById(R.id.title)).setText(getString(R.string.str_orders));
                // The flag value "projectreferral" opens the referrals tab. Resetting welcomeShown
                // matters: setupTabs(1) replaces the flag, so onResume falls through to its
                // welcomeShown check, and with false there it does not rebuild the tabs a second
                // time.
                if ("projectreferral".equals(SharedPreferencesHelper.getInstance().getMyProjectFlag())) {
                    viewPager.removeAllViews();
                    WelcomeActivity.welcomeShown =false;
                    setupTabs(1);
                } else if (!"projectreferral".equals(SharedPreferencesHelper.getInstance().getMyProjectFlag())&&(SharedPreferencesHelper.getOrCreateInstance(context).getMyProjectFlag()==null
                        || "null".equals(SharedPreferencesHelper.getOrCreateInstance(context).getMyProjectFlag()))) {
                    // Reached only when the flag is null or the string "null"; any other value,
                    // such as "abc", leaves the pager without an adapter after this call.
                    setupTabs(0);
                }
            }
        } catch (Exception e) {
        }
        TraceMachine.exitMethod();
        // Returns the cached view, so a repeated call gets the same view object with its tabs
        // already built.
        return rootView;
    }

    // Builds the pager tabs; 1 opens the referrals tab, otherwise the tab is picked from the stored redirect flags.
    public final void setupTabs(int currentPosition) {
        // A new adapter is made on every call. The order of the adds below fixes the positions: 0
        // is customers, 1 is work, 2 is referrals. setCurrentItem and getTabAt rely on these
        // indexes.
        MyProjectsPagerAdapter adapter = new MyProjectsPagerAdapter(getChildFragmentManager(),requireContext());
        MyCustomerListFragment arrivalListFragment = new MyCustomerListFragment();
        String arrivalTitle = getResources().getString(R.string.my_customer);
        // The fragments and titles lists are filled in step, so each title sits at the same index
        // as its fragment.
        adapter.fragments.add(arrivalListFragment);
        adapter.titles.add(arrivalTitle);

        MyWorkServiceRequestFragment departedListFragment = new MyWorkServiceRequestFragment();
        String departedTitle = getResources().getString(R.string.my_work);
        adapter.fragments.add(departedListFragment);
        adapter.titles.add(departedTitle);


        MyReferralsListFragment myReferralsListFragment = new MyReferralsListFragment();
        String myReferralsTitle = getResources().getString(R.string.my_referral);
        adapter.fragments.add(myReferralsListFragment);
        adapter.titles.add(myReferralsTitle);

        // The adapter must be set before setupWithViewPager, which creates one tab per adapter
        // page from its titles; only then does getTabAt(2) exist.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        if (currentPosition == 1)
        {
            // Stores the four-letter string "null", not a null value. onCreateView also accepts
            // this string, but the null check in setUserVisibleHint stays false, and that path
            // builds no tabs until the flag is really cleared.
            SharedPreferencesHelper.getInstance().setMyProjectFlag("null");
            // Position 2 is the referrals page added third above.
            viewPager.setCurrentItem(2);
            // In this branch only tab 2 gets a custom text view; tabs 0 and 1 keep their default
            // views.
            TextView textView = new TextView(getActivity());
            Typeface typefaceSemi = ResourcesCompat.getFont(context, R.font.notosansbold);
            textView.setTextSize(12);
            textView.setTypeface(typefaceSemi);
            textView.setTextColor(getResources().getColor(R.color.orange_dark));
            textView.setAllCaps(true);
            textView.setText(tabLayout.getTabAt(2).getText());
            tabLayout.getTabAt(2).setCustomView(textView);
        }
        else
        {
            // The order of these checks sets the priority. If isFromDetailedEstimaion and
            // redirectFlagForMyCustomer are both "true", tab 1 wins and the customer flag stays
            // "true". This branch also sets the work redirect flag to "ImportPlan" but leaves its
            // own flag unchanged.
            if(SharedPreferencesHelper.getInstance().getIsFromDetailedEstimaion()!=null
                    && SharedPreferencesHelper.getInstance().getIsFromDetailedEstimaion().equals("true")){
                SharedPreferencesHelper.getOrCreateInstance(getActivity()).setMyWorkRedirectFlag("ImportPlan");
                viewPager.setCurrentItem(1);
            } else if(SharedPreferencesHelper.getInstance().getRedirectFlagForMyCustomer()!=null
                    && SharedPreferencesHelper.getInstance().getRedirectFlagForMyCustomer().equals("true")){
                // Reset to "false" so the redirect to tab 0 happens once; onResume checks the same
                // flag to decide whether to rebuild.
                SharedPreferencesHelper.getInstance().setRedirectFlagForMyCustomer("false");
                viewPager.setCurrentItem(0);
            } else if(SharedPreferencesHelper.getInstance().getOpenDetailedOnHomeDesignClickFlag()!=null
                    && SharedPreferencesHelper.getInstance().getOpenDetailedOnHomeDesignClickFlag().equals("true")){
                // Reset to "false" so this jump to the work tab happens once.
                SharedPreferencesHelper.getInstance().setOpenDetailedOnHomeDesignClickFlag("false");
                viewPager.setCurrentItem(1);
            } else if(SharedPreferencesHelper.getOrCreateInstance(context).getMyWorkRedirectFlag()!=null
                    && SharedPreferencesHelper.getOrCreateInstance(context).getMyWorkRedirectFlag().equals("Plan")){
                // The values "Plan", "financialAssistance" and "detailedEstimate" all open tab 1
                // and are left stored unchanged.
                viewPager.setCurrentItem(1);
            } else if(SharedPreferencesHelper.getOrCreateInstance(context).getMyWorkRedirectFlag()!=null
                    && SharedPreferencesHelper.getOrCreateInstance(context).getMyWorkRedirectFlag().equals("financialAssistance")){
                viewPager.setCurrentItem(1);
            } else if(SharedPreferencesHelper.getOrCreateInstance(context).getMyWorkRedirectFlag()!=null
                    && SharedPreferencesHelper.getOrCreateInstance(context).getMyWorkRedirectFlag().equals("detailedEstimate")){
                viewPager.setCurrentItem(1);
            } else {
                // With no flag matched, the customers tab is shown.
                viewPager.setCurrentItem(0);
            }

            Typeface typefaceSemi = ResourcesCompat.getFont(context, R.font.notosanssemibold);
            Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.notosansbold);
            // Gives every tab a custom text view styled by whether it matches the item just
            // chosen.
            for(int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);

                if (tab != null){
                    TextView textView = new TextView(getActivity());
                    // The text view is attached as the tab's custom view first; its layout params
                    // are read only after that.
                    tab.setCustomView(textView);
                    textView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    textView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    textView.setText(tab.getText());
                    // The tab of the item chosen above gets the selected colour and bold font here.
                    // The listener restyles tabs only on later selection changes.
                    if (i == viewPager.getCurrentItem()) {
                        textView.setTextSize(12);
                        textView.setTypeface(boldTypeface);
                        textView.setTextColor(getResources().getColor(R.color.orange_dark));
                        textView.setAllCaps(true);
                    } else {
                        textView.setTextSize(12);
                        textView.setTypeface(typefaceSemi);
                        textView.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                        textView.setAllCaps(true);
                    }
                }
            }
        }

        // These locals are captured by the listener below and reused for every later selection
        // change.
        Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.notosansbold);
        Typeface typefaceNormal = ResourcesCompat.getFont(context, R.font.notosanssemibold);

        // For the "Plan" redirect, walks the tab strip, the first child of tabLayout, and restyles
        // the TextViews placed directly inside each tab view. Every tab is first set bold in the
        // plain tab colour, then tab 1 is coloured orange.
        if(SharedPreferencesHelper.getInstance().getMyWorkRedirectFlag()!=null
                && SharedPreferencesHelper.getInstance().getMyWorkRedirectFlag().equals("Plan")){
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            for (int j = 0; j < tabLayout.getTabCount(); j++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTextSize(12);
                        ((TextView) tabViewChild).setTypeface(boldTypeface);
                        ((TextView) tabViewChild).setAllCaps(true);
                        ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    }
                }

            }

            // Tab 1 is the work tab, which matches the setCurrentItem(1) chosen for "Plan" above.
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(1);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTextSize(12);
                    ((TextView) tabViewChild).setTypeface(boldTypeface);
                    ((TextView) tabViewChild).setAllCaps(true);
                    ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.orange_dark));
                }
            }
        }

        // Restyles tabs by position as the selection changes: the selected and reselected tabs
        // become bold orange, and the tab being left becomes semi-bold in the plain tab colour.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Child 0 of the TabLayout is its tab strip, holding one view per tab in position
                // order, so the tab position indexes it directly.
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                //Grab the tab at the position we selected.
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTextSize(12);
                        ((TextView) tabViewChild).setTypeface(boldTypeface);
                        ((TextView) tabViewChild).setAllCaps(true);
                        ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected style on the tab being left, using the semi-bold typeface.
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                //Grab the tab at this position.
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTextSize(12);
                        ((TextView) tabViewChild).setAllCaps(true);
                        ((TextView) tabViewChild).setTypeface(typefaceNormal);
                        ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reapplies the selected style, so a tab tapped again keeps the bold orange look.
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                //Grab the tab at this position.
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTextSize(12);
                        ((TextView) tabViewChild).setAllCaps(true);
                        ((TextView) tabViewChild).setTypeface(boldTypeface);
                        ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }
        });
        // Keeps every other page alive: with 3 pages the limit is 2, so no page is torn down while
        // swiping; a single page falls back to 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
    }


    @Override
    public void onResume() {
        // The checks run in order and at most one rebuild happens per resume; each rebuild clears
        // the pager's child views before setupTabs.
        super.onResume();

        if ("projectreferral".equals(SharedPreferencesHelper.getInstance().getMyProjectFlag())) {
            viewPager.removeAllViews();
            WelcomeActivity.welcomeShown =false;
            setupTabs(1);
        } else if (WelcomeActivity.welcomeShown) {
            // Rebuilds on the tab chosen from stored flags, then resets welcomeShown so the next
            // resume does not rebuild again for the same reason.
            viewPager.removeAllViews();
            setupTabs(0);
            WelcomeActivity.welcomeShown = false;
        }else if(SharedPreferencesHelper.getInstance().getRedirectFlagForMyCustomer()!=null
                && SharedPreferencesHelper.getInstance().getRedirectFlagForMyCustomer().equals("true")){
            // setupTabs resets this flag to "false" only if none of its earlier checks takes
            // priority.
            viewPager.removeAllViews();
            setupTabs(0);
        }else if(SharedPreferencesHelper.getInstance().getMyProjectHomePlanFlag() != null
                && SharedPreferencesHelper.getInstance().getMyProjectHomePlanFlag().equals("detailEstimateFlag")){
            // Cleared to an empty string before the rebuild, so the flag acts once; setupTabs does
            // not read this flag.
            SharedPreferencesHelper.getInstance().setMyProjectHomePlanFlag("");
            viewPager.removeAllViews();
            setupTabs(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rebuilds only when the fragment becomes visible and its view already exists; before
        // onCreateView, rootView is null and nothing happens.
        if (isVisibleToUser) {
            // Refresh tab data:

            if (rootView!=null) {
                // Same referral check as in onCreateView, with welcomeShown reset for the same
                // reason.
                if ("projectreferral".equals(SharedPreferencesHelper.getInstance().getMyProjectFlag())) {
                    viewPager.removeAllViews();
                    WelcomeActivity.welcomeShown =false;
                    setupTabs(1);
                } else  if (!"projectreferral".equals(SharedPreferencesHelper.getInstance().getMyProjectFlag())&&SharedPreferencesHelper.getOrCreateInstance(context).getMyProjectFlag()==null) {
                    setupTabs(0);
                }
            }
        }
    }

    @Override

    public void onStart() {
        // Only calls the framework method; no tracing or tab work here.
        super.onStart();

    }

    @Override
    public void onStop() {
        // Only calls the framework method.
        super.onStop();

    }
}
