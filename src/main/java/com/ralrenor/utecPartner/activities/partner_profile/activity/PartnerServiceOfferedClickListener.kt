/*
 * On tap, turns the activity's servicesMap of "#"-joined strings into service objects and sends
 * them where the FROM_WHERE extra says. Every entry, checked or not, becomes a ServicesOffered,
 * while only the raw strings of checked entries go into valuesList. "PROJECT" posts those strings
 * on EventBus and closes the screen; "PROFILE" sends the full list in a save request. Any other
 * value does nothing.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.view.View
import com.ralrenor.utecPartner.activities.partner_profile.api.model.ServiceOfferedSaveRequest
import com.ralrenor.utecPartner.activities.partner_profile.api.model.ServicesOffered
import com.ralrenor.utecPartner.activities.partner_profile.notify.CheckedService
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.PartnerProfileCommunicator
import org.greenrobot.eventbus.EventBus

class PartnerServiceOfferedClickListener(val activity: PartnerServiceOfferedActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(activity)
        {
            // view!! throws on a null view; a view that is not clickable ends the handler.
            if (!view!!.isClickable) return
            val sourceFlag = intent.getStringExtra("FROM_WHERE")
            val valuesList = ArrayList<String>()
            val selectedServiceList = ArrayList<ServicesOffered>()
            // servicesMap!! throws if the map is null; every key's list is read.
            for (key in servicesMap!!.keys)
            {
                val list = servicesMap!![key]!!
                for (index in list.indices)
                {
                    // entries are stored as "<name>#<id>#<CHECKED|UNCHECKED>"
                    val value = list[index].split("#")
                    // Any third part other than "UNCHECKED" counts as selected. An entry with
                    // fewer than three parts throws IndexOutOfBoundsException.
                    val servicesOffered = ServicesOffered(
                        value[1],
                        false,
                        value[2] != "UNCHECKED",
                        value[0],
                        "utec"
                    )
                    selectedServiceList.add(servicesOffered)
                    if(servicesOffered.IsSelected)
                    valuesList.add(list[index])
                }
            }

            // Returns the checked raw strings unchanged to EventBus subscribers, then closes the
            // screen without saving.
            if (sourceFlag == "PROJECT") {
                EventBus.getDefault().post(CheckedService(valuesList))
                finish()
            } else if (sourceFlag == "PROFILE") {
                // Sends every service with its selected flag, unchecked ones included, under the
                // "SAVE_SERVICE_OFFERED" tag; binding!! throws if binding is null.
                val addOfferedServicesRequest = ServiceOfferedSaveRequest(selectedServiceList)
                PartnerProfileCommunicator.sendRequest(
                    this,
                    addOfferedServicesRequest,
                    "SAVE_SERVICE_OFFERED",
                    binding!!.loaderView
                )
            }
        }
    }
}
