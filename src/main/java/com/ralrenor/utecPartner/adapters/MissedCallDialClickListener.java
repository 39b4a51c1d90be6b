package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data.CallLogs;

public final class MissedCallDialClickListener implements View.OnClickListener {
    public final MissedCallFragmentAdapterNew adapter;
    public final CallLogs callLog;

    public MissedCallDialClickListener(MissedCallFragmentAdapterNew adapter, CallLogs callLog) {
        this.adapter = adapter;
        this.callLog = callLog;
    }

    @Override
    public final void onClick(View view) {
        // A call log with no mobile number makes the click do nothing; otherwise the number goes
        // to the adapter's call masking helper.
        if (this.callLog.getMobile() != null) {
            this.adapter.callMaskingHelper.startAnonymousCall(this.callLog.getMobile());
        }
    }
}
