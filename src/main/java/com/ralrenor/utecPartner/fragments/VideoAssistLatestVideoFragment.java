/*
 * Shows video-assist content in two lists: a horizontal row of playlists and a vertical list of
 * videos. onCreateView attaches both RecyclerViews to adapters over the fragment's own playLists
 * and videoList. It then sends two SupportServiceCommunicator requests, each behind its own
 * network check. Playlist details are answered by RelatedVideosResponseListener2, and
 * playlist-wise videos by VideoAssistResponseListener, which also receives the progress dialog.
 * Both requests start at offset 0 and use Constants.DEFAULT_LIMIT.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VideoAssistListAdapter;
import com.ralrenor.utecPartner.adapters.VideoAssistRelatedPlayListAdapter;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.VideoAssistList;
import com.ralrenor.utecPartner.models.VideoAssistPlayLists;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class VideoAssistLatestVideoFragment extends Fragment implements TraceFieldInterface {
    public final static String TAG = VideoAssistLatestVideoFragment.class.getSimpleName();

    public RecyclerView relatedPlaylistRecyclerView;
    public RecyclerView videoListRecyclerView;

    /**
     * Both lists are final, so the adapters built in onCreateView keep pointing at these same list
     * objects. The lists are public, and both response listeners are given the fragment.
     */
    public final List<VideoAssistList> videoList = new ArrayList<VideoAssistList>();
    public final List<VideoAssistPlayLists> playLists = new ArrayList<VideoAssistPlayLists>();

    public VideoAssistRelatedPlayListAdapter relatedPlaylistAdapter;
    public VideoAssistListAdapter listAdapter;

    /**
     * Video taps use a shared static instance, while playlist taps use a listener created per
     * fragment that holds a reference to it.
     */
    public final RecyclerViewClickListener videoClickListener = VideoAssistClickListener.instance;
    public final RecyclerViewClickListener playListClickListener = new VideoAssistItemClickListener(this);

    public VideoAssistLatestVideoFragment() {
        // Required empty public constructor
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Methods are traced without a parent trace.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(VideoAssistLatestVideoFragment.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "VideoAssistLatestVideoFragment#onCreate",null );
        }catch (NoSuchFieldError e){
            TraceMachine.enterMethod(null, "VideoAssistLatestVideoFragment#onCreate",null );
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "VideoAssistLatestVideoFragment#onCreateView",null );
        }catch (NoSuchFieldError e){
            TraceMachine.enterMethod(null, "VideoAssistLatestVideoFragment#onCreateView",null );
        }


        View view = inflater.inflate(R.layout.fragment_video_assist_latest_video, container, false);

        this.videoListRecyclerView = view.findViewById(R.id.video_list_recyclerView);

        this.relatedPlaylistRecyclerView = view.findViewById(R.id.related_playlist_recyclerView);
        this.relatedPlaylistRecyclerView.setHasFixedSize(true);


        // The manager is horizontal and not reversed, so playlists scroll sideways in their
        // natural order.
        LinearLayoutManager horizontalManager
                = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

        this.relatedPlaylistRecyclerView.setLayoutManager(horizontalManager);
        getActivity();
        // Both adapters are attached with empty lists before either request is sent.
        this.relatedPlaylistAdapter = new VideoAssistRelatedPlayListAdapter(this.playLists, playListClickListener);
        this.relatedPlaylistRecyclerView.setAdapter(relatedPlaylistAdapter);


        this.videoListRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.videoListRecyclerView.setLayoutManager(linearLayoutManager);
        this.listAdapter = new VideoAssistListAdapter(this.videoList, videoClickListener, getActivity());
        this.videoListRecyclerView.setAdapter(listAdapter);

        // Each request has its own network check, so with no network the "No internet connection!"
        // toast is shown twice, once per branch.
        if(NetworkHelper.getOrCreateInstance(getActivity()).isNetworkAvailable(true)){
            try {

                GetVARelatedVideosSearchRequest playListRequest = new GetVARelatedVideosSearchRequest();
                // The playlist request sends a null playlist name, whereas the video request below
                // sends an empty list. Offset 0 with the default limit asks for the first page.
                playListRequest.setPlayListName(null);
                playListRequest.setOffset(0l);
                playListRequest.setLimit((long) Constants.DEFAULT_LIMIT);
                SupportServiceCommunicator.initialize(getActivity()).getVideoPlayListDetails(playListRequest,new RelatedVideosResponseListener2(this));
            }catch (RestError e){
                // A RestError while sending only shows a toast, and both lists stay empty.
                AndroidDesignHelper.showStatusToast(getActivity(),"Something went wrong!",3);
            }

        }else{
            AndroidDesignHelper.showStatusToast(getActivity(),"No internet connection!",3);
        }

        if(NetworkHelper.getOrCreateInstance(getActivity()).isNetworkAvailable(true)){
            // The indeterminate and cancelable flags are both false, so the user cannot dismiss
            // the dialog. It is handed to VideoAssistResponseListener, and this method dismisses
            // it itself only when sending throws.
            final ProgressDialog dialog = ProgressDialog.show(getActivity(), getResources().getString(R.string.common_loading), getResources().getString(R.string.common_progress_message), false, false);
            try {
                ArrayList<String> selectedPlayList = new ArrayList<>();
                GetVARelatedVideosSearchRequest request = new GetVARelatedVideosSearchRequest();
                request.setPlayListName(selectedPlayList);
                request.setOffset(0l);
                request.setLimit((long) Constants.DEFAULT_LIMIT);
                SupportServiceCommunicator.initialize(getActivity()).getPlayListWiseVideos(request, new VideoAssistResponseListener(this, dialog));
            } catch (RestError restError) {
                // Dismissed before the toast because the dialog was created non-cancelable and
                // nothing else in this method closes it.
                dialog.dismiss();
                AndroidDesignHelper.showStatusToast(getActivity(),"Something went wrong!",3);
            }
        }else{
            AndroidDesignHelper.showStatusToast(getActivity(),"No internet connection!",3);
        }
        // Ends the trace entered at the top of onCreateView. Every path reaches this single exit.
        TraceMachine.exitMethod();
        return view;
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
