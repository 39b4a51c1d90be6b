/*
 * Lists the referrals whose status is "Expired" from the shared ReferralHelper and keeps that list
 * current. onCreateView fills a vertical RecyclerView from the helper's expired list, switches to
 * the empty layout when there are no entries, registers dataFetchListener as the expired-list
 * listener and adds a pagination scroll listener. A row click asks the helper to update that
 * referral, and fetch results come back through the same listener, which queues refresh, done or
 * error tasks on the main thread. onDestroyView unregisters the listener and drops the binding.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ReferralsNewAdapter;
import com.ralrenor.utecPartner.databinding.FragmentReferralExpiredBinding;
import com.ralrenor.utecPartner.helpers.uiHelpers.ReferralHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.Record;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;

@Instrumented
public class ReferralExpiredFragment extends Fragment implements TraceFieldInterface {

    /**
     * Usable only between onCreateView and onDestroyView; the posted tasks and updateEmptyState
     * read it.
     */
    public FragmentReferralExpiredBinding binding;
    public ReferralHelper referralHelper;
    public ReferralsNewAdapter adapter;

    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(ReferralExpiredFragment.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "ReferralExpiredFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ReferralExpiredFragment#onCreate", null);
        }

        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ReferralExpiredFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ReferralExpiredFragment#onCreateView", null);
        }

        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_referral_expired, container, false));
        // The helper is a shared instance obtained with the application context, so this fragment
        // and the other referral lists read the same data.
        referralHelper = ReferralHelper.getInstance(requireContext().getApplicationContext());

        // Filtering is left to the helper; this fragment only passes the status string, and the
        // same string is given to the adapter.
        ArrayList<Record> expiredList = referralHelper.getListByStatus("Expired");
        adapter = new ReferralsNewAdapter(expiredList, "Expired", recordClickListener);
        binding.recyclerView.setAdapter(adapter);
        // The empty state is decided from the initial list right away, before any fetch result
        // arrives.
        updateEmptyState();

        // The layout manager is attached after the adapter; both are set before the view is
        // returned, so the first layout pass sees both. The scroll listener below gets the same
        // manager to track positions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Registered after the adapter exists, so a result delivered to the listener always finds
        // an adapter.
        referralHelper.setExpiredDataFetchListener(dataFetchListener);
        binding.recyclerView.addOnScrollListener(new ExpiredScrollPaginationListener(this, layoutManager));

        View root = binding.getRoot();
        TraceMachine.exitMethod();
        return root;
    }

    /**
     * With no records only the empty-state layout is visible, otherwise only the list. It
     * dereferences adapter and binding, so it must not run before onCreateView or after
     * onDestroyView.
     */
    public final void updateEmptyState() {
        if (adapter.getReferralList().size() == 0) {
            this.binding.noReferralsLayout.setVisibility(View.VISIBLE);
            this.binding.recyclerView.setVisibility(View.GONE);
        } else {
            this.binding.noReferralsLayout.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Declared as a field initializer, so it exists before onCreateView hands it to the adapter.
     * It looks up adapter only when a click arrives.
     */
    public RecyclerViewClickListener recordClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            // Action 0 sends the record's id, as a one-element list, to updateReferrals. The
            // answer comes back through dataFetchListener, which refreshes this list. Any other
            // action is ignored.
            if (clickAction == 0) {
                Record record = adapter.getReferralList().get(position);
                ArrayList<String> list = new ArrayList<>();
                list.add(record.get_id());
                referralHelper.updateReferrals(list, dataFetchListener);
            }
        }
    };

    public DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            // A null errorType means success. The refresh task is queued on the main Looper, but
            // runOnUiThread runs at once when already on the UI thread, so the done task can run
            // before the refresh. Nothing is posted on success when the fragment is detached.
            if (errorType == null) {
                final Activity activity = getActivity();
                if (activity != null) {
                    new Handler(Looper.getMainLooper())
                            .post(new ExpiredListRefreshTask(ReferralExpiredFragment.this));
                    // On the UI thread the loader that paging showed is dismissed.
                    activity.runOnUiThread(new ExpiredDataFetchedTask(ReferralExpiredFragment.this));
                }
            } else {
                // On error, dataFetch decides the path: false shows the error task, true still
                // refreshes the list. dataFetch is unboxed, so a null value with a set errorType
                // throws.
                if (!dataFetch) {
                    new Handler(Looper.getMainLooper())
                            .post(new ExpiredErrorTask(ReferralExpiredFragment.this));
                } else {
                    new Handler(Looper.getMainLooper())
                            .post(new ExpiredListRefreshTask(ReferralExpiredFragment.this));
                }
            }
        }
    };

    /**
     * The null check covers a view destroyed before onCreateView assigned the helper. Clearing the
     * listener stops further results from being delivered once the binding is null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (referralHelper != null) {
            referralHelper.setExpiredDataFetchListener(null);
        }
        binding = null;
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
