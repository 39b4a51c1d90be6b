/*
 * Routes a tap on an estimate item either to the detailed estimate screen or to a verification
 * popup. The choice depends on the profile status in the cached user JSON, which is read from
 * shared preferences on every click. A change of status therefore takes effect on the next tap.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.DetailedEstimationArchitech;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class EstimateDetailsClickListener implements View.OnClickListener {
    public final EstimatesAdapter adapter;
    public final int position;

    public EstimateDetailsClickListener(EstimatesAdapter estimatesAdapter, int position) {
        this.adapter = estimatesAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only users whose stored profile status is "approved" may open the detailed estimate
        String userJson = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
        // Defaults to not approved on every failure path. These are an empty or missing JSON
        // string; a missing result, profile or status key, which org.json reports as a
        // JSONException; or an empty status.
        boolean isApproved;
        if (!TextUtils.isEmpty(userJson)) {
            try {
                String status = String.valueOf(new JSONObject(userJson).getJSONObject("result").getJSONObject("profile")
                        .get("status"));
                if (!TextUtils.isEmpty(status)) {
                    // The match is exact and case-sensitive, so a value such as Approved or
                    // pending counts as not approved.
                    isApproved = status.equals("approved");
                } else {
                    isApproved = false;
                }
            } catch (JSONException e) {
                isApproved = false;
            }
        } else {
            isApproved = false;
        }
        if (!isApproved) {
            Dialog dialog = new Dialog(adapter.context);
            dialog.setContentView(R.layout.verify_user_popup);
            Window window = dialog.getWindow();
            // The transparent background leaves the
            // popup layout's own shape visible.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            ((TextView) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new DialogDismissClickListener(adapter, dialog));
            // Returning here keeps a user who is not approved away from the detailed estimate
            // screen.
            return;
        }
        // No extras are attached, so this intent says nothing about which estimate was tapped.
        Intent intent = new Intent(adapter.context, DetailedEstimationArchitech.class);
        adapter.context.startActivity(intent);
    }
}
