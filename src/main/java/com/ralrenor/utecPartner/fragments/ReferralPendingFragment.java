/*
 * The fragment fills its adapter with a copy of the helper's pending records and registers
 * dataFetchListener as the helper's pending listener. Each reminder request goes through
 * referralHelper.updateReferrals with that same listener, and a row's reminder first shows the
 * loader. When the helper calls back, the loader is hidden and the adapter's list is refilled from
 * the helper on the main thread. onDestroyView nulls binding and unregisters the listener, and
 * both callback stages check binding first, so a late reply never touches a destroyed view.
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

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ReferralsNewAdapter;
import com.ralrenor.utecPartner.databinding.FragmentReferralPendingBinding;
import com.ralrenor.utecPartner.helpers.uiHelpers.ReferralHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.Record;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;

/**
 * The pending referrals of ReferralsNewActivity. Referrals can be ticked one by one or all at
 * once ("remind all") and reminded together with the send button, or one at a time from the row's
 * action; the list is refreshed whenever the helper reports new data.
 */
public class ReferralPendingFragment extends Fragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; code that runs later checks for null before
     * using it.
     */
    public FragmentReferralPendingBinding binding;
    public ReferralHelper referralHelper;
    public ReferralsNewAdapter referralAdapter;
    /** The status sent with the selected referrals when they are reminded. */
    public String referralStatus = "Pending";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_referral_pending, container, false));
        referralHelper = ReferralHelper.getInstance(requireContext().getApplicationContext());
        // A new ArrayList wraps the helper's pending records, so the adapter never holds the list
        // object the helper returned; later refreshes clear and refill this copy in place.
        referralAdapter = new ReferralsNewAdapter(new ArrayList<>(referralHelper.getListByStatus("Pending")), "Pending", recordClickListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(referralAdapter);
        // Toggling "remind all" sets every row's selected flag to the same value, so unticking it
        // also clears rows ticked one by one; notifyDataSetChanged redraws all rows to show the
        // new ticks.
        binding.remindAll.setOnCheckedChangeListener((button, isChecked) -> {
            for (Record record : referralAdapter.getReferralList()) {
                record.setSelected(isChecked);
            }
            referralAdapter.notifyDataSetChanged();
        });
        binding.sendReminder.setOnClickListener(new ReferralPendingSubmitListener(this));
        // Registered before the first updateView so fetches reported from now on refresh this
        // list; onDestroyView removes it again.
        referralHelper.setPendingDataFetchListener(dataFetchListener);
        updateView();
        return binding.getRoot();
    }

    /** The empty view shows instead of the list when no referral is pending. */
    public final void updateView() {
        // For example, with 0 pending records the empty layout becomes VISIBLE and the list GONE,
        // and with 3 records it is the other way round.
        boolean empty = referralAdapter.getReferralList().isEmpty();
        binding.noReferralsLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public final DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            // A reply can arrive after the fragment has left its activity or lost its view; it is
            // then dropped.
            Activity activity = getActivity();
            if (activity == null || binding == null) {
                return;
            }
            // Both runnables go to the main looper's queue in posting order, so the loader is
            // hidden before the list is refreshed, whatever thread the helper calls back on.
            new Handler(Looper.getMainLooper()).post(new ReferralLoaderHideRunnable(ReferralPendingFragment.this));
            new Handler(Looper.getMainLooper()).post(() -> {
                // Checked again because the view can be destroyed between posting this runnable
                // and running it.
                if (binding == null) {
                    return;
                }
                // The pending list is read from the helper again and copied, then swapped into the
                // adapter's own list with clear and addAll, so the adapter keeps the same list
                // object.
                ArrayList<Record> pending = new ArrayList<>(referralHelper.getListByStatus("Pending"));
                referralAdapter.getReferralList().clear();
                referralAdapter.getReferralList().addAll(pending);
                referralAdapter.notifyDataSetChanged();
                updateView();
            });
        }
    };

    /** The row's action reminds that one referral. */
    public final RecyclerViewClickListener recordClickListener = (view, position, clickAction) -> {
        // Only action 0 is handled; any other action code does nothing.
        if (clickAction == 0) {
            ArrayList<String> ids = new ArrayList<>();
            // The position indexes the adapter's current list, so position 2 reminds the third
            // record shown.
            ids.add(referralAdapter.getReferralList().get(position).get_id());
            // The loader is shown before the request; dataFetchListener's reply is what hides it
            // and reloads the list.
            new Handler(Looper.getMainLooper()).post(new ReferralLoaderShowRunnable(this));
            referralHelper.updateReferrals(ids, dataFetchListener);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling binding makes any callback still queued return early, and clearing the helper's
        // listener stops further replies from reaching this fragment.
        binding = null;
        referralHelper.setPendingDataFetchListener(null);
    }
}
