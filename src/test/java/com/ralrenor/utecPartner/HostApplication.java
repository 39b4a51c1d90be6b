package com.ralrenor.utecPartner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.managers.NetworkRequestQueue;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app's BaseApplication as a device starts it, for the tests: Android grants the normal permissions that
 * the manifest asks for at install, is online (a validated internet network), and creates the content
 * providers that the manifest declares (the Facebook SDK, Picasso and androidx.startup start from theirs)
 * before Application.onCreate; Robolectric does none of these by itself. robolectric.properties names this
 * class as the application of every test.
 */
public class HostApplication extends BaseApplication {
    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * Robolectric ends each test by terminating its application, while the app's request queue is static and outlives
     * it. A reply still on its way would reach the ended test's screens during the next test, or while Robolectric
     * sets that test up, before there is an application to run them in. Its replies are dropped, as the end of a
     * process drops them.
     */
    @Override
    public void onTerminate() {
        if (NetworkRequestQueue.instance != null && NetworkRequestQueue.instance.requestQueue != null) {
            NetworkRequestQueue.instance.requestQueue.cancelAll(request -> true);
        }
        super.onTerminate();
    }
}
