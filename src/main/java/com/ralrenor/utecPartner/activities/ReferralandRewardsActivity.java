/*
 * Shows the referral and rewards hub and sends taps to the referral, points and profile-completion
 * screens. onCreate binds the views, makes the activity the click handler for all of them, and
 * reads the profile status from the stored user JSON. onResume asks AnalyticsClient for analytics
 * on every return to the screen, passing a callback that gets this activity. onClick and
 * openReferScreen then decide where each tap goes. They check the status string and whether
 * analyticsResult has been filled, and a null analyticsResult is treated as no data yet.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iprogrammer.analytics_unified.AnalyticsClient;
import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferralandRewardsActivity extends BaseActivity implements View.OnClickListener
{
    public static final String TAG = ReferralandRewardsActivity.class.getSimpleName();


    public ImageView backButton;
    public TextView howDoesItWork, totalPoints, totalSuccessfulReferrals, redeemPoints;
    public Dialog dialog;
    public LinearLayout referHomeBuilderLayout, referPartnerLayout;
    public ConstraintLayout successfulReferralsLayout,utecPointsLayout;
    public AnalyticsResult analyticsResult;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Profile status read once in onCreate; it stays null when the stored JSON lacks
     * result.profile, and then the status-gated taps do nothing.
     */
    public String status;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referraland_rewards);

        backButton =  findViewById(R.id.back_button);
        howDoesItWork =  findViewById(R.id.how_does_it_work);
        totalPoints =  findViewById(R.id.total_points);
        totalSuccessfulReferrals =  findViewById(R.id.total_successfull_referrals);
        redeemPoints =  findViewById(R.id.redeem_points);
        referHomeBuilderLayout =  findViewById(R.id.refer_a_home_builder_layout);
        referPartnerLayout =  findViewById(R.id.refer_a_partner_layout);
        utecPointsLayout =  findViewById(R.id.utec_points_layout);
        successfulReferralsLayout =  findViewById(R.id.sucsessfull_referrals_layout);

        successfulReferralsLayout.setOnClickListener(this);
        utecPointsLayout.setOnClickListener(this);
        howDoesItWork.setOnClickListener(this);
        backButton.setOnClickListener(this);
        redeemPoints.setOnClickListener(this);
        referPartnerLayout.setOnClickListener(this);
        referHomeBuilderLayout.setOnClickListener(this);

        //get profile data from shared preferences
        preferencesHelper = SharedPreferencesHelper.getInstance(getApplicationContext());
        // With the "{}" default, parsing succeeds but getJSONObject("result") throws, so the catch
        // below leaves status null.
        String userJsonString = preferencesHelper.preferences.getString("User Json", "{}");

        try {
            JSONObject userObject = new JSONObject(userJsonString);
            // String.valueOf turns a JSON null status into the text "null", which matches none of
            // the known statuses and so leads openReferScreen to the complete-profile dialog.
            status = String.valueOf(userObject.getJSONObject("result").getJSONObject("profile").get("status"));
        } catch (JSONException e)
        {
            e.getMessage();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        try
        {
            // Runs on every resume so counts reflect changes made on other screens; if either
            // exception is thrown, analyticsResult keeps whatever value it already had.
            AnalyticsClient.getInstance(this).fetchAnalytics(this, new ReferralAnalyticsCallback(this));
        } catch (AnalyticsMetadataNotFoundException e)
        {
            e.printStackTrace();
            e.getMessage();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            analyticsPermissionsNotSatisfied.printStackTrace();
            analyticsPermissionsNotSatisfied.getMessage();
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.back_button:
                finish();
                break;

            case R.id.how_does_it_work:
                // A new dialog is built on each tap and kept in the field; because it is not
                // cancelable, it only closes through the close button and key listeners, which get
                // this activity.
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.referall_and_reward_dialog);
                Window window = dialog.getWindow();
                if (window != null)
                {
                    window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                dialog.setCancelable(false);
                ImageView closeDialog = dialog.findViewById(R.id.cancel_button);
                closeDialog.setOnClickListener(new ReferralDialogCancelListener(this));
                dialog.setOnKeyListener(new ReferralDialogKeyListener(this));
                dialog.show();
                break;

            case R.id.refer_a_home_builder_layout:
                // Both refer rows share openReferScreen and differ only in the id put in the
                // "appId" extra.
                openReferScreen(1L);
                break;

            case R.id.refer_a_partner_layout:
                openReferScreen(2L);
                break;


            case R.id.sucsessfull_referrals_layout:

                // Order matters here: "submitted" shows the pending toast, "notSubmitted" shows
                // the profile dialog, and every other status, "approved" included, goes on to the
                // referral count check.
                if (status != null)
                {
                    if (status.equals("submitted"))
                    {
                        AndroidDesignHelper.showToast(ReferralandRewardsActivity.this, getResources().getString(R.string.profile_is_pending_toast_msg), 2);
                    }
                    else if (status.equals("notSubmitted"))
                    {
                        showCompleteProfileDialog();
                    }
                    else
                    {
                        if(analyticsResult != null)
                        {
                            // A zero referCountAll shows the referral toast instead of opening an
                            // empty list; a null result gives the same toast.
                            if (analyticsResult.referCountAll != 0) {
                                startActivity(new Intent(ReferralandRewardsActivity.this, MyReferralsActivity.class));
                            } else {
                                showReferralToast();
                            }
                        }else {
                            showReferralToast();
                        }
                    }
                }
                break;

            case R.id.utec_points_layout:

                // The points screen is gated only on analytics having arrived, not on profile
                // status.
                if (analyticsResult != null) {
                    startActivity(new Intent(ReferralandRewardsActivity.this, UtecPointsActivity.class));
                } else {
                    showReferralToast();
                }
                break;
        }
    }

    /**
     * Only "approved" opens the refer screen with the group id. "submitted" shows the pending
     * toast, and any other non-null status gets the complete-profile dialog. Unlike the
     * successful-referrals branch, an unknown status does not pass through.
     */
    public final void openReferScreen(long groupId)
    {
        if (status != null) {
            if (status.equals("approved")) {
                Intent intent= new Intent(ReferralandRewardsActivity.this, ReferActivity.class);
                intent.putExtra("appId", groupId);
                startActivity(intent);
            }
            else if (status.equals("submitted"))
            {
                AndroidDesignHelper.showToast(ReferralandRewardsActivity.this, getResources().getString(R.string.profile_is_pending_toast_msg), 2);
            }
            else
            {
                showCompleteProfileDialog();
            }
        }
    }

    public final void showCompleteProfileDialog()
    {
        // A local dialog separate from the how-it-works field, so the two never overwrite each
        // other.
        Dialog dialog = new Dialog(ReferralandRewardsActivity.this);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_dialog_approve_profile);
        Window dialogWindow = dialog.getWindow();
        // Wrap-content size with a transparent window background lets the layout's own shape show
        // instead of the default dialog frame.
        dialogWindow.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView btn_proceed = dialog.findViewById(R.id.btn_complete_profile_now);
        dialog.setCancelable(true);
        dialog.show();
        btn_proceed.setOnClickListener(this);
        // This listener replaces the one set just above and gets both the activity and this dialog
        // instance.
        btn_proceed.setOnClickListener(new ReferralDialogClickListener(this,dialog));
    }

    public final void showReferralToast() {
        AndroidDesignHelper.showToast(ReferralandRewardsActivity.this, getResources().getString(R.string.toast_referral), 2);
    }

}
