/*
 * Binds the number-of-floors radio options. setData attaches one listener object to each radio,
 * built with this holder and the Floor model. When the host is MandatoryPageActivity or
 * MandatoryPlans with forCustomer set, setData preselects a radio from floor.floorCount.
 * updateOtherSection shows or hides the input row for other floor counts, based on the shared
 * otherCheck flag and the type of the host activity. All state is in the companion object, so
 * every instance shares it.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.api.model.Floor
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utecPartner.databinding.MandatoryItemFloorBinding

class FloorViewHolder(@JvmField val binding: MandatoryItemFloorBinding, @JvmField val activity: Activity) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmField var groundFloorCount: String? = null
        /**
         * Holds the label of the option preselected from the model, and is set only by
         * selectFloorCount.
         */
        var groundFloorCountOld: String? = null
        @JvmField var groundFloorCountInt: Int? = null
        /**
         * Decides in updateOtherSection whether the others input row may appear. selectFloorCount
         * sets it for counts 4 and 5 and never clears it.
         */
        @JvmField var otherCheck = false
        var mandatory = false
        @JvmField var checkData = false

        fun isFloorValid(): Boolean {
            return if (mandatory) {
                checkData
            } else {
                true
            }
        }
    }

    fun getData() {

    }

    /**
     * Maps the model count to a radio and a label. For example, 2 checks groundPlusTwoRadio and
     * stores "Ground + 2 floors", and 7 falls to othersRadio and "Others". A null count returns
     * before checkData or the others row is touched.
     */
    fun selectFloorCount(floor: Floor){
        when(floor.floorCount){
            null -> return
            0 -> {
                binding.groundFloorRadio.isChecked = true
                groundFloorCountOld="Ground floor"
            }
            1 -> {
                binding.groundPlusOneRadio.isChecked = true
                groundFloorCountOld="Ground + 1 floor"
            }
            2 -> {
                binding.groundPlusTwoRadio.isChecked = true
                groundFloorCountOld="Ground + 2 floors"
            }
            3 -> {
                binding.groundPlusThreeRadio.isChecked = true
                groundFloorCountOld="Ground + 3 floors"
            }
            4 -> {
                binding.groundPlusFourRadio.isChecked = true
                otherCheck = true
                groundFloorCountOld="Ground + 4 floors"
            }
            5 -> {
                binding.groundPlusFiveRadio.isChecked = true
                otherCheck = true
                groundFloorCountOld="Ground + 5 floors"
            }
            // 1000 selects no option
            1000 -> {
            }
            else->{
                binding.othersRadio.isChecked = true
                groundFloorCountOld="Others"
            }
        }

        // This is set for every non-null count, including 1000, which checks no radio.
        checkData = true
        // For counts 0 to 3, otherCheck is not reset here, so a true value from an earlier bind
        // still shows the others row.
        updateOtherSection()
    }

    fun setData(floor: Floor) {
        // mandatory is only raised here and never cleared by a non-mandatory model.
        if(floor.isFloorMandatory){
            mandatory = true
            binding.floorsLabel.text =
                HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" + activity.getString(R.string.number_of_floors) +
                        "</font> <font color=#F34A04>*</font>"
                )
        }

        // Listeners are attached before any preselection, so checking a radio in selectFloorCount
        // reaches these listener objects.
        binding.groundFloorRadio.setOnCheckedChangeListener(GroundFloorCheckListener(this, floor))
        binding.groundPlusOneRadio.setOnCheckedChangeListener(GroundPlusOneFloorListener(this, floor))
        binding.groundPlusTwoRadio.setOnCheckedChangeListener(TwoFloorCheckListener(this, floor))
        binding.groundPlusThreeRadio.setOnCheckedChangeListener(FloorThreeCheckListener(this, floor))
        binding.groundPlusFourRadio.setOnCheckedChangeListener(GroundPlusFourFloorListener(this, floor))
        binding.groundPlusFiveRadio.setOnCheckedChangeListener(GroundPlusFiveFloorListener(this, floor))
        binding.othersRadio.setOnCheckedChangeListener(OtherFloorCheckListener(this, floor))

        if(activity is MandatoryPageActivity && MandatoryPageActivity.forCustomer)
            selectFloorCount(floor)
        if(activity is MandatoryPlans && MandatoryPlans.forCustomer)
            selectFloorCount(floor)
    }

    fun updateOtherSection() {
        if (otherCheck) {
            // In MandatoryPlans the row appears unless the service is INDEPENDENT_VR. In
            // MandatoryPageActivity it appears only when atypicalCheck is set. If neither
            // condition holds, the row's visibility and background are left as they were.
            if(activity is MandatoryPlans && HelperDataBundle.serviceId != ServiceList.INDEPENDENT_VR.value) {
                binding.othersInputLayout.visibility = View.VISIBLE
                binding.othersRowLayout.setBackgroundColor(
                    ContextCompat.getColor(
                    activity,
                        R.color.grey_bg
                    )
                )

            }
            if(activity is MandatoryPageActivity && HelperDataBundle.atypicalCheck){
                binding.othersInputLayout.visibility = View.VISIBLE
                binding.othersRowLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.grey_bg))
            }
        } else {
            // Whenever otherCheck is false, the input is hidden and the row goes back to white,
            // whatever the host activity is.
            binding.othersInputLayout.visibility = View.GONE
            binding.othersRowLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        }
    }
}
