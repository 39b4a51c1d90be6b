/*
 * On a tap, stores 302 in the shared int holder, then, if the adapter's listener is set, passes it
 * the row view, the promo's id, the stored code read back from the holder, and the promo name.
 */
package com.ralrenor.utecPartner.adapters

import android.view.View
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data.NewPromoCodeData
import kotlin.jvm.internal.Ref

class PromoCodeIdClickListener(val clickState: Ref.IntRef, val adapter: NewPromoCodeAdapter,
                               val holder: NewPromoCodeAdapter.ViewHolder, val promoCodeData: NewPromoCodeData
): View.OnClickListener {
    override fun onClick(v: View) {
        clickState.element = 302
        if(adapter.mListener != null)
            adapter.mListener!!.onPromoCodeApplied(holder.itemView, promoCodeData.id, clickState.element, promoCodeData.name)
    }

}
