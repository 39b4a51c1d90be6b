/*
 * Switches an on-site construction advisory service on or off when its row is tapped, keeping the
 * service's flag and the row's check control in agreement. Turning a service on also records a
 * Service Details Visited event, carrying the service name, to three trackers: CleverTap, the
 * Facebook logging helper and Adjust. Turning it off records nothing. In both cases the adapter's
 * on-site listener is told afterwards, so the screen can react to the changed selection.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class OnSiteServiceClickListener implements View.OnClickListener {
    public final OnSiteServiceListAdapter adapter;
    public final ConstructionAdvisoryServiceAvailableInfo serviceInfo;
    public final OnSiteServiceListAdapter.programmingViewHolder holder;

    public OnSiteServiceClickListener(OnSiteServiceListAdapter adapter, ConstructionAdvisoryServiceAvailableInfo serviceInfo, OnSiteServiceListAdapter.programmingViewHolder holder) {
        this.adapter = adapter;
        this.serviceInfo = serviceInfo;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The flag is what decides the branch. The check control is then set to match it, not read
        // from it.
        if (serviceInfo.getServiceFlag()) {
            serviceInfo.setServiceFlag(false);
            holder.checkStatusImage.setChecked(false);
        } else {
            serviceInfo.setServiceFlag(true);
            holder.checkStatusImage.setChecked(true);
            // The two maps carry the same entry because the Facebook helper takes String values,
            // while CleverTap's pushEvent takes Object values.
            final HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("ServiceName", serviceInfo.getServiceName());
            final HashMap<String, Object> clevertapMap = new HashMap<>();
            clevertapMap.put("ServiceName", serviceInfo.getServiceName());
            BaseApplication.cleverTapApi.pushEvent("Service Details Visited", clevertapMap);
            FacebookUtils.logEvent("Service Details Visited", eventMap, adapter.context);

            // The event token is fixed. Mobile number and depot location come from the shared
            // preferences helper, and each value is sent both as a partner parameter and as a
            // callback parameter.
            final AdjustEvent adjustEvent = new AdjustEvent("xbk73l");
            adjustEvent.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
            adjustEvent.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
            adjustEvent.addPartnerParameter("Request_Type", serviceInfo.getServiceName());
            adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
            adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
            adjustEvent.addCallbackParameter("Request_Type", serviceInfo.getServiceName());
            Adjust.trackEvent(adjustEvent);
        }

        // This runs after both branches, so the listener hears about every change, including a
        // deselection.
        adapter.onSiteListener.onSiteSelected();
    }
}
