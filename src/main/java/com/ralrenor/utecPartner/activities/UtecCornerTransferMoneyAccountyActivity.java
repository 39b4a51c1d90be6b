/*
 * Sends one redeem request as soon as the screen is created and passes the reply to
 * TransferMoneyResponseListener. If there is no connection or the request cannot be built, the
 * screen shows a toast and finishes, so it does not stay open on the loader with nothing pending.
 * handler is bound to the main looper, so work posted to it from the background task runs on the
 * UI thread. canShowDialog is true only between onResume and onPause.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.MobileNumberRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDVerifyRedeemResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Transfers the claimable BPD points to the saved bank account or UPI id. A completed transfer
 * fills the receipt fields and runs transferTask, which fills the progress bar to 100; the
 * success layout then shows and, two seconds later, the transaction details dialog.
 */
public class UtecCornerTransferMoneyAccountyActivity extends BaseActivity {
    public static final String TAG = UtecCornerTransferMoneyAccountyActivity.class.getSimpleName();
    public Context context;
    public UtecLoaderView loaderView;
    public ProgressBar progressBar;
    public TextView progressText;
    public View formLayout, successLayout;
    public Dialog transactionDialog;
    public boolean canShowDialog;
    public int progress = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressHandler transferTask = new ProgressHandler(this); // typed, so that execute() hands doInBackground a String[]
    /** Receipt fields, set from the transfer reply. accountType is "B" (bank) or "U" (UPI). */
    public String transferId, pointsConvertedText, amountText, transactionDate, accountType = "B",
            accountHolderName, accountDetails, redeemedPoints;

    /**
     * Runs the progress steps of ProgressRunnable off the main thread.
     */
    public static class ProgressHandler extends AsyncTask<String, Void, Void> {
        public final UtecCornerTransferMoneyAccountyActivity activity;

        public ProgressHandler(UtecCornerTransferMoneyAccountyActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(String... params) {
            // This runs on the task's background thread, so any view change it causes has to be
            // posted to the activity's handler.
            new ProgressRunnable(this).run();
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utec_corner_verify_accounty);
        context = this;
        loaderView = findViewById(R.id.utec_loader_view);
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.loading_text);
        formLayout = findViewById(R.id.loading_view);
        successLayout = findViewById(R.id.layout_status);
        // The transfer starts without any user action, and a recreated screen sends a new request.
        transferPoints();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True from here until onPause; it records whether the screen is in the foreground for
        // showing a dialog.
        canShowDialog = true;
    }

    @Override
    protected void onPause() {
        canShowDialog = false;
        super.onPause();
    }

    public final void transferPoints() {
        // With no connection the screen closes at once and nothing is sent.
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            finish();
            return;
        }
        loaderView.showUtecLoader(this);
        MobileNumberRequest request = new MobileNumberRequest(SharedPreferencesHelper.getOrCreateInstance(context).getMobileNumber());
        request.setAppId(null);
        try {
            // POST with the mobile number; the reply is parsed into CallBPDVerifyRedeemResponse
            // and handed to TransferMoneyResponseListener.
            NetworkManager.getOrCreateInstance(getApplicationContext()).executeRequest(Request.Method.POST, "https://points.example/v1/redeemPointsMob",
                    request, CallBPDVerifyRedeemResponse.class, false, true, CallBPDVerifyRedeemResponse.class.getSimpleName(), true,
                    new TransferMoneyResponseListener(this));
        } catch (RestError restError) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            // Finishing keeps the screen from sitting on the loader with no request in flight.
            finish();
        }
    }

    /** Shows the server's "yyyy-MM-dd HH:mm:ss" time (a 'T' may stand for the space) as "dd MMM yyyy, hh:mm a". */
    public final void setTransactionDate(String createdAt) {
        // The raw value is stored first, so null, a string under 19 characters, or one that fails
        // to parse is shown exactly as received.
        transactionDate = createdAt;
        if (createdAt == null || createdAt.length() < 19) {
            return;
        }
        try {
            // Only the first 19 characters are read, which drops fractions and zone suffixes. A
            // 'T' separator becomes a space, so "14:07:09" in either form comes out as "02:07 PM".
            // Locale.US keeps month names and AM/PM in English whatever the device language.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createdAt.substring(0, 19).replace('T', ' '));
            transactionDate = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(date);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
