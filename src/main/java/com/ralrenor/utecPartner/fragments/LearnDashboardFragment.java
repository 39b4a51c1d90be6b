/*
 * Shows a learning dashboard made of a row of topic toggles and a paged list of article and video
 * cards fetched from the learn service. onCreateView builds the toggle row from the topic list in
 * the arguments and picks the starting tag, using the "flag" argument when it names a shown topic.
 * It then calls loadLearnData, which builds a request from getSelectedTags, the user's profession
 * and startIndex. setSelectedTag and setStartIndex update the tag and offset fields, and the
 * scroll listener moves the offset forward and reloads. toggleFavourite and toggleLike apply a
 * server result to the card at a position, and onActivityResult swaps in a card list returned by
 * another screen.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ContentSearchActivity;
import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.adapters.LearnTopicsAdapter;
import com.ralrenor.utecPartner.adapters.ToggleButtonAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.LearnCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Topic;
import com.ralrenor.utecPartner.models.Video;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects.LearnRequest;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

@Instrumented
public class LearnDashboardFragment extends Fragment implements View.OnClickListener {

    /**
     * newInstance sets this. onCreateView reads the arguments of the fragment whose view is being
     * created, not through this reference.
     */
    public static LearnDashboardFragment instance = null;
    /**
     * Also sent as faultModuleName in the error reports built by toggleFavourite and toggleLike.
     */
    public static final String TAG = LearnDashboardFragment.class.getSimpleName();

    /**
     * errorView is shown when a card request throws RestError; emptyListView is hidden at the
     * start of every load.
     */
    public LinearLayout emptyListView, errorView;

    /**
     * topics is the full list from the arguments and is passed on to the topic selection screen;
     * selectedTopics is "All" followed by the selected topics, and backs the toggle row.
     */
    public List<Topic> topics, selectedTopics;
    /**
     * Set true just before each card request is sent.
     */
    public boolean loadingInProgress = false;
    /**
     * While true, reaching the end of the list stores the new offset but does not send a request.
     */
    public boolean refreshPending = false;
    public String flagName;
    public LearnTopicsAdapter topicsAdapter;
    public ToggleButtonAdapter toggleAdapter;
    public List<LearnTopic> learnItems;
    public String selectedTag;
    public int reservedOffset, reservedTopicIndex, reservedPageIndex;
    /**
     * Paging offset sent with every card request; setStartIndex keeps it at 0 or above.
     */
    public Integer startIndex = 0;
    // Retry count passed to the error reporting screen
    public int errorRetryCount = 0;
    /**
     * Taken from the "typeViewAll" argument, or from a stored value that is used once and then
     * cleared.
     */
    public String openFlow = "";

    public final RecyclerViewClickListener learnItemClickListener = new LearnDashboardItemClickListener(this);

    /**
     * position indexes selectedTopics, which is the same list given to toggleAdapter. Paging
     * resets to 0 and the cards are cleared before the reload, so a new tag starts from the first
     * page.
     */
    public final RecyclerViewClickListener topicToggleListener = new LearnDashboardItemClickListener2(this);

    /**
     * Also stores the new fragment in the static instance field; setRetainInstance keeps the
     * fragment object and its fields across activity recreation such as rotation.
     */
    public static LearnDashboardFragment newInstance(Bundle bundle) {
        instance = new LearnDashboardFragment();
        instance.setArguments(bundle);
        instance.setRetainInstance(true);
        return instance;
    }

    /**
     * Set when onClick opens the topic selection screen and cleared by
     * LearnTopicSelectionFragment.returnToDashboard; that screen's onResume installs its key
     * listener only while this is true.
     */
    public static boolean topicSelectionOpen = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learn_dashboard, container, false);
        // The arguments must carry "learn_topic_list", because the loop below iterates it with no
        // null check.
        topics = (List<Topic>) getArguments().get("learn_topic_list");
        List<Topic> tempTopiclist = new ArrayList<>();

        // "All" always sits at position 0 and the selected topics follow in their original order:
        // topics A (selected), B, C (selected) give [All, A, C].
        tempTopiclist.add(Topic.getAllTypeObject(getString(R.string.all)));

        for (Topic topic : topics) {
            if (topic.isSelected()) {
                tempTopiclist.add(topic);
            }
        }
        selectedTopics = tempTopiclist;

        // The argument takes priority; the stored flow is only a fallback and is cleared at once
        // so it affects a single opening.
        openFlow = (String) getArguments().get("typeViewAll");

        if(openFlow == null){
            openFlow = SharedPreferencesHelper.getInstance().getLearnOpenFlow();
            SharedPreferencesHelper.getInstance().setLearnOpenFlow("");
        }

        learnItems = new LinkedList<>();

        // Display name of the topic to open on, matched case-insensitively below; null or empty
        // keeps the "all" tag.
        flagName = getArguments().getString("flag");

        // default selected tag
        setSelectedTag("all");

        // default startIndex
        setStartIndex(0);

        // Find view by ID and set adapter

        TextView tvMoreTopics = view.findViewById(R.id.tv_more_topics);
        tvMoreTopics.setOnClickListener(this);

        ImageView ivSearch = view.findViewById(R.id.iv_search);
        ivSearch.setOnClickListener(this);

        errorView = view.findViewById(R.id.error_view);
        emptyListView = view.findViewById(R.id.empty_list_view);
        Button retry = view.findViewById(R.id.retry_button);
        retry.setOnClickListener(new LearnDashboardClickListener(this));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        toggleAdapter = new ToggleButtonAdapter(selectedTopics, topicToggleListener);
        RecyclerView topicSelectionView = view.findViewById(R.id.rcv_topic_selection);
        topicSelectionView.setAdapter(toggleAdapter);


        if (selectedTopics != null) {
            // There is no break, so every matching entry is highlighted, scrolled to, made the
            // current tag by its value and loaded from offset 0. For example, flag "safety"
            // matching display name "Safety" at position 2 highlights position 2 and sends only
            // that topic's value instead of the "all" list.
            if (!TextUtils.isEmpty(flagName)) {
                for (int i = 0; i < selectedTopics.size(); i++) {
                    if (selectedTopics.get(i).getDisplayName().toLowerCase().equals(flagName.toLowerCase())) {
                        toggleAdapter.setSelectedPosition(i);
                        topicSelectionView.scrollToPosition(i);
                        toggleAdapter.notifyDataSetChanged();
                        setSelectedTag(selectedTopics.get(i).getValue());
                        setStartIndex(0);
                        loadLearnData();
                    }
                }
            }
        }

        // The adapter holds learnItems; onActivityResult replaces the field and the adapter's list
        // together, so position-based lookups in the toggle methods index the same list the user
        // sees.
        topicsAdapter = new LearnTopicsAdapter(getActivity(), learnItems, learnItemClickListener);
        RecyclerView topicsRecycler = view.findViewById(R.id.rcv_topics_data);
        topicsRecycler.setLayoutManager(linearLayoutManager);
        topicsRecycler.setAdapter(topicsAdapter);
        topicsRecycler.addOnScrollListener(new LearnScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems(int newStartIndex) {
                // The offset is stored even when refreshPending blocks the load, so the next load
                // starts from it.
                setStartIndex(newStartIndex);

                if (!refreshPending)
                    loadLearnData();
            }
        });

        // load events
        loadLearnData();

        // reset the stored learn tag
        SharedPreferencesHelper.getOrCreateInstance(getContext()).setLearnTag("");

        return view;
    }

    /**
     * With a network, requests one page of LEARN_DEFAUT_LIMIT cards for the current tags, starting
     * at startIndex. Without a network it only shows a toast and leaves loadingInProgress and the
     * views unchanged.
     */
    public final void loadLearnData() {
        if (NetworkHelper.getOrCreateInstance(getContext())
                .isNetworkAvailable(true)) {

            Integer itemCount = Constants.LEARN_DEFAUT_LIMIT;
            List<String> audienceList = new ArrayList<>();
            // The profession "dealerRetailer" is sent unchanged and any other profession gets an
            // "s" appended, e.g. "technician" becomes "technicians". equals is called on the
            // stored profession, so it must not be null.
            if(SharedPreferencesHelper.getOrCreateInstance(getActivity()).getUserProfession().equals("dealerRetailer"))
            {
                audienceList.add(SharedPreferencesHelper.getOrCreateInstance(getActivity()).getUserProfession());
            }
            else{
                audienceList.add(SharedPreferencesHelper.getOrCreateInstance(getActivity()).getUserProfession()+"s");
            }

            LearnRequest learnRequest = new LearnRequest(getSelectedTags(), audienceList, startIndex, itemCount);

            // hide empty list view
            emptyListView.setVisibility(View.GONE);
            try {
                // The flag is raised before the call; if building or sending the request throws
                // RestError, it is lowered here along with showing the error view and a toast.
                loadingInProgress = true;
                LearnCommunicator.create(getActivity()).getTopicCards(learnRequest, new LearnDashboardResponseListener2(LearnDashboardFragment.this));
            } catch (RestError restError) {
                errorView.setVisibility(View.VISIBLE);
                AndroidDesignHelper.showStatusToast(getContext(), getResources().getString(R.string.common_default_error_message), 3);
                loadingInProgress = false;
            }
        } else {
            AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    /**
     * Turns the current tag into the list of tag values to request. For example, topics A
     * (selected), B, C (selected) with tag "all" give [A, C]; with none selected they give [A, B,
     * C]; with tag "B" the result is just [B]. selectedTag must be set, which setSelectedTag
     * guarantees.
     */
    public final List<String> getSelectedTags() {
        List<String> selectedTagList = new ArrayList<>();
        if (selectedTag.equalsIgnoreCase("all")) {
            boolean anySelectedTag;
            if (topics != null && topics.size() != 0) {
                // java.util.stream is only available from API level N, so older devices run the
                // same any-selected check as a loop; both branches give the same answer.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    anySelectedTag = false;
                    for (Topic topic : topics) {
                        if (topic.isSelected()) {
                            anySelectedTag = true;
                            break;
                        }
                    }
                } else {
                    anySelectedTag = topics.stream().anyMatch(Topic::isSelected);
                }
            } else {
                anySelectedTag = false;
            }

            if (anySelectedTag) {
                for (Topic topic : topics) {
                    if (topic.isSelected()) {
                        selectedTagList.add(topic.getValue());
                    }
                }
            } else {
                // With no topic selected, every topic value is sent; an empty topics list yields
                // an empty tag list.
                for (Topic topic : topics) {
                    selectedTagList.add(topic.getValue());
                }
            }
        } else {
            selectedTagList.add(selectedTag);
        }
        return selectedTagList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_topics:
                // Passes the topics list to a new selection fragment, stores it in that class's
                // static instance and marks the screen as open. Nothing happens when there is no
                // fragment manager.
                Bundle topicsData = new Bundle();
                topicsData.putSerializable("learn_topic_list", (Serializable) topics);

                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    LearnTopicSelectionFragment.instance = new LearnTopicSelectionFragment();
                    LearnTopicSelectionFragment.instance.setArguments(topicsData);
                    LearnTopicSelectionFragment.instance.setRetainInstance(true);
                    transaction.replace(R.id.fragment_learn_container, LearnTopicSelectionFragment.instance, null);
                    transaction.commit();
                    topicSelectionOpen = true;
                }
                break;

            case R.id.iv_search:
                Intent intent = new Intent(getActivity(), ContentSearchActivity.class);
                // Tells the search screen that it was opened from the learn dashboard.
                intent.putExtra("calling_from","from_learn");
                startActivity(intent);
                break;
        }
    }

    /**
     * position must index learnItems, and that item must carry article metadata when isArticle is
     * true and video metadata otherwise. A "success" status inverts the favourite flag locally.
     * Any other status, including null, opens the error reporting screen.
     */
    public final void toggleFavourite(RestResponse restResponse, int position, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {

            if (isArticle) {
                if (learnItems.get(position).getMetadata().getArticle().getIsFavourite()) {
                    learnItems.get(position).getMetadata().getArticle().setIsFavourite(false);
                } else {
                    learnItems.get(position).getMetadata().getArticle().setIsFavourite(true);
                }
                topicsAdapter.notifyDataSetChanged();
            } else {
                if (learnItems.get(position).getMetadata().getVideo().getIsFavourite()) {
                    learnItems.get(position).getMetadata().getVideo().setIsFavourite(false);
                } else {
                    learnItems.get(position).getMetadata().getVideo().setIsFavourite(true);
                }
                topicsAdapter.notifyDataSetChanged();
            }

        } else {
            // Create intent to launch error reporting activity and pass the right values
            Intent popupIntent = new Intent(getActivity(), ErrorReportingActivity.class);
            // The value sent is the count before this failure is added: the first failure sends 0,
            // the second sends 1.
            popupIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            if (isArticle) {
                popupIntent.putExtra("problemEventName", "Save Article updated");
            } else
                popupIntent.putExtra("problemEventName", "Save Video updated");

            popupIntent.putExtra("faultModuleName", TAG);
            popupIntent.putExtra("faultModuleVersion", LearnDashboardFragment.class.hashCode());

            // The codes are checked in this order and each match overwrites faultCode, so the last
            // listed code found in the string wins: "400/503" gives 503. A code containing none of
            // them sends only exceptionErrorCode.
            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                String errorCode = restResponse.getException().getError().getCode();
                if (errorCode != null) {
                    if (errorCode.contains("500"))
                        popupIntent.putExtra("faultCode", 500);
                    if (errorCode.contains("400"))
                        popupIntent.putExtra("faultCode", 400);
                    if (errorCode.contains("404"))
                        popupIntent.putExtra("faultCode", 404);
                    if (errorCode.contains("503"))
                        popupIntent.putExtra("faultCode", 503);
                    if (errorCode.contains("504"))
                        popupIntent.putExtra("faultCode", 504);
                    popupIntent.putExtra("exceptionErrorCode", errorCode);
                }
            }

            startActivity(popupIntent);
        }
    }

    /**
     * Uses the same preconditions and error path as toggleFavourite. On success it flips the liked
     * flag and moves likeCount by one in the same direction: an unliked item with 7 becomes liked
     * with 8, and a liked item with 7 drops to 6.
     */
    public final void toggleLike(RestResponse restResponse, int position, String content_name, String name,
                                 boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {

            if (isArticle) {
                Article article = learnItems.get(position).getMetadata().getArticle();
                if (article.getIsLiked()) {
                    article.setIsLiked(false);
                    article.setLikeCount(article.getLikeCount() - 1);
                } else {
                    article.setIsLiked(true);
                    article.setLikeCount(article.getLikeCount() + 1);

                    // CleverTap and Facebook events go out only when content becomes liked, not on
                    // unlike, with name as ContentType and content_name as ContentName.
                    HashMap<String, String> likeEventData = new HashMap<>();
                    likeEventData.put("ContentType", name);
                    likeEventData.put("ContentName", content_name);
                    // Analytics event for the content like
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("ContentType", name);

                    data.put("ContentName", content_name);
                    BaseApplication.cleverTapApi.pushEvent("Content Liked", data);
                    // Facebook analytics event for the content like
                    FacebookUtils.logEvent("Content Liked", likeEventData, getContext());
                }
                topicsAdapter.notifyDataSetChanged();
            } else {
                Video video = learnItems.get(position).getMetadata().getVideo();
                if (video.getIsLiked()) {
                    video.setIsLiked(false);
                    video.setLikeCount(video.getLikeCount() - 1);
                } else {
                    video.setIsLiked(true);
                    video.setLikeCount(video.getLikeCount() + 1);

                    HashMap<String, String> likeEventData = new HashMap<>();
                    likeEventData.put("ContentType", name);
                    likeEventData.put("ContentName", content_name);
                    // Analytics event for the content like
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("ContentType", name);

                    data.put("ContentName", content_name);
                    BaseApplication.cleverTapApi.pushEvent("Content Liked", data);
                    // Facebook analytics event for the content like
                    FacebookUtils.logEvent("Content Liked", likeEventData, getContext());
                }
                topicsAdapter.notifyDataSetChanged();
            }

        } else {
            // Create intent to launch error reporting activity and pass the right values
            Intent popupIntent = new Intent(getActivity(), ErrorReportingActivity.class);
            popupIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            // Unlike the favourite path, one event name covers both articles and videos.
            popupIntent.putExtra("problemEventName", "Like updated Article/Video");

            popupIntent.putExtra("faultModuleName", TAG);
            popupIntent.putExtra("faultModuleVersion", LearnDashboardFragment.class.hashCode());

            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                String errorCode = restResponse.getException().getError().getCode();
                if (errorCode != null) {
                    if (errorCode.contains("500"))
                        popupIntent.putExtra("faultCode", 500);
                    if (errorCode.contains("400"))
                        popupIntent.putExtra("faultCode", 400);
                    if (errorCode.contains("404"))
                        popupIntent.putExtra("faultCode", 404);
                    if (errorCode.contains("503"))
                        popupIntent.putExtra("faultCode", 503);
                    if (errorCode.contains("504"))
                        popupIntent.putExtra("faultCode", 504);
                    popupIntent.putExtra("exceptionErrorCode", errorCode);
                }
            }

            startActivity(popupIntent);
        }
    }

    /**
     * Negative offsets clamp to 0: -10 becomes 0, while 30 stays 30.
     */
    public final void setStartIndex(int newStartInd) {
        startIndex = Math.max(newStartInd, 0);
    }

    /**
     * Null or empty falls back to "all" and clears the stored tag; any other value becomes the tag
     * and is stored, so selectedTag is never null after this call.
     */
    public final void setSelectedTag(String selectedTopicName) {
        if (selectedTopicName == null || TextUtils.isEmpty(selectedTopicName)) {
            selectedTag = "all";
            SharedPreferencesHelper.getOrCreateInstance(getContext()).setLearnTag("");
        } else {
            selectedTag = selectedTopicName;
            SharedPreferencesHelper.getOrCreateInstance(getContext()).setLearnTag(selectedTopicName);
        }
    }

    /**
     * Only request code 2006 with a "data_video_article" bundle holding "list_video_article" is
     * used; the returned list replaces learnItems, and the adapter gets it only if the adapter
     * already exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2006 && data != null && data.hasExtra("data_video_article")) {
            Bundle bundle = data.getBundleExtra("data_video_article");
            if (bundle.containsKey("list_video_article")) {
                learnItems = (List<LearnTopic>) bundle.getSerializable("list_video_article");

                if (topicsAdapter != null) {
                    topicsAdapter.setList(learnItems);
                    topicsAdapter.notifyDataSetChanged();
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
