/*
 * Opens a map view with a regulatory office as the destination. The office's latitude and
 * longitude are joined with a comma and a space into the destination parameter of a maps URL, and
 * an ACTION_VIEW intent is started from the adapter's context.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;

public final class RegulatoryInfoOfficeMapClickListener implements View.OnClickListener {
    public final RegulatoryInfoOfficeAdapter adapter;
    public final RegulatoryInfoOffice office;

    public RegulatoryInfoOfficeMapClickListener(RegulatoryInfoOfficeAdapter regulatoryInfoOfficeAdapter, RegulatoryInfoOffice regulatoryInfoOffice) {
        this.adapter = regulatoryInfoOfficeAdapter;
        this.office = regulatoryInfoOffice;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr=" + this.office.getLatitude() + ", " + this.office.getLongitude()));
        adapter.context.startActivity(intent);
    }
}
