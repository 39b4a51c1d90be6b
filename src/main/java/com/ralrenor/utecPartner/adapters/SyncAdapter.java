/*
 * Runs as an Android sync adapter: the framework calls onPerformSync on a background thread, and
 * each run only calls isNetworkAvailable with true on the shared NetworkHelper instance, ignoring
 * the account, extras, authority, provider and sync result it receives.
 */
package com.ralrenor.utecPartner.adapters;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;

public class SyncAdapter extends AbstractThreadedSyncAdapter {
    public static final String TAG = SyncAdapter.class.getSimpleName();
    public final Context context;

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        this.context = context;
    }

    @Override
    public void onPerformSync(
            Account account,
            Bundle extras,
            String authority,
            ContentProviderClient provider,
            SyncResult syncResult) {

        NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true);

    }
}
