/*
 * Sends one verification request from onCreate with the account details taken from the intent, and
 * passes the reply to UtecCornerVerifyResponseListener. The bank account number or the UPI address
 * is read into the single vpa field, which is the first argument of AddBankAccountVerifyRequest in
 * both flows. If there is no connection or the request cannot be built, the screen shows a toast
 * and finishes. handler runs on the main looper, so work posted to it from verifyTask's background
 * runnable can touch the views.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.BpdPointsCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.AddBankAccountVerifyRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * Verifies the account entered on the add-bank ("Flow" B) or add-UPI ("Flow" U) screen. A
 * successful reply runs verifyTask, which fills the progress bar to 100; the verified state then
 * shows and, two seconds later, the transaction method screen opens.
 */
public class UtecCornerVerifyAccountyActivity extends BaseActivity {
    public static final String TAG = UtecCornerVerifyAccountyActivity.class.getSimpleName();
    public Context context;
    public UtecLoaderView loaderHelper;
    public ProgressBar progressBar;
    public TextView progressText;
    public View loadingView, statusView;
    public String flow, vpa, ifsc, accountName, phoneNumber, emailAddress, address;
    public int progress = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AsyncTask verifyTask = new ProgressStarter(this);

    /**
     * Runs the progress steps of VerifyAccountProgressRunnable off the main thread.
     */
    public static class ProgressStarter extends AsyncTask<String, Void, Void> {
        public final UtecCornerVerifyAccountyActivity this$owner;

        public ProgressStarter(UtecCornerVerifyAccountyActivity owner) {
            this.this$owner = owner;
        }

        @Override
        protected Void doInBackground(String... params) {
            // This runs on the task's background thread, not the UI thread.
            new VerifyAccountProgressRunnable(this).run();
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utec_corner_verify_accounty);
        context = this;
        loaderHelper = findViewById(R.id.utec_loader_view);
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.loading_text);
        loadingView = findViewById(R.id.loading_view);
        statusView = findViewById(R.id.layout_status);

        // Any value other than "B", including a missing extra, is treated as the UPI flow and
        // reads the "vpa" extra.
        flow = getIntent().getStringExtra("Flow");
        // The bank flow verifies the account number, the UPI flow the virtual payment address.
        vpa = "B".equals(flow) ? getIntent().getStringExtra("accountNumber") : getIntent().getStringExtra("vpa");
        // ifsc is read in both flows; for UPI it is whatever the caller passed, which may be null.
        ifsc = getIntent().getStringExtra("ifsc");
        accountName = getIntent().getStringExtra("name");
        phoneNumber = getIntent().getStringExtra("mobileNumber");
        emailAddress = getIntent().getStringExtra("email");
        address = getIntent().getStringExtra("address");
        // Verification starts as soon as the screen is created, and a recreated screen sends it
        // again.
        verifyAccount();
    }

    public final void verifyAccount() {
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            finish();
            return;
        }
        loaderHelper.showUtecLoader(this);
        AddBankAccountVerifyRequest request = new AddBankAccountVerifyRequest(vpa, ifsc, accountName, phoneNumber, emailAddress, address);
        try {
            BpdPointsCommunicator.getOrCreate(getApplicationContext()).verifyBankAccount(request, new UtecCornerVerifyResponseListener(this));
        } catch (RestError restError) {
            loaderHelper.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            // Finishing returns to whichever screen started this one.
            finish();
        }
    }
}
