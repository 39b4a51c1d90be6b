/*
 * Enables and shows a row's add-service-manually text, and switches its color, only while the
 * watched field holds something other than blanks. Of the three callbacks, only onTextChanged does
 * anything.
 */
package com.ralrenor.utecPartner.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.ralrenor.utecPartner.R

class OnBindViewHolderTextWatcher(
    var viewHolder: PartnerServiceOfferedAdapter.ViewHolder,
    var adapter: PartnerServiceOfferedAdapter,
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // trim with it <= ' ' drops spaces and control characters, so "   " counts as empty.
        if (s.toString().trim { it <= ' ' }.isEmpty()) {
            viewHolder.addServiceManually!!.setEnabled(false)

            viewHolder.addServiceManually!!.setTextColor(
                ContextCompat.getColor(adapter.mContext,
                R.color.text_color_light_black))

            // INVISIBLE hides the control but keeps its space in the row's layout.
            viewHolder.addServiceManually!!.visibility = View.INVISIBLE

        } else {
            viewHolder.addServiceManually!!.setEnabled(true)

            viewHolder.addServiceManually!!.setTextColor(
                ContextCompat.getColor(adapter.mContext,
                R.color.fill_color))
            viewHolder.addServiceManually!!.visibility = View.VISIBLE

        }
    }

    override fun afterTextChanged(p0: Editable) {
    }
}
