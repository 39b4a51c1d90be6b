package com.ralrenor.utecPartner.activities.construction_advisory.listeners;

/**
 * Marker type of the calendar decorators' click handler on the on-site consultancy screen; it
 * declares no callback.
 */
public interface OnSiteConsulancyClickListener {
}
