/*
 * Lists promo codes in a RecyclerView, showing each code's name, subtitle and description, and
 * narrows the list by name through its Filter. promoCodes is the full list and is never changed,
 * while filteredPromoCodes is what getItemCount and onBindViewHolder read; publishResults replaces
 * filteredPromoCodes after each filter pass. A click on a row is passed to
 * PromoCodeIdClickListener or PromoCodeClickListener, each built with a new Ref.IntRef, but only
 * when the code has a name and mListener is set.
 */
package com.ralrenor.utecPartner.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.listeners.PromoCodeCallbackListener
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data.NewPromoCodeData

class NewPromoCodeAdapter(val context: Context, private val promoCodes: List<NewPromoCodeData>?, val mListener: PromoCodeCallbackListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Starts as the same list as promoCodes, so every code shows until a filter is applied.
     */
    private var filteredPromoCodes: List<NewPromoCodeData>? = promoCodes
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val resultList: List<NewPromoCodeData>?
                if (charString.isEmpty()) {
                    resultList = promoCodes
                } else {
                    val filteredList: ArrayList<NewPromoCodeData> = ArrayList()
                    // promoCodes must be non-null here: when the query is non-empty, the !! throws
                    // on a null list.
                    for (userListFields in promoCodes!!) {
                        // Matching is a case-insensitive substring test on the name, so the query
                        // "sav" keeps "SAVE10". A null name counts as empty, so it never matches a
                        // non-empty query.
                        if (userListFields.name.orEmpty()
                                .lowercase().contains(charString.lowercase())
                            || userListFields.name.orEmpty().contains(charSequence)
                        ) {
                            filteredList.add(userListFields)
                        }
                    }
                    resultList = filteredList
                }
                val filterResults = FilterResults()
                // Filter runs performFiltering on a worker thread and publishResults on the main
                // thread, so the list shown is updated only in publishResults.
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Swaps in the new result and redraws every row, since the list may have changed
                // at any position.
                filteredPromoCodes = filterResults.values as ArrayList<NewPromoCodeData>?
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // Counts the filtered list, not promoCodes; the !! throws if that list is null.
        return filteredPromoCodes!!.size
    }

    /**
     * Looks up each row view once, when the holder is made. The fields are nullable because
     * findViewById returns null for an id the layout lacks.
     */
    class ViewHolder(val binding: View) : RecyclerView.ViewHolder(binding.rootView) {
        var promoDetailRelative: RelativeLayout? = null
        var promocodeTxt: TextView? = null
        var applyText: TextView? = null
        var discountTitleText: TextView? = null
        var discountDiscText: TextView? = null

        init {
            promoDetailRelative = itemView.findViewById(R.id.promo_detail_relative)
            promocodeTxt = itemView.findViewById(R.id.promocode_txt)
            applyText = itemView.findViewById(R.id.apply_text)
            discountTitleText = itemView.findViewById(R.id.discount_title_text)
            discountDiscText = itemView.findViewById(R.id.discount_disc_text)
            val termsCondText: TextView? = itemView.findViewById(R.id.terms_cond_txt)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val singlePromoCode = holder as NewPromoCodeAdapter.ViewHolder
        // position indexes the filtered list, so it can differ from the code's place in
        // promoCodes.
        val promoCodeData: NewPromoCodeData? = filteredPromoCodes!![position]
        if (promoCodeData != null) {
            // Empty or null fields are written as "" so a recycled row never keeps text from the
            // code it showed before.
            if (!TextUtils.isEmpty(promoCodeData.name)) singlePromoCode.promocodeTxt!!.setText(
                promoCodeData.name
            ) else singlePromoCode.promocodeTxt!!.setText("")
            if (!TextUtils.isEmpty(promoCodeData.subtitle)) singlePromoCode.discountTitleText!!.setText(
                promoCodeData.subtitle
            ) else singlePromoCode.discountTitleText!!.setText("")

            if (!TextUtils.isEmpty(promoCodeData.description)) singlePromoCode.discountDiscText!!.setText(
                promoCodeData.description
            ) else singlePromoCode.discountDiscText!!.setText("")
        }

        // The apply text applies the code (302, with its id) and the card shows its details (301,
        // with the row position). Nothing is sent when the name is empty or there is no listener.
        singlePromoCode.applyText?.setOnClickListener {
            if (!TextUtils.isEmpty(promoCodeData?.name) && mListener != null)
                PromoCodeIdClickListener(Ref.IntRef(), this, singlePromoCode, promoCodeData!!).onClick(it)
        }

        singlePromoCode.promoDetailRelative?.setOnClickListener(View.OnClickListener {
            if (!TextUtils.isEmpty(promoCodeData?.name) && mListener != null)
                // position is the one captured at bind time and refers to the filtered list.
                PromoCodeClickListener(Ref.IntRef(), this, singlePromoCode, position, promoCodeData!!).onClick(it)
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_promocode, parent, false)
        return NewPromoCodeAdapter.ViewHolder(binding)
    }
}
