/*
 * Loads the partner's services for the stored profession, groups the reply into servicesMap by
 * category and shows it in a list plus a chip row of checked entries. List rows and chips report
 * changes as EventBus events, which rewrite the matching entry in servicesMap and rebuild the
 * chips. servicesMap is the state both the adapter and the chips read. Events are received only
 * between onStart and onStop, and failures of the two service-offered calls surface as an error
 * message.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.os.Bundle
import android.util.ArrayMap
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.chip.Chip
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.partner_profile.adapter.PartnerServiceOfferedAdapter
import com.ralrenor.utecPartner.activities.partner_profile.api.model.ServiceOfferedRequest
import com.ralrenor.utecPartner.activities.partner_profile.api.model.ServiceOfferedResponse
import com.ralrenor.utecPartner.activities.partner_profile.api.model.ServiceOfferedSaveResponse
import com.ralrenor.utecPartner.activities.partner_profile.notify.AddedServiceByUser
import com.ralrenor.utecPartner.activities.partner_profile.notify.CheckUncheck
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.PartnerProfileCommunicator
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.notify.ApiFail
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityPartnerServiceOfferedBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The services a partner offers, by category. Each entry of servicesMap is
 * "<name>#<category>#<CHECKED|UNCHECKED>"; the checked ones also show as chips. FROM_WHERE
 * "PROFILE" saves the choice to the profile, "PROJECT" hands the checked entries back to the
 * project screen, which passes its earlier choice as SELECTED_LIST.
 */
class PartnerServiceOfferedActivity : AppCompatActivity(),
    PartnerProfileCommunicator.PartnerServiceOfferedInterface,
    PartnerProfileCommunicator.ServiceOfferedSaveInterface {
    /**
     * Set in onCreate, and every later non-null assertion depends on that.
     */
    var binding: ActivityPartnerServiceOfferedBinding? = null
    /**
     * Keyed by category name, which is empty when a service has none; it stays null until
     * onServiceOfferedLoaded runs, so events before then change no entries.
     */
    var servicesMap: ArrayMap<String, ArrayList<String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_service_offered)
        binding!!.toolBar.toolbarTitle.text = getString(R.string.services_offered)
        binding!!.toolBar.backButton.setOnClickListener(ServiceFinishClickListener(this))
        binding!!.saveButton.setOnClickListener(PartnerServiceOfferedClickListener(this))
        binding!!.searchBar.searchInput.onFocusChangeListener = ServiceFocusChangeListener(this)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)

        // An unset profession is sent as an empty string.
        val request = ServiceOfferedRequest(SharedPreferencesHelper.getOrCreateInstance(this).userProfession ?: "")
        request.appId = null
        // A failure tagged "SERVICE_OFFERED" is handled in onApiFail.
        PartnerProfileCommunicator.sendRequest(this, request, "SERVICE_OFFERED", binding!!.loaderView)
    }

    override fun onStart() {
        // Events posted while the activity is stopped are not delivered here.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onServiceOfferedLoaded(response: ServiceOfferedResponse) {
        // A preselected entry counts only if it matches the full entry text ending in "CHECKED".
        val preSelected = intent.getStringArrayListExtra("SELECTED_LIST") ?: ArrayList()
        val map = ArrayMap<String, ArrayList<String>>()
        for (service in response.result.servicesOffered) {
            val category = service.categoryName ?: ""
            val entry = service.name + "#" + category + "#"
            // For example, "Tiling" in "Flooring" that the server marks unselected is still stored
            // as checked when SELECTED_LIST holds "Tiling#Flooring#CHECKED".
            val checked = service.isSelected || preSelected.contains(entry + "CHECKED")
            map.getOrPut(category) { ArrayList() }.add(entry + if (checked) "CHECKED" else "UNCHECKED")
        }
        servicesMap = map
        binding!!.recyclerView.adapter = PartnerServiceOfferedAdapter(map, "", "MAIN")
        showChips()
    }

    override fun onServiceOfferedSaved(response: ServiceOfferedSaveResponse) {
        AndroidDesignHelper.showToast(this, response.result.message, 1)
        finish()
    }

    /**
     * Stores the new state of one entry. A chip's own change (chipClicked) also redraws the
     * lists, whose check boxes show the state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkUnchecked(event: CheckUncheck) {
        // Dropping the state segment turns "Tiling#Flooring#UNCHECKED" into "Tiling#Flooring", so
        // the match works whatever the old state was.
        val key = event.checkUnchecked.substringBeforeLast("#")
        servicesMap?.values?.forEach { list ->
            val index = list.indexOfFirst { it.substringBeforeLast("#") == key }
            // Only the first match in each category list is replaced, and an unknown key changes
            // nothing.
            if (index >= 0) list[index] = event.checkUnchecked
        }
        if (event.chipClicked) binding!!.recyclerView.adapter?.notifyDataSetChanged()
        showChips()
    }

    /**
     * A service the user typed joins its category checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addServiceByUser(event: AddedServiceByUser) {
        val entry = event.newServiceData + "#" + event.mainCategory + "#CHECKED"
        // No duplicate check, so typing a name already listed adds a second entry.
        servicesMap?.getOrPut(event.mainCategory) { ArrayList() }?.add(entry)
        // Only the adapter carried by the event is refreshed, not the main list.
        event.adapter?.notifyDataSetChanged()
        showChips()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApiFail(fail: ApiFail) {
        // Failures with other apiConstant values are left to other subscribers.
        if (fail.apiConstant == "SERVICE_OFFERED" || fail.apiConstant == "SAVE_SERVICE_OFFERED") {
            ServiceCommunicator.showError(
                this,
                fail.failMessage.ifEmpty { getString(R.string.common_default_error_message) }
            )
        }
    }

    fun showChips() {
        // Rebuilt from scratch on each call so the chips never pile up.
        binding!!.chipGroup.removeAllViews()
        servicesMap?.values?.flatten()?.filter { it.endsWith("#CHECKED") }?.forEach { entry ->
            val chip = Chip(this)
            chip.text = entry.split("#")[0]
            chip.isCheckable = true
            chip.isChecked = true
            // Each chip's listener holds its own entry string, so unchecking it can be matched
            // back to servicesMap.
            chip.setOnCheckedChangeListener(ServiceCheckedChangeListener(this, entry))
            binding!!.chipGroup.addView(chip)
        }
        // The row is hidden when no entry is checked or servicesMap is still null.
        binding!!.chipGroup.visibility = if (binding!!.chipGroup.childCount > 0) View.VISIBLE else View.GONE
    }
}
