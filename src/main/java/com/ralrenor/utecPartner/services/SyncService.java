/*
 * Android bound service that shares one SyncAdapter across the whole process. The adapter lives in
 * a static field and is created at most once, inside a block synchronized on the static lock.
 * onBind returns the adapter's binder, so every binding talks to the same instance.
 */
package com.ralrenor.utecPartner.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralrenor.utecPartner.adapters.SyncAdapter;

public class SyncService extends Service {

    @SuppressWarnings("unused")
    public static final String className = SyncService.class.getSimpleName();
    /**
     * Static, so it outlives each Service instance and is reused by later creations of this
     * service in the same process.
     */
    public static SyncAdapter syncAdapter = null;
    public static final Object lock = new Object();

    public SyncService() {
        super();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Relies on onCreate having set syncAdapter, which the Service lifecycle ensures before
        // any bind.
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        // The lock stops two concurrent onCreate calls from both seeing null and building two
        // adapters.
        synchronized (lock) {
            if (syncAdapter == null) {
                // The application context is passed so the static adapter does not hold on to this
                // Service instance.
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
