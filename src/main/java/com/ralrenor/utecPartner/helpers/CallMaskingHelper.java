/*
 * Places a masked phone call. startCallMasking saves the number, role and resource path to shared
 * preferences, shows a non-cancelable progress dialog and, when CALL_PHONE is granted and the
 * network is up, sends a CallPatchingRequest with CallPatchingListener as the callback. That
 * listener dismisses the dialog and, on success, posts CallPatchingRunnable, which passes the
 * returned virtual number back to this helper's listener to dial it. Every outcome ends in one of
 * the listener's three methods, and the context must be an Activity because they cast it.
 */
package com.ralrenor.utecPartner.helpers;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;

import androidx.core.app.ActivityCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.CallMaskingListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.callMaskingObjects.requestObjects.CallPatchingRequest;

public class CallMaskingHelper {
    public final Context context;
    public final SharedPreferencesHelper sharedPreferencesHelper;
    public final String mobileNumber;
    /**
     * Assigned before any request is sent, and dismissed either in startCallMasking on early
     * failure or by CallPatchingListener.onResponse.
     */
    public ProgressDialog progressDialog;

    /**
     * onMaskingStarted shows the default error message, onMaskingEnded asks for CALL_PHONE and
     * READ_PHONE_STATE, and onMaskedCallPlaced dials; the Activity must handle request code 99 to
     * react to the permission result.
     */
    public final CallMaskingListener listener = new CallMaskingListener() {
        @Override
        public void onMaskingStarted() {
            com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
        }

        @Override
        public void onMaskingEnded() {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE}, 99);
        }

        @Override
        public void onMaskedCallPlaced(String virtualNumber, PhoneAccountHandle phoneAccountHandle) {
            // Removes the three values startCallMasking stored, each with its own synchronous
            // commit, so they do not carry over to the next call.
            SharedPreferences.Editor clientNumberEditor = sharedPreferencesHelper.preferences.edit();
            clientNumberEditor.remove("clientNumber");
            clientNumberEditor.commit();
            SharedPreferences.Editor roleNameEditor = sharedPreferencesHelper.preferences.edit();
            roleNameEditor.remove("roleName");
            roleNameEditor.commit();
            SharedPreferences.Editor resourcePathEditor = sharedPreferencesHelper.preferences.edit();
            resourcePathEditor.remove("clientResourcePath");
            resourcePathEditor.commit();

            // Permission is checked again before dialing because ACTION_CALL without CALL_PHONE
            // throws SecurityException.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE}, 99);
            } else {
                Intent callIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
                // For a virtual number 0801234 the data URI becomes tel:0801234.
                callIntent.setData(Uri.parse("tel:" + virtualNumber));
                context.startActivity(callIntent);
            }
        }
    };

    public CallMaskingHelper(Context context) {
        this.context = context;
        this.sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
        // Read once here, so a number saved after construction is not used as the caller.
        this.mobileNumber = sharedPreferencesHelper.getMobileNumber();
    }

    public void startAnonymousCall(String clientNumber) {
        // An anonymous call has an empty expert name and a null resource path.
        startCallMasking(clientNumber, "Anonymous", "", null);
    }

    public final void startCallMasking(String number, String role, String expertName, String resPath) {
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(sharedPreferencesHelper.preferences, "clientNumber", number);
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(sharedPreferencesHelper.preferences, "roleName", role);
        com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(sharedPreferencesHelper.preferences, "clientResourcePath", resPath);

        progressDialog = ProgressDialog.show(context, "Loading...",
                "Please Wait", false, false);

        // Without CALL_PHONE no request is sent; the permission prompt appears and the dialog
        // closes, and nothing here retries the call after the permission result.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            listener.onMaskingEnded();
            if(progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        } else {
            CallPatchingRequest callPatchingRequest = new CallPatchingRequest();
            callPatchingRequest.setCallerNumber(mobileNumber);
            callPatchingRequest.setReceiverNumber(number);
            callPatchingRequest.setRole(role);
            callPatchingRequest.setResourcePath(resPath);

            if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
                try {
                    // The PhoneAccountHandle passed on is null; expertName and resPath are kept
                    // for the success event.
                    SupportServiceCommunicator.initialize(context)
                            .connectCall(callPatchingRequest, new CallPatchingListener(this,
                                    null, expertName, resPath));
                } catch (RestError ex) {
                    // A RestError while sending ends like having no network: dialog dismissed,
                    // default error shown.
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    listener.onMaskingStarted();
                }
            } else {
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                listener.onMaskingStarted();
            }
        }
    }
}
