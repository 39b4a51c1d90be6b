/*
 * Shows a vertical list of learn topic cards and requests them from LearnCommunicator a page at a
 * time. onCreate wires a RecyclerView to LearnTopicsAdapter over the topics list, attaches
 * LearnDashboardScrollListener and then calls loadTopics for page 0. loadTopics builds a
 * LearnRequest from the stored user profession, six fixed card categories, currentPage and the
 * default limit, sets isLoading and passes the reply to LearnDashboardResponseListener. Both
 * listeners receive this activity, and the paging fields are public, so they are reachable from
 * those collaborators.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.LearnTopicsAdapter;
import com.ralrenor.utecPartner.communicators.LearnCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects.LearnRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class LearnDashboardActivity extends AppCompatActivity implements TraceFieldInterface {
    public final String className = LearnDashboardActivity.class.getSimpleName();
    public Integer currentPage = 0;
    /**
     * Set true just before getTopicCards is called, and set back to false when that call throws
     * RestError.
     */
    public boolean isLoading = false;
    public boolean hasMore = false;
    public int pendingCount;
    public int lastLoadedPage;

    public LearnTopicsAdapter adapter;
    public UtecLoaderView loaderView;

    /**
     * A single listener built with this activity and handed to the adapter for item clicks.
     */
    public final RecyclerViewClickListener clickListener = new LearnTopicClickListener(this);

    /**
     * Created empty in onCreate before the adapter, which receives this list as its data.
     */
    public List<LearnTopic> topics;

    public int scrollOffset = 0;

    /**
     * Holds the trace that the New Relic agent passes in through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens a New Relic trace for this activity; the exitMethod call at the end of onCreate
        // closes the method segment entered below.
        TraceMachine.startTracing("LearnDashboardActivity");
        try {
            // A NoSuchFieldError raised by the agent here is swallowed, so tracing problems do not
            // stop the activity from being created.
            TraceMachine.enterMethod(null, "LearnDashboardActivity#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_dashboard);

        loaderView = findViewById(R.id.utec_loader_view);
        // Must exist before the adapter is constructed, because the adapter is given this list.
        topics = new ArrayList<>();
        // Always evaluates to 0, so every creation of the activity starts from the first page.
        currentPage = Math.max(0, 0);

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new LearnTopicsAdapter(this, topics, clickListener);

        RecyclerView recyclerView = findViewById(R.id.rcv_topics_data);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // onCreate requests only the first page itself; anything beyond it goes through this
        // scroll listener.
        recyclerView.addOnScrollListener(new LearnDashboardScrollListener(this, manager));

        loadTopics();
        TraceMachine.exitMethod();
    }

    public final void loadTopics() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this);
        // When the network is unavailable, only a toast is shown and the loader dismissed; no
        // request is built and isLoading is left as it was.
        if (networkHelper.isNetworkAvailable(true)) {
            // The full-screen loader appears only for the first page; later pages are requested
            // without it.
            if ((currentPage.equals(0))) {
                loaderView.showUtecLoader(this);
            }
            // Page size comes from a shared constant and does not change between pages.
            Integer pageSize = Constants.LEARN_DEFAUT_LIMIT;
            List<String> audiences = new ArrayList<String>();
            // Dealer/retailer profession is sent as is, other professions in plural
            if (!(SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession().equals("dealerRetailer"))) {
                audiences.add(SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession() + "s");
            } else {
                audiences.add(SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession());
            }

            List<String> cards = new ArrayList<>();

            // The same six card categories are requested on every page.
            cards.add("Plans");
            cards.add("Style");
            cards.add("Finance");
            cards.add("Experts");
            cards.add("Permissions");
            cards.add("Construction");

            // Combines categories, audiences, the current page index and page size into one
            // request.
            LearnRequest request = new LearnRequest(cards, audiences, currentPage, pageSize);
            try {
                isLoading = true;
                LearnCommunicator.create(this).getTopicCards(request, new LearnDashboardResponseListener(this));
            } catch (RestError exception) {
                // The request could not be sent, so an error toast is shown, the loading state is
                // cleared and the loader is hidden.
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
                isLoading = false;
                loaderView.dismissUtecLoader(this);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_no_internet_message), 3);
            loaderView.dismissUtecLoader(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to ApplicationStateMonitor, paired with activityStopped in onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
