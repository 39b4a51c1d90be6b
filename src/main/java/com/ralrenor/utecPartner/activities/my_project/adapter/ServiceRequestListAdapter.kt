package com.ralrenor.utecPartner.activities.my_project.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult

/**
 * Rows of service requests: icon, name and status. A tap on a row goes to onItemClick with its
 * position; a row whose feedback is open shows stars, and picking one goes to onRatingClick with the
 * position and the stars. The paging placeholder row (empty values) draws as an empty row.
 */
open class ServiceRequestListAdapter(
    private val serviceRequests: ArrayList<ServiceRequestListResult>,
    private val onItemClick: (Int) -> Unit,
    private val onRatingClick: (Int, Int) -> Unit
) : RecyclerView.Adapter<ServiceRequestListAdapter.ViewHolder>() {

    class ViewHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val icon = ImageView(row.context)
        val name = TextView(row.context)
        val status = TextView(row.context)
        val rating = RatingBar(row.context, null, android.R.attr.ratingBarStyleSmall)

        init {
            row.orientation = LinearLayout.VERTICAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rating.numStars = 5
            rating.stepSize = 1f
            rating.setIsIndicator(false)
            listOf(icon, name, status, rating).forEach { row.addView(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LinearLayout(parent.context))

    override fun getItemCount() = serviceRequests.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val request = serviceRequests[position]
        holder.name.text = request.serviceName
        holder.status.text = request.serviceStatus
        Glide.with(holder.icon).load(request.serviceIcon).placeholder(R.drawable.ic_my_project_drpdwn).into(holder.icon)
        holder.rating.onRatingBarChangeListener = null
        holder.rating.rating = 0f
        holder.rating.visibility = if (request.feedBackDetails?.showFeedback == true) View.VISIBLE else View.GONE
        holder.rating.setOnRatingBarChangeListener { _, stars, fromUser ->
            if (fromUser) onRatingClick(holder.adapterPosition, stars.toInt())
        }
        holder.row.setOnClickListener { onItemClick(holder.adapterPosition) }
    }
}
