/*
 * Shows a list of image URLs through Glide in one of two layouts fixed by listMode. "SORT" tiles
 * give their card a click listener holding the adapter and the row position, while "LONG" items
 * only display the image. The context stored by onCreateViewHolder is what loadImage uses during
 * binding.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.databinding.PartnerProjectImageItemBinding
import com.ralrenor.utecPartner.databinding.PartnerProjectImageViewItemBinding

@Instrumented
class PartnerProjectImageAdapter(
    @JvmField val imageUrls: ArrayList<String>,
    private val listMode: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, which runs before any bind that calls loadImage.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    class ViewHolderSort(val binding: PartnerProjectImageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolderLong(val binding: PartnerProjectImageViewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun loadImage(view: AppCompatImageView, url: String) {
        Glide.with(context).asBitmap().load(url).placeholder(R.drawable.progress_animation_small)
            .error(R.drawable.no_image_placeholder).into(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderSort) {
            holder.binding.apply {
                loadImage(ivImage,imageUrls[position])

                // The listener gets the position as a value captured at bind time, along with this
                // adapter.
                mainCard.setOnClickListener(PartnerProjectImageClickListener(this@PartnerProjectImageAdapter,position))
            }
        }
        // "LONG" items load the image but attach no listener.
        if (holder is ViewHolderLong) {
            holder.binding.apply {
                loadImage(ivImage,imageUrls[position])
            }
        }
    }

    /**
     * viewType is ignored: every row uses the layout for listMode, and any value other than "SORT"
     * or "LONG" throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when {
            listMode == "SORT" -> {
                ViewHolderSort(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.partner_project_image_item,
                        parent,
                        false
                    )
                )
            }
            listMode == "LONG" -> {
                ViewHolderLong(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.partner_project_image_view_item,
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
