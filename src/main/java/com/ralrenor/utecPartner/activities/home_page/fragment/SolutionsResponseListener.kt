/*
 * Fills the solutions list of SolutionsFragment from a HomePageSolutionsResponse. On a success
 * status it swaps the shimmer placeholder for the list, drops categories that have no services,
 * binds a HomePageMainSolutionsAdapter and scrolls to fragment.category. A serviceName stored in
 * SharedPreferencesHelper can then override the scroll position, and it is cleared once it is
 * used. A failed status, or an exception while the fragment is attached, hides the views and shows
 * a generic error toast.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.home_page.adapter.HomePageMainSolutionsAdapter
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageCategoryList
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageSolutionsResponse
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse

class SolutionsResponseListener(
    private val fragment: SolutionsFragment
) : NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse?) {
        try {
            // A null response and a status other than "success" (ignoring case) both go to the
            // else branch.
            if (response != null && response.status.equals("success", ignoreCase = true)) {
                val homePageSolutionsResponse = response as HomePageSolutionsResponse
                fragment.binding.apply {
                    // The views are switched before the result is checked. So the shimmer stops
                    // even when the result turns out null or empty and only a toast follows.
                    lvSolutions.visibility = View.VISIBLE
                    shimmerLayoutSolutions.visibility = View.GONE
                    rvSolutions.visibility = View.VISIBLE
                    shimmerLayoutSolutions.stopShimmer()

                    // With run, return@run can leave the list setup early and still reach the
                    // hyphenated-key check after the block.
                    run {
                        if (homePageSolutionsResponse.result == null) {
                            AndroidDesignHelper.showDismissibleErrorToast(
                                fragment.requireActivity(),
                                fragment.resources.getString(R.string.common_default_error_message)
                            )
                            return@run
                        }

                        // The non-null assertion comes after the null check on result just above.
                        val categories = homePageSolutionsResponse.result!!.result
                        // A null or empty category list ends the setup with the error toast, and
                        // the list views stay visible.
                        if (categories.isNullOrEmpty()) {
                            AndroidDesignHelper.showDismissibleErrorToast(
                                fragment.requireActivity(),
                                fragment.resources.getString(R.string.common_default_error_message)
                            )
                            return@run
                        }

                        val linearLayoutManager = LinearLayoutManager(fragment.requireActivity())
                        rvSolutions.layoutManager = linearLayoutManager

                        // categoryNames grows alongside filteredCategories, and only its size is
                        // read below.
                        val filteredCategories = ArrayList<HomePageCategoryList>()
                        val categoryNames = ArrayList<String?>()
                        // For example, categories A (2 services), B (empty list) and C (null
                        // services) give filteredCategories [A] and one name.
                        categories.forEach { category ->
                            if (!category.services.isNullOrEmpty()) {
                                filteredCategories.add(category)
                                categoryNames.add(category.service_category_translated_name)
                            }
                        }

                        val homePageMainSolutionsAdapter = HomePageMainSolutionsAdapter(
                            fragment.requireActivity(),
                            filteredCategories,
                            homePageSolutionsResponse.result!!.baseImageUrl!!,
                            fragment.fromWhere,
                            fragment.category
                        )
                        rvSolutions.adapter = homePageMainSolutionsAdapter
                        homePageMainSolutionsAdapter.notifyDataSetChanged()
                        // fragment.category is used as a position in the filtered list and is also
                        // passed to the adapter.
                        rvSolutions.scrollToPosition(fragment.category)

                        // With exactly three kept categories, the keys map to positions 0, 1 and
                        // 2. Otherwise they map one higher, to 1, 2 and 3. For example, four
                        // categories with "civilconstruction" scroll to position 2. A matched key
                        // is set to null so the scroll happens once.
                        if (categoryNames.size == 3) {
                            when (SharedPreferencesHelper.getInstance().serviceName) {
                                "designdetails" -> {
                                    rvSolutions.scrollToPosition(0)
                                    SharedPreferencesHelper.getInstance().serviceName = null
                                }
                                "civilconstruction" -> {
                                    rvSolutions.scrollToPosition(1)
                                    SharedPreferencesHelper.getInstance().serviceName = null
                                }
                                "specialityhomebuilding" -> {
                                    rvSolutions.scrollToPosition(2)
                                    SharedPreferencesHelper.getInstance().serviceName = null
                                }
                            }
                        } else if (SharedPreferencesHelper.getInstance().serviceName != null) {
                            when (SharedPreferencesHelper.getInstance().serviceName) {
                                "designdetails" -> {
                                    rvSolutions.scrollToPosition(1)
                                    SharedPreferencesHelper.getInstance().serviceName = null
                                }
                                "civilconstruction" -> {
                                    rvSolutions.scrollToPosition(2)
                                    SharedPreferencesHelper.getInstance().serviceName = null
                                }
                                "specialityhomebuilding" -> {
                                    rvSolutions.scrollToPosition(3)
                                    SharedPreferencesHelper.getInstance().serviceName = null
                                }
                            }
                        }
                    }

                    // Fallback for the hyphenated civil construction key
                    if (SharedPreferencesHelper.getInstance().serviceName != null &&
                        SharedPreferencesHelper.getInstance().serviceName.equals("civil-construction")
                    ) {
                        // This runs even after an early return@run, and always goes to position 1
                        // whatever the category count.
                        rvSolutions.scrollToPosition(1)
                        SharedPreferencesHelper.getInstance().serviceName = null
                    }
                }
            } else {
                // The else branch is reached for a null response or a failed status.
                fragment.hideViews()
                AndroidDesignHelper.showDismissibleErrorToast(
                    fragment.requireActivity(),
                    fragment.resources.getString(R.string.common_default_error_message)
                )
            }
        } catch (e: Exception) {
            // Any exception while the fragment is attached, including a failed cast to
            // HomePageSolutionsResponse, ends with the same hidden views and error toast as a
            // failed status.
            e.printStackTrace()
            // requireActivity and resources throw IllegalStateException on a detached fragment.
            // Returning here keeps a second exception from being thrown inside the catch.
            if (!fragment.isAdded) return
            fragment.hideViews()
            AndroidDesignHelper.showDismissibleErrorToast(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.common_default_error_message)
            )
        }
    }
}
