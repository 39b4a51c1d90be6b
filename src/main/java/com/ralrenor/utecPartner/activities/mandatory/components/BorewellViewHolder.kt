/*
 * Binds a borewell item: it shows or hides the underground-tank and borewell question rows
 * according to the Borewell model's flags, and adds a colored asterisk to a label when that
 * question is mandatory. Each radio group gets a listener object that receives this holder and the
 * model. Validation state is kept in the companion object, so every instance shares it instead of
 * each row having its own.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.api.model.Borewell
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.databinding.MandatoryItemBorewellBinding

class BorewellViewHolder(@JvmField val binding: MandatoryItemBorewellBinding,@JvmField val activity: Activity):
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Shared by all holders of this type, so binding a second borewell item overwrites the values
     * set by the first.
     */
    companion object {

        var mandatory = false
        @JvmField var checkData = false
        @JvmField var borewellAvailable: Int? = null
        @JvmField var underWaterTank: Int? = null

        /**
         * Reports checkData only when mandatory is set; otherwise it returns true, so with
         * mandatory false the result is true even if checkData is false.
         */
        fun isBorewellValid(): Boolean {
            return if (mandatory) {
                checkData
            } else {
                true
            }
        }
    }

    fun setData(borewell: Borewell) {
        // mandatory is only ever raised here and never cleared, so once any bound item has a
        // mandatory flag, later binds stay mandatory.
        if(borewell.isBorewellAvailableMandatory || borewell.isUnderWaterTankMandatory)
            mandatory = true

        if(borewell.isUnderWaterTank){
           if(borewell.isUnderWaterTankMandatory){
               binding.haveUnderwaterTank.text = HelperDataBundle.fromHtml(
                   "<font color=#992c2d4b>" + activity.getString(R.string.do_you_have_an_underground_tank) +
                       "</font> <font color=#F34A04>*</font> "
               )
           }
            binding.haveUnderwaterTank.visibility = View.VISIBLE
            binding.underwaterTankRadioGroup.visibility = View.VISIBLE
        } else {
            binding.haveUnderwaterTank.visibility = View.GONE
            binding.underwaterTankRadioGroup.visibility = View.GONE
        }
        if(borewell.isBorewellAvailable){
            if(borewell.isBorewellAvailableMandatory){
                binding.borewellAvailable.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" + activity.getString(R.string.str_borewell_available) +
                        "</font> <font color=#F34A04>*</font> "
                )
            }
            binding.borewellAvailable.visibility = View.VISIBLE
            binding.borewellRadioGroup.visibility = View.VISIBLE
        } else {
            binding.borewellAvailable.visibility = View.GONE
            binding.borewellRadioGroup.visibility = View.GONE
        }
        // Listeners are replaced on each bind, so callbacks always use the model passed to the
        // latest setData call.
        binding.underwaterTankRadioGroup.setOnCheckedChangeListener(BorewellTankCheckListener(this, borewell))
        binding.borewellRadioGroup.setOnCheckedChangeListener(BorewellAvailableListener(this, borewell))
    }
}
