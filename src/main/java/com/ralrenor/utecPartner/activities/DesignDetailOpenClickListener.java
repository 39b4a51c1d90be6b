/*
 * Click handler on RefundSuccessActivity that opens MyDesignDetailActivity for the service request
 * id held by PlansRoomSingletonClass, marked as a raised "Hand drawn plan" request, and then
 * finishes the refund screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public final class DesignDetailOpenClickListener implements View.OnClickListener {
    public final RefundSuccessActivity activity;

    public DesignDetailOpenClickListener(final RefundSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MyDesignDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("serviceRequestId", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        bundle.putBoolean("raised_request", true);
        bundle.putString("type_of_plan", "Hand drawn plan");
        intent.putExtras(bundle);
        // CLEAR_TOP drops any activities above an existing MyDesignDetailActivity in the task, and
        // finish() below keeps the refund screen off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
