package com.ralrenor.utecPartner.helpers;

import android.os.AsyncTask;

import com.ralrenor.utecPartner.helpers.deviceHelpers.UniqueIDHelper;

/**
 * Reads the device's unique id off the main thread for CmpHelper.getIdAndCallCmp.
 */
public class GetIdAndCallCmpTask extends AsyncTask<Void, Void, String> {
    public final CmpHelper cmpHelper;

    public GetIdAndCallCmpTask(CmpHelper cmpHelper) {
        this.cmpHelper = cmpHelper;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return new UniqueIDHelper().getUniqueId();
    }
}
