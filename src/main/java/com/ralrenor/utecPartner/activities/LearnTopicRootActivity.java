/*
 * Hosts the learn section and picks the fragment that fills fragment_learn_container. onCreate
 * reads the flag and typeViewAll extras and issues fetchSelectedTopics, whose reply goes to
 * LearnTopicsResponseListener built with this activity. It then builds an arguments Bundle from
 * the topic name saved in preferences and removes that name. showTopicFragment uses selectedTopics
 * and arguments to choose LearnDashboardFragment or LearnTopicSelectionFragment. Failures surface
 * as toasts, and errorView is shown when offline or when the fragment swap throws; the retry
 * button is wired to LearnTopicClickListener2.
 */
package com.ralrenor.utecPartner.activities;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.LearnCommunicator;
import com.ralrenor.utecPartner.fragments.LearnDashboardFragment;
import com.ralrenor.utecPartner.fragments.LearnTopicSelectionFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.Topic;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects.GetUserSelectedTopicsRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LearnTopicRootActivity extends BaseActivity {
    public static final String TAG = LearnTopicRootActivity.class.getSimpleName();
    /**
     * Read by showTopicFragment; null or empty leads to the branches for no selected topic.
     */
    public List<Topic> selectedTopics;
    /**
     * Both start as empty strings and become null when the intent lacks the extra, since
     * getStringExtra returns null for a missing key.
     */
    public String flag = "";
    public String typeViewAll = "";
    public LinearLayout errorView;

    /**
     * Built once in onCreate and passed to whichever fragment showTopicFragment creates.
     */
    public Bundle arguments;

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super, so the back stack entries added by
        // showTopicFragment are not popped one at a time.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_topic_root);

        getIntent();

        errorView = findViewById(R.id.error_view);
        Button retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new LearnTopicClickListener2(this));


        if (getIntent() != null) {
            flag = getIntent().getStringExtra("flag");
            typeViewAll = getIntent().getStringExtra("typeViewAll");
        }

        // The selected topics are always requested from the server so that a fragment is shown.
        fetchSelectedTopics();

        List<String> topics = getSelectedTopicList();
        arguments = new Bundle();
        // The cast holds because getSelectedTopicList returns an ArrayList or null, and null is
        // stored as is.
        arguments.putSerializable("learn_topic_list", (Serializable) topics);

        // Clear the previously chosen topics
        SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance().preferences.edit();
        // The saved name is removed right after it is read, so the next launch starts without it;
        // commit writes synchronously before onCreate continues.
        editor.remove("selected_topics_name");
        editor.commit();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public final List<String> getSelectedTopicList() {
        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance();
        String value = helper.getSelectedTopicName();
        // Null or empty yields null; otherwise the single saved name becomes a one-element list.
        if (value == null || TextUtils.isEmpty(value)) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(value);
        return list;
    }

    public final void fetchSelectedTopics() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this);
        // Offline shows a toast and the error view; a RestError shows only a toast and leaves
        // errorView untouched.
        if (networkHelper.isNetworkAvailable(true)) {
            GetUserSelectedTopicsRequest request = new GetUserSelectedTopicsRequest();
            try {
                LearnCommunicator.create(this).getUserSelectedTopics(request, new LearnTopicsResponseListener(this));
            } catch (RestError exception) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_no_internet_message), 3);
            setErrorVisible(true);
        }
    }

    public final void showTopicFragment() {
        boolean selectedAny;
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
             selectedAny = false;
            // selectedAny becomes true only when at least one topic reports isSelected; a null or
            // empty list keeps it false.
            if (selectedTopics != null && selectedTopics.size() != 0) {
                // Streams need API 24, so older devices use an equivalent loop that stops at the
                // first selected topic.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    for (Topic topic : selectedTopics) {
                        if (topic.isSelected()) {
                            selectedAny = true;
                            break;
                        }
                    }
                } else {
                    selectedAny = selectedTopics.stream()
                            .anyMatch(Topic::isSelected);
                }
            }
            // Any selected topic opens the dashboard fragment directly.
            if (selectedAny) {
                transaction.replace(
                        R.id.fragment_learn_container,
                        LearnDashboardFragment.newInstance(arguments),
                        null);


            } else if ("learn".equals(SharedPreferencesHelper.getInstance().getMyLearnFlag())) {
                transaction.replace(
                        R.id.fragment_learn_container,
                        LearnDashboardFragment.newInstance(arguments),
                        null);

                // Reset the flag
                SharedPreferencesHelper.getInstance().setMyLearnFlag("");
            } else {
                // The new fragment is kept in the static instance field, where other code can
                // reach it, and is retained across configuration changes.
                LearnTopicSelectionFragment.instance = new LearnTopicSelectionFragment();
                LearnTopicSelectionFragment.instance.setArguments(arguments);
                LearnTopicSelectionFragment.instance.setRetainInstance(true);
                transaction.replace(
                        R.id.fragment_learn_container,
                        LearnTopicSelectionFragment.instance,
                        null);

            }

            // Each swap adds a back stack entry; commitAllowingStateLoss lets the commit run even
            // after the activity state has been saved, at the cost of that transaction being lost
            // on restore.
            transaction.addToBackStack("Tag");
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
            setErrorVisible(true);
        }
    }

    /**
     * Relies on errorView having been found in onCreate before any caller reaches here.
     */
    public final void setErrorVisible(boolean isShow) {
        if (isShow) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

}
