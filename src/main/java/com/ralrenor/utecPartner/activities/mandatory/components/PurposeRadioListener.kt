/*
 * Updates the building purpose when a purpose radio button is checked. It stores the purpose label
 * and flags in PurposeViewHolder's static fields, shows the matching detail text, refreshes the
 * shared input status and, depending on the host activity, recomputes typicalHomeBuilding and the
 * background.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.view.View
import android.widget.RadioGroup
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans

class PurposeRadioListener(private val purposeViewHolder: PurposeViewHolder) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        purposeViewHolder.binding.txtPurposeDetail.visibility = View.VISIBLE
        // An id that matches none of the three buttons leaves the previous purpose label and
        // detail text unchanged, but the detail view is still made visible.
        if (checkedId == purposeViewHolder.binding.purposeResidential.id) {
            PurposeViewHolder.purposeHomeBuilding = "Residential"
            purposeViewHolder.binding.txtPurposeDetail.text = purposeViewHolder.activity.resources.getString(R.string.str_residential_purpose_detail)
        } else if (checkedId == purposeViewHolder.binding.purposeBoth.id) {
            PurposeViewHolder.purposeHomeBuilding = "Residence with Commercial"
            purposeViewHolder.binding.txtPurposeDetail.text = purposeViewHolder.activity.resources.getString(R.string.str_residential_commercial_purpose_detail)
        } else if (checkedId == purposeViewHolder.binding.purposeCommercial.id) {
            PurposeViewHolder.purposeHomeBuilding = "Commercial"
            purposeViewHolder.binding.txtPurposeDetail.text = purposeViewHolder.activity.resources.getString(R.string.str_commercial_purpose_detail)
        }
        // checkData is set on every change, whichever button was chosen.
        PurposeViewHolder.checkData = true

        HelperDataBundle.updateDataInputStatus(purposeViewHolder.activity!!)
        if (purposeViewHolder.activity is MandatoryPlans) {

            val active = HelperDataBundle.serviceId

            // On MandatoryPlans the typical flag is recomputed for every service except
            // INDEPENDENT_VR. Any purpose other than "Residential" sets it to true, for example
            // "Commercial".
            if (active != ServiceList.INDEPENDENT_VR.value) {
                PurposeViewHolder.typicalHomeBuilding = PurposeViewHolder.purposeHomeBuilding != "Residential"
                purposeViewHolder.updateBackground()
            }
        }
        if (purposeViewHolder.activity is MandatoryPageActivity) {
            // On MandatoryPageActivity the same rule applies only when
            // HelperDataBundle.atypicalCheck is set.
            if (HelperDataBundle.atypicalCheck) {
                PurposeViewHolder.typicalHomeBuilding = PurposeViewHolder.purposeHomeBuilding != "Residential"
                purposeViewHolder.updateBackground()
            }
        }
    }
}
