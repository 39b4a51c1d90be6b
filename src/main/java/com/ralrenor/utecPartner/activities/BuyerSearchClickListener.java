/*
 * On click, hands control to the buyer search activity's contact permission check; any permission
 * request or contact handling happens there.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class BuyerSearchClickListener implements View.OnClickListener {

    public final BuyerDetailsSearchActivity buyerSearchActivity;

    public BuyerSearchClickListener(BuyerDetailsSearchActivity buyerSearchActivity) {
        this.buyerSearchActivity = buyerSearchActivity;
    }

    @Override
    public void onClick(View v) {
        buyerSearchActivity.checkContactPermission();
    }
}
