package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Button;

import com.ralrenor.utecPartner.R;

/**
 * Shown by PaymentHelper (request code 9443) when a payment fails or is cancelled. Retry returns
 * RESULT_OK with the "retry" extra counted up, which the payment screens read to start the payment
 * again; closing returns "retry" 0, so no payment is started.
 */
public class PaymentFailureActivity extends BaseActivity implements View.OnClickListener {
    public int retry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_failure);
        retry = getIntent().getIntExtra("retry", 0);
        Button retryButton = findViewById(R.id.retry_button);
        ImageView closeIcon = findViewById(R.id.close);
        retryButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    public final void finishWithRetry(int retryCount) {
        Intent data = new Intent();
        data.putExtra("retry", retryCount);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithRetry(0);
    }

    @Override
    public void onClick(View view) {
        finishWithRetry(view.getId() == R.id.retry_button ? retry + 1 : 0);
    }
}
