/*
 * Hosts two video tabs, latest and favourites, inside one frame layout and switches between them
 * without recreating them. Each switch goes through showFragment, which hides the fragment named
 * by currentFragmentTag and then either adds the chosen fragment under its tag or shows the copy
 * the manager already holds. fragmentManager must be set in onCreate before the first showFragment
 * call. onRadioButtonClicked restyles the two buttons before switching, while the back and search
 * views are routed through onClick.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.fragment.DashboardFragment;
import com.ralrenor.utecPartner.fragments.ContentSearchMainFragment;
import com.ralrenor.utecPartner.fragments.MyProjectFragment;
import com.ralrenor.utecPartner.fragments.ProfileFragment;
import com.ralrenor.utecPartner.fragments.VideoAssistFavouriteVideoFragment;
import com.ralrenor.utecPartner.fragments.VideoAssistLatestVideoFragment;
import com.ralrenor.utecPartner.values.Fragments;

public class VideoAssistActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Held as fields so that either click case can restyle both buttons at once.
     */
    public RadioButton latestVideoRadioButton, favouritesRadioButton;
    /**
     * Tag of the fragment now shown; showFragment hides it on the next switch. It stays null until
     * the first switch, so nothing is hidden then.
     */
    public String currentFragmentTag = null;
    public FragmentManager fragmentManager = null;

    /**
     * Closes this screen outright instead of calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the back image and the search view are registered with this listener in onCreate;
        // other ids fall through.
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;

            case R.id.search_view:
                startActivity(new Intent(this, VideoAssistSearchActivity.class));
                break;
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_assist);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_buttons_group);
        latestVideoRadioButton = (RadioButton) findViewById(R.id.latest_video_radio_button);
        favouritesRadioButton = (RadioButton) findViewById(R.id.favourites_radio_button);
        RelativeLayout search = (RelativeLayout) findViewById(R.id.search_view);
        ImageView backImage = (ImageView) findViewById(R.id.back_image);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);

        backImage.setOnClickListener(this);
        search.setOnClickListener(this);

        fragmentManager = getSupportFragmentManager();
        // A favourite fragment restored by the manager is treated as current, so it is hidden. The
        // latest tab is added, or shown if the manager already holds a fragment under that tag.
        if (fragmentManager.findFragmentByTag(Fragments.VIDEO_FAVOURITE_FRAGMENT.toString()) != null)
            currentFragmentTag = Fragments.VIDEO_FAVOURITE_FRAGMENT.toString();
        // On a fresh start nothing is stored under the latest tag, so a new latest fragment is
        // added and the tag becomes current.
        showFragment(Fragments.VIDEO_LATEST_FRAGMENT.toString());

    }

    /**
     * The pressed button gets white text and the active capsule, the other gets the inactive
     * colour and capsule, then its tab is shown.
     */
    public void onRadioButtonClicked(View view) {
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.latest_video_radio_button:
                latestVideoRadioButton.setTextColor(Color.parseColor("#ffffff"));
                favouritesRadioButton.setTextColor(Color.parseColor("#6b6b81"));
                latestVideoRadioButton.setBackgroundResource(R.drawable.radio_group_active_capsule);
                favouritesRadioButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
                showFragment(Fragments.VIDEO_LATEST_FRAGMENT.toString());
                break;

            case R.id.favourites_radio_button:
                favouritesRadioButton.setTextColor(Color.parseColor("#ffffff"));
                latestVideoRadioButton.setTextColor(Color.parseColor("#6b6b81"));
                favouritesRadioButton.setBackgroundResource(R.drawable.radio_group_active_capsule);
                latestVideoRadioButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
                showFragment(Fragments.VIDEO_FAVOURITE_FRAGMENT.toString());
                break;
        }

    }

    /**
     * Does nothing for a null or empty tag. Example: starting from null, "latest" is added;
     * choosing favourites hides latest and adds favourites; choosing latest again hides favourites
     * and shows the existing latest fragment.
     */
    public final void showFragment(String chosenFragment) {

        if (!TextUtils.isEmpty(chosenFragment)) {
            FragmentTransaction ftm = fragmentManager.beginTransaction();

            if (currentFragmentTag != null) {
                Fragment frag = fragmentManager.findFragmentByTag(currentFragmentTag);
                ftm.hide(frag);
            }

            // The tag is the lookup key, so a fragment is built only the first time that tag is
            // chosen.
            if (fragmentManager.findFragmentByTag(chosenFragment) == null) {
                Fragment fragment = null;
                boolean isFirst = chosenFragment.equals(Fragments.HOME_FRAGMENT.toString());
                if (isFirst)
                    fragment = new DashboardFragment();
                else if (chosenFragment.equals(Fragments.MY_PROJECT_FRAGMENT.toString()))
                    fragment = new MyProjectFragment();
                else if (chosenFragment.equals(Fragments.PROFILE_FRAGMENT.toString()))
                    fragment = new ProfileFragment();
                else if (chosenFragment.equals(Fragments.SEARCH_FRAGMENT.toString()))
                    fragment = new ContentSearchMainFragment();
                else if (chosenFragment.equals(Fragments.VIDEO_LATEST_FRAGMENT.toString()))
                    fragment = new VideoAssistLatestVideoFragment();
                else if (chosenFragment.equals(Fragments.VIDEO_FAVOURITE_FRAGMENT.toString()))
                    fragment = new VideoAssistFavouriteVideoFragment();

                fragment.setArguments(null);
                // Retained fragments survive configuration changes, which lets the manager find
                // them again by tag after recreation.
                fragment.setRetainInstance(true);
                // Adding under the chosen tag is what lets later findFragmentByTag calls hide or
                // show this instance.
                ftm.add(R.id.frameLayout, fragment, chosenFragment);
            } else
                ftm.show(fragmentManager.findFragmentByTag(chosenFragment));

            ftm.commit();
            // Recorded after commit so the next call hides this fragment.
            currentFragmentTag = chosenFragment;
        }

    }
}
