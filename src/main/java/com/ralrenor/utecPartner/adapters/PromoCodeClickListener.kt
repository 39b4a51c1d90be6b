/*
 * On a tap, stores 301 in the shared int holder and, if the adapter has a listener, passes it the
 * row view, position, 301 and the promo name.
 */
package com.ralrenor.utecPartner.adapters

import android.view.View
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data.NewPromoCodeData
import kotlin.jvm.internal.Ref

class PromoCodeClickListener(val clickState: Ref.IntRef, val adapter: NewPromoCodeAdapter, val holder: NewPromoCodeAdapter.ViewHolder,
                             val position: Int, val promoCodeData: NewPromoCodeData
): View.OnClickListener {
    override fun onClick(v: View) {
        clickState.element = 301
        adapter.mListener?.onPromoCodeApplied(holder.itemView, position, 301, promoCodeData.name)
    }

}
