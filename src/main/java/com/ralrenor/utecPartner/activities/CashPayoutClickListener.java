/*
 * On click, opens the credit notes screen and finishes the cash payout screen, so going back from
 * credit notes does not return to it.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public class CashPayoutClickListener implements View.OnClickListener {

    public final CashPayoutActivity cashPayoutActivity;

    public CashPayoutClickListener(CashPayoutActivity cashPayoutActivity) {

        this.cashPayoutActivity = cashPayoutActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent(cashPayoutActivity, CreditNotesActivity.class);
        cashPayoutActivity.startActivity(intent);
        cashPayoutActivity.finish();
    }
}
