/*
 * Reports whether the device is online, using one lazily created instance that holds the
 * ConnectivityManager. The basic check asks only for a connected active network. The strict check
 * also requires the network to be validated on API 23 and later, or a one-packet ping to succeed
 * on older versions. AccountManagerHelper.logout uses the strict form before clearing the session.
 */
package com.ralrenor.utecPartner.helpers.deviceHelpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.Closeable;
import java.io.IOException;

public class NetworkHelper {
    public static NetworkHelper instance;
    public final ConnectivityManager connectivityManager;

    public static synchronized NetworkHelper getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new NetworkHelper(context);
        }
        return instance;
    }

    public static NetworkHelper getInstance(Context context) {
        return getOrCreateInstance(context);
    }

    /**
     * Throws IllegalStateException until getOrCreateInstance or getInstance(Context) has run.
     */
    public static synchronized NetworkHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(NetworkHelper.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public NetworkHelper(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * With strictCheck false, the result is just whether the active network is connected. A null
     * manager or no active network gives false.
     */
    public boolean isNetworkAvailable(boolean strictCheck) {
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        boolean isNetworkAvailable = networkInfo != null && networkInfo.isConnected();
        if (isNetworkAvailable && strictCheck) {
            try {
                // NET_CAPABILITY_VALIDATED means the system confirmed internet access on this
                // network, so a link behind a captive portal counts as unavailable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && connectivityManager != null) {
                    Network network = connectivityManager.getActiveNetwork();
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

                    isNetworkAvailable = (networkCapabilities != null) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                } else {
                    int returnVal;
                    Process proc = null;
                    try {
                        // Sends one packet (-c 1) with a one-second deadline (-w 1). waitFor
                        // returns the exit code, where 0 means a reply came back.
                        proc = Runtime.getRuntime().exec("ping -c 1 -w 1 google.com");
                        returnVal = proc.waitFor();
                    } catch (IOException e) {
                        return isNetworkAvailable;
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return isNetworkAvailable;
                    } finally {
                        if (proc != null) {
                            closeQuietly(proc.getOutputStream());
                            closeQuietly(proc.getInputStream());
                            closeQuietly(proc.getErrorStream());
                            proc.destroy();
                        }
                    }
                    isNetworkAvailable = 0 == returnVal;
                }
            } catch (Exception ignored) {
            }
        }
        return isNetworkAvailable;
    }

    /**
     * Swallows IOException so one failed close does not stop the next stream from being closed.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
