/*
 * Shows the user's favourite videos as a paged vertical list, with an empty-state panel when there
 * are none. onCreateView binds the views, creates a fresh favourites list and starts
 * fetchFavourites. It then attaches an adapter built over that list and a scroll listener given
 * the fragment and its layout manager. fetchFavourites asks UserProfileServiceCommunicator for the
 * next page, using the current list size as the offset, and hands the reply to
 * VideoAssistFavouriteResponseListener together with this fragment. onResume and onHiddenChanged
 * empty the list and fetch again from offset zero, but only when it already holds items.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.FavouritesVideoAssistAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class VideoAssistFavouriteVideoFragment extends Fragment implements TraceFieldInterface {
    public final static String TAG = VideoAssistFavouriteVideoFragment.class.getSimpleName();

    public RecyclerView recyclerView;

    /**
     * Created anew in onCreateView. Its size doubles as the paging offset, so it must be non-null
     * before fetchFavourites or updateEmptyState run.
     */
    public List<UBSStores> favourites;


    public FavouritesVideoAssistAdapter adapter;

    public int visibleCount;

    public UtecLoaderView loaderView;
    public int currentPage;
    public int totalPages;
    public boolean loading = false;
    public boolean refreshing = false;

    /**
     * Taken from the listener class's INSTANCE field, so every instance of this fragment uses the
     * same click listener object.
     */
    public final RecyclerViewClickListener clickListener = VideoFavouriteClickListener.INSTANCE;

    public LinearLayout emptyViewWrap;


    /**
     * Without network it only refreshes the empty state and shows no loader. Otherwise it shows
     * the loader and sends the request; on RestError it hides the loader again and refreshes the
     * empty state.
     */
    public final void fetchFavourites() {
        if(NetworkHelper.getOrCreateInstance(getActivity()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(getActivity());
            try{
                // Runs before the reply is handled, so with an empty list the empty panel is
                // visible while loading.
                updateEmptyState();
                SimpleGetRequest request = new SimpleGetRequest();
                request.getQueryParams().put("favouriteType", "video");
                request.getQueryParams().put("limit", String.valueOf(Constants.DEFAULT_LIMIT));
                // The offset equals the number of items already held. For example, with 20
                // favourites loaded the next request starts at 20, and after a clear it starts at
                // 0.
                request.getQueryParams().put("offset", String.valueOf(this.favourites.size()));
                UserProfileServiceCommunicator.initInstance(getActivity()).getUBSStores(request, new VideoAssistFavouriteResponseListener(VideoAssistFavouriteVideoFragment.this));

            }catch (RestError e) {
                loaderView.dismissUtecLoader(getActivity());
                updateEmptyState();
            }
        } else {
            updateEmptyState();
        }
    }

    /**
     * Shows the empty panel and hides the list when favourites is empty, and does the reverse
     * otherwise. It needs onCreateView to have bound both views and created the list.
     */
    public final void updateEmptyState() {

        if(favourites.size() > 0) {
            this.emptyViewWrap.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        } else {
            this.emptyViewWrap.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
    }


    public VideoAssistFavouriteVideoFragment() {
        // Required empty public constructor
    }


    @Override
    public void _nr_setTrace(Trace trace) {
        // Methods are traced without a parent trace.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(VideoAssistFavouriteVideoFragment.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "VideoAssistFavouriteVideoFragment#onCreate",null );
        }catch (NoSuchFieldError e){
            TraceMachine.enterMethod(null, "VideoAssistFavouriteVideoFragment#onCreate",null );
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "VideoAssistFavouriteVideoFragment#onCreateView",null );
        }catch (NoSuchFieldError e){
            TraceMachine.enterMethod(null, "VideoAssistFavouriteVideoFragment#onCreateView",null );
        }

        View view = inflater.inflate(R.layout.fragment_video_assist_favourite_video, container, false);


        this.recyclerView = view.findViewById(R.id.recyclerView);

        this.emptyViewWrap = (LinearLayout)view.findViewById(R.id.empty_view_wrap);
        RelativeLayout emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);
        ImageView emptyImage = (ImageView) view.findViewById(R.id.image);
        TextView emptyText = (TextView) view.findViewById(R.id.textview);

        this.loaderView = (UtecLoaderView) view.findViewById(R.id.utec_loader_view);
        // Must exist before fetchFavourites below, which reads its size for the offset.
        this.favourites = new ArrayList<UBSStores>();

        this.recyclerView.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(linearLayoutManager);

        // Called before the adapter is set, so the request is sent while the RecyclerView still
        // has no adapter.
        fetchFavourites();

        this.adapter =  new FavouritesVideoAssistAdapter(this.favourites, clickListener, getActivity());
        this.recyclerView.setAdapter(adapter);

        this.recyclerView.addOnScrollListener(new VideoAssistFavouriteScrollListener(this, linearLayoutManager));

        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if( ! hidden ) {
            // The list is cleared and the adapter notified before refetching, which drops stale
            // rows and resets the offset to 0. An empty list is left as it is, so nothing is
            // refetched here.
            if(this.favourites != null && this.favourites.size() > 0) {
                this.favourites.clear();
                this.adapter.notifyDataSetChanged();
                fetchFavourites();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same reload as when the fragment is shown again, run on each resume while the list
        // holds items.
        if(this.favourites != null && this.favourites.size() > 0) {
            this.favourites.clear();
            this.adapter.notifyDataSetChanged();
            fetchFavourites();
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
