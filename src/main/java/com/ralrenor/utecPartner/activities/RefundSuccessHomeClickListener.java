/*
 * Leaves the refund success screen for the home screen when clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

import java.util.Objects;

public final class RefundSuccessHomeClickListener implements View.OnClickListener {
    public final RefundSuccessActivity refundActivity;

    public RefundSuccessHomeClickListener(RefundSuccessActivity refundActivity) {
        this.refundActivity = refundActivity;
    }

    @Override
    public final void onClick(View view) {
        java.util.Objects.requireNonNull(refundActivity);
        Intent intent = new Intent(refundActivity, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, and finish
        // then removes the refund screen, so Back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        refundActivity.startActivity(intent);
        refundActivity.finish();
    }
}
