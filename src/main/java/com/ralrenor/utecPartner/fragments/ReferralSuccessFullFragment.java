/*
 * The adapter starts with a copy of the helper's "Completed" records and the empty view is set
 * right away. The helper's successfulDataFetchListener field is then set to a
 * ReferralSuccessPresenter for this fragment, and that same field is passed to updateReferrals
 * when a row's action is tapped, so the reply to a refer-again request refreshes this list.
 * onDestroyView nulls both binding and that field.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ReferralsNewAdapter;
import com.ralrenor.utecPartner.databinding.FragmentReferralSuccessfullBinding;
import com.ralrenor.utecPartner.helpers.uiHelpers.ReferralHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.ArrayList;

/**
 * Lists the referrals whose status is "Completed"; ReferralSuccessPresenter reloads them whenever
 * the helper reports a fetch.
 */
public class ReferralSuccessFullFragment extends Fragment {
    public FragmentReferralSuccessfullBinding binding;
    public ReferralHelper referralHelper;
    public ReferralsNewAdapter referralAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_referral_successfull, container, false));
        referralHelper = ReferralHelper.getInstance(requireContext().getApplicationContext());
        // The copy keeps the helper's own list object out of the adapter.
        referralAdapter = new ReferralsNewAdapter(new ArrayList<>(referralHelper.getListByStatus("Completed")), "Completed", recordClickListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(referralAdapter);
        updateView();
        // Assigned straight to the helper's public field, replacing any listener already there.
        referralHelper.successfulDataFetchListener = new ReferralSuccessPresenter(this);
        return binding.getRoot();
    }

    /** Action 0 (refer again) sends the referral's id to the helper. */
    public final RecyclerViewClickListener recordClickListener = (view, position, clickAction) -> {
        if (clickAction == 0) {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(referralAdapter.getReferralList().get(position).get_id());
            // Passes whatever listener the helper field holds at the time of the tap, normally the
            // presenter set in onCreateView.
            referralHelper.updateReferrals(ids, referralHelper.successfulDataFetchListener);
        }
    };

    /** With no completed referral the empty layout shows instead of the list. */
    public final void updateView() {
        // updateView can be reached from a refresh after the view is gone; with binding null it
        // does nothing.
        if (binding == null) {
            return;
        }
        boolean empty = referralAdapter.getReferralList().isEmpty();
        binding.noReferralsLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Cleared so the helper stops reporting fetches to a fragment without a view.
        referralHelper.successfulDataFetchListener = null;
    }
}
