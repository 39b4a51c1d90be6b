/*
 * Builds and shows a full-screen, non-cancelable dialog with the details of a transfer, read from
 * fields the activity has to fill first. It does nothing while the activity's canShowDialog flag
 * is false. The new dialog is stored in the activity's transactionDialog field, replacing any
 * earlier one there.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

public class TransactionDetailsDialogRunnable implements Runnable {

    public final UtecCornerTransferMoneyAccountyActivity activity;
    public TransactionDetailsDialogRunnable(UtecCornerTransferMoneyAccountyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.canShowDialog) {
            activity.transactionDialog = new Dialog(activity, R.style.mytheme);
            activity.transactionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.transactionDialog.setContentView(R.layout.dialog_transaction_details_popup);
            // Because the dialog is not cancelable, the back key and taps outside it do not close
            // it.
            activity.transactionDialog.setCancelable(false);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copies the window's current attributes first, so only width, height and gravity
            // change and every other window setting is kept.
            layoutParams.copyFrom(activity.transactionDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
            activity.transactionDialog.getWindow().setAttributes(layoutParams);

            ImageView ivClose = activity.transactionDialog.findViewById(R.id.tv_close);
            TextView tvPointsConverted = activity.transactionDialog.findViewById(R.id.tv_points_Converted);
            TextView tvRupees = activity.transactionDialog.findViewById(R.id.tv_Rupees);
            ImageView ivBankLogo = activity.transactionDialog.findViewById(R.id.iv_bank_Logo);
            TextView tvBankNameAccountNo = activity.transactionDialog.findViewById(R.id.tv_bank_Name_Account_No);
            TextView tvBankHolderName = activity.transactionDialog.findViewById(R.id.tv_bank_holderName);
            TextView tvTransactionId = activity.transactionDialog.findViewById(R.id.tv_transaction_ID);
            TextView tvTransactionDate = activity.transactionDialog.findViewById(R.id.tv_transaction_Date);
            LinearLayout llCopy = activity.transactionDialog.findViewById(R.id.ll_Copy);
            TextView tvTransferHistory = activity.transactionDialog.findViewById(R.id.tv_transfer_History);

            // Each text view shows the activity's value exactly as stored, with no formatting
            // applied here.
            tvPointsConverted.setText(activity.pointsConvertedText);
            tvRupees.setText(activity.amountText);
            tvBankNameAccountNo.setText(activity.accountDetails);
            tvBankHolderName.setText(activity.accountHolderName);
            tvTransactionId.setText(activity.transferId);
            tvTransactionDate.setText(activity.transactionDate);

            // "B" in any case shows the bank logo; every other value shows the UPI icon.
            // accountType must not be null.
            if (activity.accountType.equalsIgnoreCase("B"))
                ivBankLogo.setImageResource(R.drawable.ic_add_banks);
            else
                ivBankLogo.setImageResource(R.drawable.ic_upi_color);

            // Each listener is built with the activity rather than the dialog, and reaches the
            // dialog, if at all, through the activity.
            ivClose.setOnClickListener(new TransferMoneyDismissClickListener(activity));
            llCopy.setOnClickListener(new UtecCornerTransferCloseClickListener(activity));
            tvTransferHistory.setOnClickListener(new TransferHistoryClickListener(activity));
            activity.transactionDialog.show();
        }
    }
}
