/*
 * Lets the user choose learn topics on a screen opened from the dashboard. onCreateView takes the
 * topic list from the arguments, copies each topic's fields into originalTopics, then syncs the
 * title, the proceed button and the select-all switch with the current selection flags.
 * selectAllTopics sets the flag on every topic and refreshes the title and button. The proceed
 * button sends the chosen topic values, or "all" when none is chosen, to the learn service while a
 * loader shows and the button is detached. returnToDashboard puts a new dashboard back into the
 * same container and clears the dashboard's topicSelectionOpen flag.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.LearnTopicSelectionAdapter;
import com.ralrenor.utecPartner.communicators.LearnCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Topic;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects.PostUserSelectedTopicsRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Instrumented
public class LearnTopicSelectionFragment extends Fragment implements View.OnClickListener {

    /**
     * Set by the dashboard when it opens this screen.
     */
    public static LearnTopicSelectionFragment instance = null;
    public static final String TAG = LearnTopicSelectionFragment.class.getSimpleName();
    public Button proceedButton;
    public TextView titleView;
    public Switch selectAllSwitch;
    public UtecLoaderView loaderView;
    /**
     * topics is the list being edited; originalTopics holds field copies made in onCreateView
     * before any edit, so the selection as it was on entry remains available.
     */
    public List<Topic> topics = new LinkedList<>(), originalTopics;
    /**
     * Filled with the edited topic list when proceed is tapped.
     */
    public final Bundle data = new Bundle();
    public LearnTopicSelectionAdapter topicSelectionAdapter;
    public final List<ErrorDetails> errorList = new ArrayList<>();
    public final RecyclerViewClickListener topicClickListener = new TopicSelectionItemClickListener(this);

    /**
     * With at least one topic selected the button is orange and clickable; with none it gets the
     * other background and loses its listener, so taps do nothing.
     */
    public final void updateProceedButton() {
        if (hasSelectedTopic(topics)) {
            proceedButton.setBackgroundResource(R.drawable.learn_orange_button);
            proceedButton.setOnClickListener(this);
        } else {
            proceedButton.setBackgroundResource(R.drawable.rounded_button_design_learn);
            proceedButton.setOnClickListener(null);
        }
    }

    /**
     * On only when the list is non-empty and every topic is selected: 3 of 3 turns it on, 2 of 3
     * turns it off, and a null or empty list leaves it off.
     */
    public final void updateSelectAllSwitch() {
        boolean allSelected;
        if (topics == null || topics.size() == 0) {
            allSelected = false;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                allSelected = true;
                for (Topic topic : topics) {
                    if (!topic.isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            } else {
                allSelected = topics.stream().allMatch(Topic::isSelected);
            }
        }

        if (allSelected)
            selectAllSwitch.setChecked(true);
        else
            selectAllSwitch.setChecked(false);
    }

    public final void updateTitleText() {
        if (hasSelectedTopic(topics))
            titleView.setText(getContext().getString(R.string.learn_topic_selection_massage_2));
        else
            titleView.setText(getContext().getString(R.string.learn_topic_selection_massage_1));
    }

    public final void hideLoader() {
        loaderView.dismissUtecLoader(getActivity());
    }

    /**
     * topicsData becomes the new dashboard's arguments, so it must hold "learn_topic_list". The
     * replace and the removal of this fragment are committed separately, the removal through the
     * activity's support fragment manager. With no fragment manager nothing happens and the open
     * flag stays set.
     */
    public final void returnToDashboard(Bundle topicsData) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            LearnDashboardFragment dashboardFragment = LearnDashboardFragment.newInstance(topicsData);
            transaction.replace(R.id.fragment_learn_container, dashboardFragment, null);
            transaction.commit();
            FragmentTransaction removeTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            removeTransaction.remove(this);
            removeTransaction.commit();

            LearnDashboardFragment.topicSelectionOpen = false;
        }
    }



    /**
     * A null or empty list counts as nothing selected; the pre-N loop and the stream give the same
     * answer.
     */
    public final boolean hasSelectedTopic(List<Topic> topics) {
        boolean anySelectedTopic;
        if (topics == null || topics.size() == 0) {
            anySelectedTopic = false;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                anySelectedTopic = false;
                for (Topic topic : topics) {
                    if (topic.isSelected()) {
                        anySelectedTopic = true;
                        break;
                    }
                }
            } else {
                anySelectedTopic = topics.stream().anyMatch(Topic::isSelected);
            }
        }
        return anySelectedTopic;
    }

    /**
     * Only attaches or detaches the click listener and leaves the background alone; a null button
     * is ignored.
     */
    public final void setProceedEnabled(boolean flag) {
        if (proceedButton != null) {
            if (flag) {
                proceedButton.setOnClickListener(this);
            } else {
                proceedButton.setOnClickListener(null);
            }
        }
    }

    /**
     * The switch is not refreshed here, only the title and the proceed button.
     */
    public final void selectAllTopics(Boolean flag) {
        for (Topic topic : topics) {
            topic.setSelected(flag);
        }

        updateTitleText();
        updateProceedButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learn_topics_selection, container, false);
        titleView = view.findViewById(R.id.tv_learn_selection_title);
        TextView skipView = view.findViewById(R.id.tv_skip);
        selectAllSwitch = view.findViewById(R.id.switch_select_all);
        loaderView = view.findViewById(R.id.utec_loader_view);

        selectAllSwitch.setOnClickListener(new SelectAllTopicsClickListener(this));

        skipView.setOnClickListener(new LearnTopicSubmitClickListener(this));

        proceedButton = view.findViewById(R.id.btn_proceed);
        // This listener may be removed again by updateProceedButton below when no topic is
        // selected.
        proceedButton.setOnClickListener(this);

        // The arguments must carry the list, because the copying loop has no null check.
        topics = (List<Topic>) getArguments().get("learn_topic_list");
        originalTopics = new LinkedList<>();
        for (Topic topic : topics) {
            Topic originalTopic = new Topic();
            originalTopic.setValue(topic.getValue());
            originalTopic.setDisplayName(topic.getDisplayName());
            originalTopic.setBackgroundImage(topic.getBackgroundImage());
            originalTopic.setSelected(topic.isSelected());
            originalTopics.add(originalTopic);
        }

        updateTitleText();
        updateProceedButton();
        updateSelectAllSwitch();

        RecyclerView topicRecycler = view.findViewById(R.id.rcv_topics);
        topicSelectionAdapter = new LearnTopicSelectionAdapter(topics, topicClickListener, getContext());
        topicRecycler.setAdapter(topicSelectionAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view is made focusable and focused because a view's OnKeyListener receives key
        // events only while it has focus.
        if (LearnDashboardFragment.topicSelectionOpen) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new LearnTopicKeyListener(this));

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_proceed:
                // A null or empty topic list makes proceed do nothing.
                if (topics == null || topics.size() <= 0) {
                } else {
                    data.putSerializable("learn_topic_list", (Serializable) topics);

                    for (int i = 0; i < topics.size(); i++) {
                        if (topics.get(i).isSelected()) {
                            topics.get(i).getDisplayName();
                        }
                    }
                    // Offline, the loader is hidden and the button re-enabled so the user can
                    // retry after the toast.
                    if (!NetworkHelper.getOrCreateInstance(getContext()).isNetworkAvailable(true)) {
                        hideLoader();
                        setProceedEnabled(true);
                        AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_no_internet_message), 3);
                    } else {
                        loaderView.showUtecLoader(getActivity());
                        // The button is detached while the request is pending, so repeated taps
                        // cannot send it again; in this method it is re-enabled only on the
                        // failure paths.
                        setProceedEnabled(false);
                        List<Topic> tempTopics = topics;
                        boolean selectedTopic;
                        List<String> tempSelected;
                        tempSelected = new ArrayList<>();

                        if (tempTopics == null || tempTopics.size() == 0) {
                            selectedTopic = false;
                        } else {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                selectedTopic = false;
                                for (Topic topic : tempTopics) {
                                    if (topic.isSelected()) {
                                        selectedTopic = true;
                                        break;
                                    }
                                }
                            } else {
                                selectedTopic = tempTopics.stream().anyMatch(Topic::isSelected);
                            }
                        }
                        // A selected and B not selected give ["A"]; nothing selected gives
                        // ["all"].
                        if (selectedTopic) {
                            for (Topic topic : tempTopics) {
                                if (topic.isSelected()) {
                                    tempSelected.add(topic.getValue());
                                }
                            }
                        } else {
                            tempSelected.add("all");
                        }

                        PostUserSelectedTopicsRequest request = new PostUserSelectedTopicsRequest(tempSelected);
                        try {
                            LearnCommunicator.create(getActivity()).postUserSelectedTopics(request, new LearnTopicResponseListener(this));
                        } catch (RestError restError) {
                            // If the request cannot be made, the loader and button are restored so
                            // the user can try again.
                            hideLoader();
                            setProceedEnabled(true);
                            AndroidDesignHelper.showStatusToast(getContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
