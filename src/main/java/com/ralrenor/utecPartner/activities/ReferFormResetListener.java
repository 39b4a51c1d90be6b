/*
 * Analytics callback for the refer form. On success, it opens the invite-link share, unchecks
 * every design, financial and value-added checkbox, empties the name and phone fields, and calls
 * validateAndSubmit(false). On error, it only dismisses the activity's loader.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.widget.CheckBox;

import com.iprogrammer.analytics_unified.AnalyticsCallback;
import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class ReferFormResetListener implements AnalyticsCallback<JSONObject> {

    public final ReferActivity activity;

    public ReferFormResetListener(ReferActivity referActivity) {
        this.activity = referActivity;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        activity.shareInviteLink();
        for (CheckBox box : activity.designCheckBoxes)
            box.setChecked(false);
        for (CheckBox box : activity.financialCheckBoxes)
            box.setChecked(false);
        for (CheckBox box : activity.valueAddedCheckBoxes)
            box.setChecked(false);

        activity.binding.ihbName.setText(Editable.Factory.getInstance().newEditable(""));
        activity.binding.phoneNumber.setText(Editable.Factory.getInstance().newEditable(""));
        // Runs after the boxes and fields are cleared, so validation works on the emptied form.
        activity.validateAndSubmit(false);
        JSONObjectInstrumentation.toString(jsonObject);
    }

    @Override
    public void onError(AnalyticsError error) {
        activity.dismissLoader();
    }
}
