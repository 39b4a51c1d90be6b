/*
 * Adapts a partner's certificates and awards to a RecyclerView in one of two modes fixed at
 * construction. In "SORT" mode it shows certificates, either as compact tiles where position 5
 * becomes a view-all tile, or as vertical rows when columnCount is 1. In "COMPLETE" mode it shows
 * the awards as vertical rows. onCreateViewHolder picks one holder type for the whole list and
 * stores the context that onBindViewHolder and loadImage rely on later.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.PartnerDataListingActivity
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Award
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.AwardsCertificate
import com.ralrenor.utecPartner.databinding.PartnerCertificateAndAwardItemBinding
import com.ralrenor.utecPartner.databinding.PartnerCertificateAndAwardItemVeritcalBinding

@Instrumented
class PartnerAwardAdapter(
    private val certificates: ArrayList<AwardsCertificate>,
    private val awards: ArrayList<Award>,
    private val partnerViewType: String,
    private val listMode: String,
    private val columnCount: Long,
    private val baseUrl: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the parent in every onCreateViewHolder call. A holder is created before it is
     * bound, so loadImage and the Intents read it only after it is set.
     */
    lateinit var context: Context

    /**
     * In "SORT" mode a columnCount above 5 adds one slot to the certificate count. For example,
     * columnCount 6 with 5 certificates gives 6 items: positions 0–4 hold data and position 5
     * holds the view-all tile. Any other mode counts awards.
     */
    override fun getItemCount(): Int {
        return if (listMode == "SORT") {
            if (columnCount <= 5) {
                certificates.size
            } else {
                certificates.size + 1
            }
        } else {
            awards.size
        }
    }

    class ViewHolderSort(val binding: PartnerCertificateAndAwardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolderComplete(val binding: PartnerCertificateAndAwardItemVeritcalBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shows the placeholder drawable while the bitmap loads and the no-image drawable if the load
     * fails. The request follows the lifecycle of context.
     */
    private fun loadImage(view: AppCompatImageView, url: String) {
        Glide.with(context).asBitmap().load(url).placeholder(R.drawable.progress_animation_small)
            .error(R.drawable.no_image_placeholder).into(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderSort) {
            // The sixth tile opens the full award listing
            if (position == 5) {
                // Both visibilities are set on every bind because a recycled holder may still show
                // the other layout.
                holder.binding.apply {
                    clViewAll.visibility = View.VISIBLE
                    constraintWithData.visibility = View.GONE

                    // The Intent carries every certificate as Gson JSON under "AWARD_LIST",
                    // together with the view type and DATA_TYPE "AWARD". It is not started here;
                    // it is handed to the card and link listeners along with this adapter.
                    val intent = Intent(context, PartnerDataListingActivity::class.java)
                    intent.putExtra(
                        "AWARD_LIST", Gson().toJson(certificates)
                    )
                    intent.putExtra("PARTNER_VIEW_TYPE", partnerViewType)
                    intent.putExtra("DATA_TYPE", "AWARD")
                    mainCard.setOnClickListener(PartnerAwardClickListener(this@PartnerAwardAdapter,intent))
                    viewAll.setOnClickListener(PartnerAwardLinkClickListener(this@PartnerAwardAdapter,intent))
                }
            } else {
                holder.binding.apply {
                    clViewAll.visibility = View.GONE
                    constraintWithData.visibility = View.VISIBLE

                    tvAwardTitle.text = certificates[position].name
                    tvUpdateDate.text = certificates[position].receivedOnYear
                    // The photo path is appended to baseUrl with no separator added, so baseUrl
                    // "B/" and photo "p.jpg" give "B/p.jpg".
                    loadImage(clImages, baseUrl + certificates[position].photo)
                }
            }
        }
        if (holder is ViewHolderComplete) {
            // Vertical rows in "SORT" mode come from columnCount 1 and read certificates. In
            // "COMPLETE" mode they read awards, using receivedOn and url in place of
            // receivedOnYear and photo.
            if (listMode == "SORT") {
                holder.binding.apply {
                    tvAwardTitle.text = certificates[position].name
                    tvUpdateDate.text = certificates[position].receivedOnYear
                    loadImage(clImages, baseUrl + certificates[position].photo)
                }
            } else {
                holder.binding.apply {
                    tvAwardTitle.text = awards[position].name
                    tvUpdateDate.text = awards[position].receivedOn
                    loadImage(clImages, baseUrl + awards[position].url)
                }
            }
        }
    }

    /**
     * viewType is ignored: listMode and columnCount pick a single layout for every row. Any
     * listMode other than "SORT" or "COMPLETE" throws IllegalArgumentException on the first row
     * created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when {
            listMode == "SORT" -> {
                if (columnCount == 1.toLong()) {
                    ViewHolderComplete(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.partner_certificate_and_award_item_veritcal,
                            parent,
                            false
                        )
                    )
                } else {
                    ViewHolderSort(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.partner_certificate_and_award_item,
                            parent,
                            false
                        )
                    )
                }
            }
            listMode == "COMPLETE" -> {
                ViewHolderComplete(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.partner_certificate_and_award_item_veritcal,
                        parent,
                        false
                    )
                )
            }
            else -> {
                throw IllegalArgumentException("Different View type")
            }
        }
    }
}
