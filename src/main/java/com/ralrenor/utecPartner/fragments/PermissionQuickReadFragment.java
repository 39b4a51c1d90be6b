/*
 * Lists up to five permission articles from the search service and lets the user toggle them as
 * favourites. onCreateView builds the request with buildSearchRequest, sends it when the network
 * is available, and binds the articles list to a PermissionArticleAdapter. Search results go to
 * PermissionQuickReadArticlesListener, which holds this fragment. handleFavouriteResult flips an
 * article's favourite flag on success, or opens the error reporting screen with the fault details.
 * onActivityResult replaces the list with one returned under request code 2006.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.adapters.PermissionArticleAdapter;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class PermissionQuickReadFragment extends Fragment implements TraceFieldInterface {

    public Context activity;

    public static final String logTag = PermissionQuickReadFragment.class.getSimpleName();
    /**
     * The same list object is given to the adapter in onCreateView; onActivityResult swaps in a
     * new list and hands it to the adapter.
     */
    public List<Article> articles = new ArrayList<Article>();
    public PermissionArticleAdapter adapter;
    public RecyclerView contentRecycler;
    public RelativeLayout infoRelativeLayout, emptyView, updateAddressPopup, infoLayout;

    /**
     * Sent with each failed favourite report and then incremented, so the first failure reports 0,
     * the next 1, and so on.
     */
    public int errorRetryCount = 0;

    /**
     * Passed to the adapter so that row taps reach a listener that holds this fragment.
     */
    public final RecyclerViewClickListener itemClickListener = new PermissionItemClickListener(this);


    /**
     * Combines two queries, category "article" and articleSortingTags "permissions", with offset 0
     * and limit 5, so only the first page of at most five matches is requested.
     */
    public final GetSearchRequest buildSearchRequest() {

        GetSearchRequest request = new GetSearchRequest();

        ArrayList<QueryObject> queryList = new ArrayList<>();

        QueryObject query = new QueryObject();
        ArrayList<String> value = new ArrayList<>();
        value.add("article");
        query.setType("category");
        query.setValue(value);
        query.toString();

        QueryObject sortingQuery = new QueryObject();
        ArrayList<String> sortingTags = new ArrayList<>();
        sortingTags.add("permissions");
        sortingQuery.setType("articleSortingTags");
        sortingQuery.setValue(sortingTags);

        queryList.add(query);
        queryList.add(sortingQuery);

        request.setQuery(queryList);
        request.setOffset(0L);
        request.setLimit(5L);

        return request;
    }

    /**
     * position must be a valid index into articles; a null or false favourite flag becomes true
     * and a true one becomes false, and the whole list is then redrawn.
     */
    public final void handleFavouriteResult(RestResponse response, int position) {
        // Only the exact status string "success" counts as success; any other value, including
        // null, goes to error reporting.
        if ("success".equals(response.getStatus())) {
            if (articles.get(position).getIsFavourite() != null && articles.get(position).getIsFavourite() == true) {
                articles.get(position).setIsFavourite(false);
            } else {
                articles.get(position).setIsFavourite(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            Intent errorIntent = new Intent(activity, ErrorReportingActivity.class);
            errorIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount = errorRetryCount + 1;
            errorIntent.putExtra("problemEventName", "Save Article");

            errorIntent.putExtra("faultModuleName", logTag);
            // The module version sent is the class object's hash code, not a release number.
            errorIntent.putExtra("faultModuleVersion", PermissionQuickReadFragment.class.hashCode());

            // Each check is a substring test, and a later match overwrites an earlier faultCode,
            // so the last matching code wins; the raw code is always passed as exceptionErrorCode.
            if (response.getException() != null && response.getException().getError() != null && response.getException().getError().getCode() != null) {
                if (response.getException().getError().getCode().contains("500")) {
                    errorIntent.putExtra("faultCode", 500);
                }
                if (response.getException().getError().getCode().contains("400")) {
                    errorIntent.putExtra("faultCode", 400);
                }
                if (response.getException().getError().getCode().contains("404")) {
                    errorIntent.putExtra("faultCode", 404);
                }
                if (response.getException().getError().getCode().contains("503")) {
                    errorIntent.putExtra("faultCode", 503);
                }
                if (response.getException().getError().getCode().contains("504")) {
                    errorIntent.putExtra("faultCode", 504);
                }
                errorIntent.putExtra("exceptionErrorCode", response.getException().getError().getCode());
            }

            startActivity(errorIntent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 2006 with data are handled; the list is replaced only when
        // the bundle has type "article" and a "list_video_article" entry.
        if (requestCode == 2006 && data != null) {
            if (data.hasExtra("data_video_article")) {
                Bundle bundle = data.getBundleExtra("data_video_article");
                String type = null;
                if (bundle.containsKey("type")) {
                    type = bundle.getString("type");
                }
                if (type != null) {


                    if (bundle.containsKey("list_video_article")) {
                        if (type.equals("article")) {
                            // Unchecked cast of the serialized list; the adapter gets the new list
                            // only if it has already been created.
                            articles = (List<Article>) bundle.getSerializable("list_video_article");

                            if (adapter != null) {
                                adapter.setArticleList(articles);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("PermissionQuickReadFragment");
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PermissionQuickReadFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError e) { break; }
        }

        super.onCreate(savedInstanceState);
        // Stored for onCreateView, which uses it for the network helper and the search
        // communicator.
        this.activity = this.getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // enterMethod is called once; a NoSuchFieldError skips the trace. It is paired with the
        // exitMethod just before the return.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PermissionQuickReadFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) { break; }
        }

        View v = inflater.inflate(R.layout.fragment_permission_quick_read, container, false);

        contentRecycler = (RecyclerView) v.findViewById(R.id.recycler_content_search);
        TextView locationText = (TextView) getActivity().findViewById(R.id.plot_address);


        updateAddressPopup = (RelativeLayout)v.findViewById(R.id.update_address_popup);
        infoLayout = (RelativeLayout)v.findViewById(R.id.info);
        emptyView = (RelativeLayout) v.findViewById(R.id.empty_view);

        // Looks up the same view id as infoLayout, so both fields point to one view.
        infoRelativeLayout = (RelativeLayout) v.findViewById(R.id.info);
        updateAddressPopup.setVisibility(View.GONE);
        infoLayout.setVisibility(View.VISIBLE);

            NetworkHelper networkHelper;
            networkHelper = NetworkHelper.getOrCreateInstance(activity.getApplicationContext());
            // With no network, or when the request throws RestError, a default error toast is
            // shown and the list stays empty.
            if (networkHelper.isNetworkAvailable(true)) {
                try {
                    GetSearchRequest searchRequest = buildSearchRequest();

                    SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.create(activity);
                    searchServiceCommunicator.searchArticles(searchRequest, new PermissionQuickReadArticlesListener(this));
                } catch (RestError e) {
                    AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {

                AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_default_error_message), 3);
            }

        // The RecyclerView is set up after the request is sent; the adapter wraps the current
        // articles list.
        contentRecycler.setHasFixedSize(true);
        LinearLayoutManager mLayoutManagerOfOffers = new LinearLayoutManager(getActivity());
        // Replaces the manager created on the line before with a new one.
        mLayoutManagerOfOffers = new LinearLayoutManager(getActivity());
        contentRecycler.setLayoutManager(mLayoutManagerOfOffers);
        adapter = new PermissionArticleAdapter(getActivity(), articles, itemClickListener);
        contentRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Paired with the enterMethod at the start of this method.
        TraceMachine.exitMethod();
        return v;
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
