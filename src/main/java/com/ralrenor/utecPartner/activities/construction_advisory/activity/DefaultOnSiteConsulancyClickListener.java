/*
 * Implements OnSiteConsulancyClickListener with an empty body and declares nothing of its own.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import com.ralrenor.utecPartner.activities.construction_advisory.listeners.OnSiteConsulancyClickListener;

public class DefaultOnSiteConsulancyClickListener implements OnSiteConsulancyClickListener {
}
