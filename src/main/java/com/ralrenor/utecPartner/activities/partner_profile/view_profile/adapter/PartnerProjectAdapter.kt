/*
 * Adapts a partner's projects to a RecyclerView as compact tiles or vertical rows, choosing the
 * layout by listMode and columnCount. Each compact tile binds either a project or, at position 5,
 * a view-all tile, and its card and link share one Intent. Vertical rows get a card listener only.
 * Every bound project needs a non-null image list with at least one entry; the first entry's
 * imageOption is loaded through Glide.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter

import android.annotation.SuppressLint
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
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.PartnerProjectDetailsActivity
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Project
import com.ralrenor.utecPartner.databinding.PartnerProjectItemBinding
import com.ralrenor.utecPartner.databinding.PartnerProjectItemVeritcalBinding

import java.util.Locale

@Instrumented
class PartnerProjectAdapter(
    private val projects: ArrayList<Project>,
    private val partnerViewType: String,
    private val listMode: String,
    private val columnCount: Int,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the parent in onCreateViewHolder, before any bind. loadImage, getString and
     * the Intents use it.
     */
    lateinit var context: Context

    /**
     * In "SORT" mode a columnCount above 5 adds one slot. For example, 5 projects with columnCount
     * 7 give 6 items, and position 5 is the view-all tile. Otherwise the count is projects.size.
     */
    override fun getItemCount(): Int {
        return if (listMode == "SORT") {
            if (columnCount <= 5) {
                projects.size
            } else {
                projects.size + 1
            }
        } else {
            projects.size
        }
    }

    class ViewHolderSort(val binding: PartnerProjectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolderComplete(val binding: PartnerProjectItemVeritcalBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun loadImage(view: AppCompatImageView, url: String) {
        Glide.with(context).asBitmap().load(url).placeholder(R.drawable.progress_animation_small)
            .error(R.drawable.no_image_placeholder).into(view)
    }

    /**
     * Suppressed because the photo count text is built by concatenation rather than from a format
     * resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderSort) {
            // Declared lateinit so each branch can assign it before the shared listener setup that
            // follows the if/else.
            lateinit var intent: Intent
            // The sixth tile opens the full project listing
            if (position == 5) {
                holder.binding.apply {
                    // Both visibilities are set on every bind because a recycled holder may still
                    // show the other tile.
                    clViewAll.visibility = View.VISIBLE
                    clWithData.visibility = View.GONE

                    // This Intent carries only the view type and DATA_TYPE "PROJECT", with no
                    // project data.
                    intent = Intent(context, PartnerDataListingActivity::class.java)
                    intent.putExtra("PARTNER_VIEW_TYPE", partnerViewType)
                    intent.putExtra("DATA_TYPE", "PROJECT")

                }
            } else {
                holder.binding.apply {
                    clViewAll.visibility = View.GONE
                    clWithData.visibility = View.VISIBLE

                    tvTitle.text = projects[position].title
                    tvLocation.text = projects[position].location?.location

                    // Builds text such as "3 Photos": the image count and a space, then the
                    // localized photos string lowercased with its first letter raised using
                    // Locale.ROOT. A null projectImages makes the !! throw.
                    tvPhotoCount.text = "${projects[position].projectImages!!.size} " +
                            context.getString(R.string.photos).lowercase()
                        .capitalize(Locale.ROOT)
                    // Only the first image is shown, and its imageOption is used as the whole URL
                    // with no prefix. An empty image list makes [0] throw.
                    loadImage(
                        ivProjectImage,
                        projects[position].projectImages!![0].imageOption!!
                    )

                    // The details Intent carries this one project as Gson JSON under
                    // "PROJECT_DETAILS".
                    intent = Intent(context, PartnerProjectDetailsActivity::class.java)
                    intent.putExtra("PROJECT_DETAILS", Gson().toJson(projects[position]))
                    intent.putExtra("PARTNER_VIEW_TYPE", partnerViewType)

                }
            }
            // Runs for both kinds of tile, so the card and the link each get a listener holding
            // the Intent assigned above and this adapter.
            holder.binding.apply {
                mainCard.setOnClickListener(PartnerProjectClickListener(this@PartnerProjectAdapter,intent))
                tvViewAll.setOnClickListener(PartnerProjectLinkClickListener(this@PartnerProjectAdapter,intent))
            }
        }
        if (holder is ViewHolderComplete) {
            holder.binding.apply {
                tvTitle.text = projects[position].title
                tvLocation.text = projects[position].location?.location

                tvPhotoCount.text = "${projects[position].projectImages!!.size} " +
                        context.getString(R.string.photos).lowercase()
                    .capitalize(Locale.ROOT)
                loadImage(
                    ivProjectImage,
                    projects[position].projectImages!![0].imageOption!!
                )

                val intent = Intent(context, PartnerProjectDetailsActivity::class.java)
                intent.putExtra("PROJECT_DETAILS", Gson().toJson(projects[position]))
                intent.putExtra("PARTNER_VIEW_TYPE", partnerViewType)

                // Vertical rows attach only the card listener, built with the same kind of details
                // Intent as the data tiles.
                mainCard.setOnClickListener(PartnerProjectShareClickListener(this@PartnerProjectAdapter,intent))

            }
        }
    }

    /**
     * viewType is ignored: listMode and columnCount pick one layout for all rows, with columnCount
     * 1 in "SORT" mode giving vertical rows. Any other listMode throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when {
            listMode == "SORT" -> {
                if (columnCount == 1) {
                    ViewHolderComplete(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.partner_project_item_veritcal,
                            parent,
                            false
                        )
                    )
                } else {
                    ViewHolderSort(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.partner_project_item,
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
                        R.layout.partner_project_item_veritcal,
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
