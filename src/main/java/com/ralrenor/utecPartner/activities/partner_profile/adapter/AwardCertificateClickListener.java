/*
 * Forwards a tap on a certificate row to the adapter's onCertificateClick callback, along with
 * that row's entry from certificateData.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.view.View;

public final class AwardCertificateClickListener implements View.OnClickListener {
    public final AwardCertificateListAdapter adapter;
    /**
     * Row index captured at construction; the entry is looked up only when the click happens.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        this.adapter.onCertificateClick.invoke(this.adapter.certificateData.get(position));
    }

    public AwardCertificateClickListener(AwardCertificateListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
