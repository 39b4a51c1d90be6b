/*
 * Fills the dashboard's horizontal events carousel from an events response. On success with a
 * non-empty list, it stores the raw list in fragment.events and builds a parallel list of Event
 * display objects in fragment.eventList. It then binds an EventAdapter over the raw list with
 * pager snapping and a dot indicator. An empty list hides the events heading, the view-all link
 * and the list. A failed status or missing data leaves the views untouched.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.adapters.EventAdapter
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.EventsResponse
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Event
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Events

import java.util.ArrayList

class EventsResponseListener(private val fragment: DashboardFragment) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        // Hidden before the status check so that a failed request also clears the loader.
        fragment.binding.utecLoaderView.dismissUtecLoader(fragment.activity)
        if ("success" == response.status) {
            // The cast assumes a successful response is an EventsResponse.
            val eventResponse = response as EventsResponse

            // only a present event list is shown or hidden
            val data = eventResponse.result?.data
            if (data != null) {
                if (data.size > 0) {
                    val eventList = eventResponse.result.data
                    fragment.events = eventList
                    fragment.eventList = ArrayList()
                    for (i in eventList.indices) {
                        val events: Events = eventList[i]
                        val event = Event()
                        event.image = events.imageUrl
                        // Uses the first solution tag. An empty tag list gives an empty
                        // value.
                        event.fromWhere = (events.solutionTag.getOrNull(0) ?: "") as String
                        event.date_time = events.dateTime
                        event.eventname = events.title
                        event.location = events.address
                        event.city = events.city
                        event.keyword = events.subtitle
                        event.ispeopleintrested = events.isInterested
                        // Gives the count in text form, so a like count of 12 becomes "12".
                        event.favCount = StringBuilder("").append(events.likeCount).toString()
                        event.id = events.eventId.toInt()
                        fragment.eventList?.add(event)
                    }
                    val myEventList: ArrayList<Event>? = fragment.eventList
                    fragment.eventList = myEventList
                    // Tells the RecyclerView that item changes do not alter its own size, so it
                    // can skip a full relayout.
                    fragment.binding.includeViewBinding.eventsList.setHasFixedSize(true)

                    val manager: RecyclerView.LayoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
                    fragment.binding.includeViewBinding.eventsList.layoutManager = manager
                    // The adapter receives fragment.events, the raw response list, not the
                    // converted eventList.
                    val eventAdapter: RecyclerView.Adapter<*> = EventAdapter(fragment.context, fragment.events, null, true)
                    fragment.binding.includeViewBinding.eventsList.adapter = eventAdapter
                    // Clearing the fling listener first is needed because attachToRecyclerView
                    // throws IllegalStateException when one is already set. That happens when an
                    // earlier response attached a snap helper to the same list.
                    fragment.binding.includeViewBinding.eventsList.onFlingListener = null
                    val snapHelper: SnapHelper = PagerSnapHelper()
                    // PagerSnapHelper makes each fling settle on a single item.
                    snapHelper.attachToRecyclerView(fragment.binding.includeViewBinding.eventsList)
                    eventAdapter.notifyDataSetChanged()
                    val colorInactive = ContextCompat.getColor(fragment.requireContext(), R.color.whitish_grey)
                    val colorActive = ContextCompat.getColor(fragment.requireContext(), R.color.orange)
                    // Receives the inactive colour first and the active colour second: whitish
                    // grey, then orange.
                    com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(colorInactive, colorActive, fragment.binding.includeViewBinding.eventsList)
                } else {
                    fragment.binding.includeViewBinding.eventsText.visibility = View.GONE
                    fragment.binding.includeViewBinding.viewAllEventsText.visibility = View.GONE
                    fragment.binding.includeViewBinding.eventsList.visibility = View.GONE
                }
            }
        }
    }
}
