/*
 * Shows one team's screen: a title taken from the launching intent and three swipeable pages
 * (timeline, service requests and media) linked to a tab strip. onCreate looks up the views, reads
 * teamId and teamName from the intent and fills a MyTeamAdapter's fragment and title lists. It
 * then binds the tabs to the pager and replaces each tab label with a styled TextView. Tab
 * selection changes go to a TeamTabSelectedListener that receives both fonts, and the back and
 * settings buttons get their own listeners bound to this activity. setViewPagerPos lets other code
 * switch pages once the pager exists.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MyTeamAdapter;
import com.ralrenor.utecPartner.fragments.MediaFragment;
import com.ralrenor.utecPartner.fragments.ServiceRequestFragment;
import com.ralrenor.utecPartner.fragments.TimelineFragment;
import com.ralrenor.utecPartner.views.CustomTabLayout;

/**
 * This class {@link TeamActivity} i am using for diff Tab selection.........
 */
public class TeamActivity extends BaseActivity {

    public TextView titleView;
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;
    public ImageView settingsButton;
    /**
     * These defaults hold until onCreate reads the intent; teamName becomes null when the intent
     * has no teamName extra.
     */
    public Integer teamId = 0 ;
    public String teamName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        titleView = (TextView)findViewById(R.id.title);
        tabLayout = (CustomTabLayout)findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        backButton = (ImageView)findViewById(R.id.image_back);
        settingsButton = (ImageView)findViewById(R.id.image_view_settings);

        if (getIntent()!=null) {
            teamId = getIntent().getIntExtra("teamId", 0);
            teamName = getIntent().getStringExtra("teamName");
            titleView.setText(teamName);
        }


        // setting up view pager adaptor
        MyTeamAdapter adapter = new MyTeamAdapter(getSupportFragmentManager());
        // Fragments and titles are added in matching order, so the title at index n labels the
        // page at index n; adding one without the other would mislabel the tabs.
        adapter.fragments.add(new TimelineFragment());
        adapter.titles.add(getResources().getString(R.string.timeline_fragment_title));
        adapter.fragments.add(new ServiceRequestFragment());
        adapter.titles.add(getResources().getString(R.string.service_request_title));
        adapter.fragments.add(new MediaFragment());
        adapter.titles.add(getResources().getString(R.string.media_title));

        // View Pager set adaptor
        viewPager.setAdapter(adapter);

        // The tabs are created from the adapter's pages here, so the styling loop below must come
        // after this call.
        tabLayout.setupWithViewPager(viewPager);
        Typeface notosansSemiBold = ResourcesCompat.getFont(this, R.font.notosanssemibold);
        Typeface notosansBold = ResourcesCompat.getFont(this, R.font.notosansbold);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tv = new TextView(this);
                tab.setCustomView(tv);
                // Layout params are read after the view becomes the tab's custom view, the step
                // that gives it params to adjust.
                tv.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.setText(tab.getText());
                // The first tab starts selected, so it gets the bold orange style and the rest get
                // the semibold inactive style; later changes are left to the selection listener.
                if (i == 0) {
                    tv.setTextSize(12);
                    tv.setTypeface(notosansBold);
                    tv.setTextColor(getResources().getColor(R.color.orange_dark));
                    tv.setAllCaps(true);
                } else {
                    tv.setTextSize(12);
                    tv.setTypeface(notosansSemiBold);
                    tv.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    tv.setAllCaps(true);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TeamTabSelectedListener(TeamActivity.this,notosansBold,notosansSemiBold));
        // Keeps every other page alive off screen: with three pages the limit is 2, and with one
        // page it falls back to 1.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);
        backButton.setOnClickListener(new TeamCloseClickListener(this));
        settingsButton.setOnClickListener(new TeamSettingsClickListener(this));
    }
    /**
     * Guarded because viewPager is assigned only in onCreate; calls made before that are ignored.
     */
    public void setViewPagerPos(int newPos) {
        if (viewPager != null)
            viewPager.setCurrentItem(newPos);
    }
}
