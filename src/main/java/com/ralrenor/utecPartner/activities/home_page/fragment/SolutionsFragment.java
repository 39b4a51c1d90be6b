/*
 * Shows the solutions screen and requests the list of service bundles for it. On view creation it
 * inflates the layout and reads the category and from-where arguments. When the network is
 * available, it shows the shimmer placeholder and sends a bundle request built from the stored
 * profession and language. The reply goes to a response listener that holds this fragment.
 * hideViews sets the list, placeholder and recycler views to the same hidden state as the request
 * failure path.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.home.request.HomeBundleRequest;
import com.ralrenor.utecPartner.databinding.FragmentSolutionsBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.utils.AppPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class SolutionsFragment extends Fragment implements TraceFieldInterface {

    public static final int DEFAULT_INDEX = 0;
    public FragmentSolutionsBinding binding;
    /**
     * Set to true only when the from_where argument is a non-empty string; otherwise it stays
     * false.
     */
    public boolean fromWhere;
    /**
     * Taken from the CATEGORY argument, and 0 when that argument is absent.
     */
    public int category;

    // onCreateView starts its trace without a parent, so the given trace is not kept.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public @NotNull View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The trace opened here is closed by exitMethod just before the view is returned.
        TraceMachine.enterMethod(null, "SolutionsFragment#onCreateView", null);
        // Inflates with the fragment's own layout inflater and no parent, rather than with the
        // inflater and container passed in.
        binding = FragmentSolutionsBinding.inflate(getLayoutInflater());
        binding.header.tvTitle.setText(requireActivity().getResources().getString(R.string.str_solutions));

        if (getArguments() != null) {
            category = requireArguments().getInt("CATEGORY", 0);
            if (!TextUtils.isEmpty(requireArguments().getString("from_where"))) {
                fromWhere = true;
            }
        }

        // Stores the value "type" as the GST setting on every view creation, before the network
        // check.
        SharedPreferencesHelper.getInstance().setGst("type");
        // Without a network, no request is sent and the views keep the state set by the layout.
        if (NetworkHelper.getOrCreateInstance(requireActivity()).isNetworkAvailable(true)) {
            try {
                // Shows the list area with the shimmer placeholder running and hides the recycler
                // while the request is outstanding.
                binding.lvSolutions.setVisibility(View.VISIBLE);
                binding.shimmerLayoutSolutions.setVisibility(View.VISIBLE);
                binding.rvSolutions.setVisibility(View.GONE);
                binding.shimmerLayoutSolutions.startShimmer();


                SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(requireActivity());
                HomeBundleRequest request = new HomeBundleRequest();
                request.appId = null;
                request.persona = preferencesHelper.getUserProfession();
                // The stored language code is passed through getLanguageName rather than sent as
                // stored.
                request.language = AppPreferences.getLanguageName(preferencesHelper.getSelectedLanguageCode());
                // A new SolutionsResponseListener bound to this fragment receives the bundle
                // reply.
                BundleServicesCommunicator.initInstance(requireActivity()).listServiceBundles(request, new SolutionsResponseListener(this));

            } catch (Exception e) {
                // Any failure while building or sending the request hides all three views, stops
                // the shimmer and shows the default error toast.
                binding.lvSolutions.setVisibility(View.GONE);
                binding.shimmerLayoutSolutions.setVisibility(View.GONE);
                binding.rvSolutions.setVisibility(View.GONE);
                binding.shimmerLayoutSolutions.stopShimmer();
                AndroidDesignHelper.showDismissibleErrorToast(requireActivity(), requireActivity().getString(R.string.common_default_error_message));
            }
        }
        View view = binding.getRoot();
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

    /**
     * Uses binding, so it may only be called after onCreateView has set it.
     */
    public final void hideViews() {
        binding.lvSolutions.setVisibility(View.GONE);
        binding.shimmerLayoutSolutions.setVisibility(View.GONE);
        binding.rvSolutions.setVisibility(View.GONE);
        binding.shimmerLayoutSolutions.stopShimmer();
    }

}
