package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MediaItemAdapter;
import com.ralrenor.utecPartner.adapters.SectionRecyclerViewAdapter;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.Media;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.MediaRequest;

import java.util.ArrayList;

/**
 * This fragment will display the media elements present in the team
 *
 *
 */

@Instrumented
public class MediaFragment extends Fragment {

    public static final String LOG_TAG = MediaFragment.class.getSimpleName();
    /**
     * The inflated view is kept for the fragment's lifetime. A later onCreateView returns it as
     * is, without refetching the team id or reloading the first page.
     */
    public View rootView = null;

    public RecyclerView mediaRecyclerView;

    public MediaItemAdapter mediaAdapter;
    public SectionRecyclerViewAdapter sectionAdapter;
    public ArrayList<Media> mediaList;
    public LinearLayoutManager layoutManager;

    public int firstVisiblePosition, visibleItemCount, totalItemCount;
    /**
     * Offset of the next page to request. It is reset to 0 whenever the list is set up again.
     */
    public Integer offset = 0;

    /**
     * Blocks a second request while one is in flight. Both the scroll callback and loadMedia check
     * it.
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;

    public Integer teamId = 0;

    public MediaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {

            if (rootView == null) {
                // Inflate the layout for this fragment
                rootView = inflater.inflate(R.layout.fragment_media, container, false);
                // Fetch the team id from the preferences
                teamId = SharedPreferencesHelper.getInstance().getTeamId();
                // Initialize the views
                mediaRecyclerView = rootView.findViewById(R.id.recyclerview_media);
                setupRecyclerView();

            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to set up the media list", e);
            AndroidDesignHelper.showLongToast(getActivity(),
                    getResources().getString(R.string.common_default_error_message));
        }

        return rootView;
    }


    /**
     * Sets up the recycler view and loads the first page of media
     */
    public final void setupRecyclerView() {

        // Initialize the lists
        mediaList = new ArrayList<Media>();
        ArrayList<String> monthsList = new ArrayList<>();
        ArrayList<String> monthsSectionList = new ArrayList<>();
        // Setup the list adapter
        mediaAdapter = new MediaItemAdapter(getActivity(), mediaList);
        mediaRecyclerView.setHasFixedSize(true);
        // Set up the Layout Manager, No need to pass a SpanCount
        layoutManager = new LinearLayoutManager(getActivity());
        mediaRecyclerView.setLayoutManager(layoutManager);

        // Set up the section adapter
        sectionAdapter = new SectionRecyclerViewAdapter(getActivity(), mediaList);
        mediaRecyclerView.setAdapter(sectionAdapter);

        // Reset to initial values
        offset = 0;

        isLastPage = false;

        isLoading = false;

        // Starts from an empty list, so the first page is not appended after stale items.
        mediaList.clear();

        // Load the first page
        loadMedia();


        mediaRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // If scrolled downwards
                if (dy > 0) {

                    // Check for the first visible item of the list
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    // Only downward scrolls are checked, and loading triggers only when the last
                    // visible item is exactly the last item. For example, first visible 15 plus 5
                    // visible children equals 20 total.
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    // If the number of visible item plus the offset of the item is equal to the total, then we need to load the data.
                    if (firstVisiblePosition + visibleItemCount == totalItemCount) {

                        if (!isLoading && !isLastPage) {
                            loadMedia();
                        }

                    }

                }
            }
        });



    }

    /**
     * Loads the next page of media for the team
     */
    public final void loadMedia() {

        MediaRequest mediaRequest = new MediaRequest(teamId, 10, offset);

        // This guard is needed here too, because setupRecyclerView calls loadMedia directly,
        // outside the scroll check.
        if (!isLoading) {
            if (NetworkHelper.getInstance().isNetworkAvailable(true)) {

                try {
                    // Mark the request as in progress
                    isLoading = true;

                    SimpleGetRequest getRequest = new SimpleGetRequest();


                    // Each page asks for 10 items from the current offset for this team.
                    getRequest.getQueryParams().put("teamId", teamId);
                    getRequest.getQueryParams().put("limit", 10);
                    getRequest.getQueryParams().put("offset", offset);


                    // Initiate the network request
                    TeamsCommunicator.getOrCreate(getActivity()).getMedia(getRequest, new MediaResponseListener(this));


                } catch (RestError error) {

                    // Display a toast
                    AndroidDesignHelper.showStatusToast(getActivity(),
                            getResources().getString(R.string.common_default_error_message),
                            3);

                    isLoading = false;

                }
            } else {

                // isLoading stays false here, so the next qualifying scroll tries again.
                AndroidDesignHelper.showStatusToast(getActivity(),
                        getResources().getString(R.string.common_no_internet_message),
                        3);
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
