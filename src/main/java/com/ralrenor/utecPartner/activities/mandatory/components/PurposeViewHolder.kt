/*
 * Shows or hides the typical-home section of a purpose item based on flags kept in the companion,
 * and reports whether the item passes validation.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.databinding.MandatoryItemPurposeBinding

class PurposeViewHolder(@JvmField val binding: MandatoryItemPurposeBinding, @JvmField val activity: Activity) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reads the shared typicalHomeBuilding flag. When it is true, the section is shown on a grey
     * background; when it is false, the section is hidden and the background turns white.
     */
    fun updateBackground() {
        if (typicalHomeBuilding) {
            binding.typicalHomeLayout.visibility = View.VISIBLE
            binding.containerLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.grey_bg))
        } else {
            binding.typicalHomeLayout.visibility = View.GONE
            binding.containerLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        }
    }

    companion object {
        var purposeHomeBuilding = "Residential"
        var typicalHomeBuilding = false
        var mandatory = false
        var checkData = false
        /**
         * Passes unless the item is mandatory and checkData is still false. For example, mandatory
         * true with checkData false gives false, and any case with mandatory false gives true.
         */
        fun isValid(): Boolean {
            return !mandatory || checkData
        }
    }

}
