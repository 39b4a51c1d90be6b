/*
 * Reports the chosen ServiceOfferedData together with its int position.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedData;

public interface ServiceOfferedListener {
    void onServiceOfferedSelected(ServiceOfferedData serviceType, int position);
}
