/*
 * Holds a newly added service's text, its main category and an optional RecyclerView adapter as
 * one immutable value.
 */
package com.ralrenor.utecPartner.activities.partner_profile.notify

import androidx.recyclerview.widget.RecyclerView

data class AddedServiceByUser(
    val newServiceData: String,
    val mainCategory: String,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
)
