package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.events.NetworkChangeEvent;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.values.Constants;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the app's activities. It keeps the parameters that the Adjust events of an activity
 * share, and the dialog shown while the device is offline.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shown by showNetworkErrorDialog; subclasses dismiss it when the network returns.
     */
    public Dialog networkDialog;
    private Map<String, String> adjustInfo;

    /**
     * Callback parameters of this activity's Adjust events: the user's mobile number and location
     * depot, refreshed on every call, plus whatever the caller puts in (it keeps it across calls).
     */
    public Map<String, String> adjustInfo() {
        if (adjustInfo == null) {
            adjustInfo = new HashMap<>();
        }
        SharedPreferencesHelper preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        adjustInfo.put(Constants.MOBILE_NUMBER, preferences.getMobileNumber());
        adjustInfo.put(Constants.LOCATION, preferences.getLocationDepot());
        return adjustInfo;
    }

    /**
     * Shows the no-internet dialog, once; it stays until the network returns.
     */
    public void showNetworkErrorDialog() {
        if (isFinishing()) {
            return;
        }
        if (networkDialog == null) {
            networkDialog = new AlertDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.common_no_internet_message))
                    .setCancelable(false)
                    .create();
        }
        if (!networkDialog.isShowing()) {
            networkDialog.show();
        }
    }

    /**
     * Connectivity changed (posted by NetworkChangeReceiver to the activities that register with
     * EventBus).
     */
    @Subscribe
    public void onEvent(NetworkChangeEvent event) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
            if (networkDialog != null && networkDialog.isShowing()) {
                networkDialog.dismiss();
            }
        } else {
            showNetworkErrorDialog();
        }
    }
}
