/*
 * A landing screen with two ways to raise a finance request. "For customer" opens a non-cancelable
 * confirmation dialog whose cancel and okay buttons are handled by separate listener classes, each
 * given this activity and the dialog. "For self" goes straight to LoanApplicantDetailsActivity
 * with finance_request_status set to "forSelf". All three buttons share this activity's onClick,
 * registered in onCreate.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

public class RaiseFinanceRequestLandingActivity extends BaseActivity implements View.OnClickListener {

    public String requestType;
    public LinearLayout topLayout;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.finance_raise_for_customer:
                final Dialog dialog = new Dialog(RaiseFinanceRequestLandingActivity.this);
                // topLayout is passed only so the inflater can build layout params; attachToRoot
                // is false, so the dialog becomes the view's sole parent through setContentView.
                View sheetView = getLayoutInflater().inflate(R.layout.popup_raiseservicerequestlanding, topLayout, false);
                TextView cancel = sheetView.findViewById(R.id.cancel);
                TextView ok = sheetView.findViewById(R.id.okay);
                dialog.setContentView(sheetView);
                // Back presses and outside touches do not close the dialog, so it ends only
                // through the cancel or okay listeners, which receive the dialog in order to
                // dismiss it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                // The transparent window background leaves only the inflated layout's own
                // background visible around the wrapped content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                cancel.setOnClickListener(new DialogDismissClickListener3(this, dialog));
                ok.setOnClickListener(new FinanceRequestDialogClickListener(this, dialog));
                dialog.show();
                break;
            case R.id.finance_raise_for_self:
                Intent intent = new Intent(RaiseFinanceRequestLandingActivity.this, LoanApplicantDetailsActivity.class);
                intent.putExtra("finance_request_status", "forSelf");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raise_finance_request_landing);
        requestType = "finance_request";
        topLayout = findViewById(R.id.toplayout);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.finance_raise_for_customer).setOnClickListener(this);
        findViewById(R.id.finance_raise_for_self).setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
