/*
 * Handles the reply to the home page category request for the dashboard fragment. While the
 * fragment is still active, it dismisses the loader. It then either hides the shimmer and shows a
 * generic error toast, or swaps the shimmer for the list and rebuilds the fragment's categoryList
 * and solutionServices from the reply, keeping only categories that have at least one service.
 * After that it lets the fragment handle a stored service name and installs a fresh three-column
 * grid adapter over categoryList. Any exception raised along the way ends on the same error path
 * as a failed status.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.text.TextUtils;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageCategoryList;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageSolutionsResponse;
import com.ralrenor.utecPartner.bundling.home.adapter.HomeBundleListingAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Collection;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class CategoryListListener implements NetworkManagerListener<String> {
    public final DashboardFragment dashboardFragment;

    public CategoryListListener(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Replies that arrive after the fragment stopped being active are dropped without touching
        // the view, the loader or the lists.
        if (dashboardFragment.isActive) {
            dashboardFragment.binding.utecLoaderView.dismissUtecLoader(dashboardFragment.getActivity());
            try {
                // The status is compared ignoring case, so "Success" or "SUCCESS" also pass, while
                // a null response goes to the error path.
                if (restResponse == null || !StringsKt.equals(restResponse.getStatus(), "success", true)) {
                    dashboardFragment.hideBundleShimmer();
                    AndroidDesignHelper.showDismissibleErrorToast(dashboardFragment.getActivity(), dashboardFragment.getResources().getString(R.string.common_default_error_message));
                    return;
                }
                // A reply of any other type throws ClassCastException here and lands in the catch
                // block.
                HomePageSolutionsResponse homePageSolutionsResponse = (HomePageSolutionsResponse) restResponse;
                dashboardFragment.binding.includeViewBinding.solutionsListLayout.setVisibility(View.VISIBLE);
                dashboardFragment.binding.includeViewBinding.solutionsShimmerLayout.setVisibility(View.GONE);
                dashboardFragment.binding.includeViewBinding.solutionsList.setVisibility(View.VISIBLE);
                dashboardFragment.binding.includeViewBinding.solutionsShimmerLayout.stopShimmer();
                // The shimmer is already gone at this point, so a null or empty result leaves the
                // list shown with whatever adapter it had before.
                if (homePageSolutionsResponse.getResult() == null) {
                    return;
                }
                Collection<HomePageCategoryList> result = homePageSolutionsResponse.getResult().getResult();
                if (result == null || result.isEmpty()) {
                    return;
                }
                // categoryList is rebuilt from scratch, but solutionServices is only appended to,
                // so services from earlier replies stay in it.
                dashboardFragment.categoryList.clear();
                Iterator<HomePageCategoryList> it = homePageSolutionsResponse.getResult().getResult().iterator();
                while (it.hasNext()) {
                    HomePageCategoryList next = it.next();
                    // A category whose getServices() returns null throws here and takes the error
                    // path. For example, three categories holding 2, 0 and 5 services give a
                    // categoryList of two entries and add 7 services.
                    if (!next.getServices().isEmpty()) {
                        dashboardFragment.categoryList.add(next);
                        dashboardFragment.solutionServices.addAll(next.getServices());
                    }
                }
                // The stored service is handled only after both lists are rebuilt, and the
                // redirect runs before the selection.
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getServiceName())) {
                    dashboardFragment.handleServiceRedirect();
                    dashboardFragment.handleServiceSelection();
                }
                // Rows hold three columns, and a new adapter over categoryList is attached on
                // every successful reply.
                dashboardFragment.binding.includeViewBinding.solutionsList.setLayoutManager(new GridLayoutManager(dashboardFragment.requireActivity(), 3));
                HomeBundleListingAdapter homeBundleListingAdapter = new HomeBundleListingAdapter(dashboardFragment, dashboardFragment.categoryList, homePageSolutionsResponse.getResult().getBaseImageUrl());
                dashboardFragment.binding.includeViewBinding.solutionsList.setAdapter(homeBundleListingAdapter);
                homeBundleListingAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                dashboardFragment.hideBundleShimmer();
                AndroidDesignHelper.showDismissibleErrorToast(dashboardFragment.getActivity(), dashboardFragment.getResources().getString(R.string.common_default_error_message));
            }
        }
    }
}
