/*
 * Each label is a padded TextView built in code. The selection lives in the isSelected flag of
 * each category object, so the caller's list holds the state between binds.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.my_project.model.response.service_filter.ServiceFilterListService

/**
 * The service category filter of My Work: one label per category, the selected one in orange. A tap
 * selects that category alone and hands its position to onItemClick.
 */
class ServiceCategoryAdapter(
    private val categories: ArrayList<ServiceFilterListService>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ServiceCategoryAdapter.ViewHolder>() {

    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val label = TextView(parent.context)
        /**
         * setPadding takes pixels, so the padding does not scale with screen density.
         */
        label.setPadding(24, 12, 24, 12)
        return ViewHolder(label)
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.label.text = category.name
        holder.label.setTextColor(ContextCompat.getColor(holder.label.context,
            if (category.isSelected) R.color.orange_dark else R.color.text_color))
        holder.label.setOnClickListener {
            // Reads the position at tap time and clears every other flag. For example, tapping
            // index 2 of four leaves only item 2 selected. A full redraw then recolors every label
            // before the callback runs.
            val index = holder.adapterPosition
            categories.forEachIndexed { i, item -> item.isSelected = i == index }
            notifyDataSetChanged()
            onItemClick(index)
        }
    }
}
