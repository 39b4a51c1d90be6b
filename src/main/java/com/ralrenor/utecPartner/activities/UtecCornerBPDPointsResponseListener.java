/*
 * Applies the points summary reply to the points screen once progress is hidden. A success reply
 * with a payload fills in the redeemed amount, the claimable points texts and the transfer account
 * section from the summary and bank details. A positive redeemed amount is also saved to shared
 * preferences. setClaimState and setRedeemState get 2080 where a value is shown and 2081 where
 * none is. A missing payload or a failed status sets both states to 2081 and shows the add account
 * option. Any exception shows the empty layout and the error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDPointResponse;

public final class UtecCornerBPDPointsResponseListener implements NetworkManagerListener {
    public final UtecCornerBPDPointsActivity activity;
    public final String mobileNumber;

    public UtecCornerBPDPointsResponseListener(UtecCornerBPDPointsActivity activity, String mobileNumber) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onResponse(RestResponse response) {
        String logMessage = "--Mobile--->" + mobileNumber + "--->" + response;
        SharedPreferencesHelper.getInstance(activity).getMobileNumber();
        // Progress is hidden before parsing, so it closes on every outcome. The exception path
        // also dismisses loaderHelper.
        activity.hideProgress();
        try {
            // The status check ignores case, so Success or SUCCESS also passes.
            if ("success".equalsIgnoreCase(response.getStatus())) {
                CallBPDPointResponse pointResponse = (CallBPDPointResponse) response;
                if (pointResponse.getPayload() != null) {
                    // A redeemed value v above zero shows as the rupee sign, a space, v and a
                    // trailing space. The same v is stored as text in redeemedAmount and in
                    // preferences.
                    if (pointResponse.getPayload().getSummary().getTotal_cash_incentive_redeemed() > 0) {
                        activity.redeemedAmountText.setText("\u20b9 "
                                + pointResponse.getPayload().getSummary().getTotal_cash_incentive_redeemed() + " ");
                        activity.redeemedAmount = String.valueOf(
                                pointResponse.getPayload().getSummary().getTotal_cash_incentive_redeemed());
                        activity.redeemedLabelText.setText(activity.getResources().getString(R.string.redeemed));
                        SharedPreferencesHelper.getInstance(activity)
                                .setRedeemPoints(String.valueOf(pointResponse.getPayload().getSummary()
                                .getTotal_cash_incentive_redeemed()));
                        activity.setRedeemState(2080);
                        activity.claimLayout.setVisibility(View.VISIBLE);
                        activity.noPointsLayout.setVisibility(View.GONE);
                    } else {
                        // A redeemed amount of zero or below shows the no points layout. The
                        // claimable block below may set both layouts again.
                        activity.setRedeemState(2081);
                        activity.claimLayout.setVisibility(View.GONE);
                        activity.noPointsLayout.setVisibility(View.VISIBLE);
                    }
                    // hasPointsHistory is false only when the redeemed and claimable totals are
                    // both zero or below. A positive value in either one sets it true.
                    if (pointResponse.getPayload().getSummary().getTotal_cash_incentive_redeemed() <= 0
                            && pointResponse.getPayload().getSummary().getTotal_claimable_points() <= 0) {
                        activity.hasPointsHistory = false;
                    } else {
                        activity.hasPointsHistory = true;
                    }
                    // This block runs after the redeemed block and sets the same two layouts
                    // again, so the claimable count decides how they end up. For example, 0
                    // redeemed and 5 claimable ends with the claim layout visible.
                    if (pointResponse.getPayload().getSummary().getTotal_claimable_points() == 0) {
                        activity.canClaim = false;
                        activity.setClaimState(2081);
                        activity.setRedeemState(2081);
                        activity.claimLayout.setVisibility(View.GONE);
                        activity.noPointsLayout.setVisibility(View.VISIBLE);
                        activity.setClaimState(2081);
                        activity.canClaim = false;
                        activity.claimAmountText.setText(activity.getResources().getString(R.string.point));
                        activity.claimPointsText.setText("0");
                    } else if (pointResponse.getPayload().getSummary().getTotal_claimable_points() == 1) {
                        activity.canClaim = true;
                        activity.setClaimState(2080);
                        activity.claimLayout.setVisibility(View.VISIBLE);
                        activity.noPointsLayout.setVisibility(View.GONE);
                        activity.claimPointsText.setText(pointResponse.getPayload().getSummary().getTotal_claimable_points()
                                + " " + activity.getResources().getString(R.string.point) + " i.e.");
                        activity.claimAmountText.setText("\u20b9 "
                                + pointResponse.getPayload().getSummary().getTotal_claimable_points());
                    } else {
                        // Every other count, including negative ones, uses the plural string. A
                        // count n gives n, a space, the plural string and i.e., and the amount
                        // text shows the rupee sign followed by n.
                        activity.canClaim = true;
                        activity.claimLayout.setVisibility(View.VISIBLE);
                        activity.noPointsLayout.setVisibility(View.GONE);
                        activity.setClaimState(2080);
                        activity.claimPointsText.setText(pointResponse.getPayload().getSummary().getTotal_claimable_points()
                                + " " + activity.getResources().getString(R.string.points) + " i.e.");
                        activity.claimAmountText.setText("\u20b9 "
                                + pointResponse.getPayload().getSummary().getTotal_claimable_points());
                    }
                    // Financial type 0 means no transfer account is set up yet
                    if (pointResponse.getPayload().getBankDetails().getFinancial_type() != 0) {
                        // Type 1 shows the bank name and account number. Any other non-zero type
                        // shows the name at bank and the UPI id instead.
                        if (pointResponse.getPayload().getBankDetails().getFinancial_type() == 1) {
                            activity.transferModeText.setText(
                                    activity.getResources().getString(R.string.transfer_using_bank));
                            activity.accountDetailsText.setText(pointResponse.getPayload().getBankDetails().getBankName()
                                    + " " + pointResponse.getPayload().getBankDetails().getBankAccountNo());
                        } else {
                            activity.transferModeText.setText(
                                    activity.getResources().getString(R.string.transfer_using_upi));
                            activity.accountDetailsText.setText(pointResponse.getPayload().getBankDetails().getNameAtBank()
                                    + " " + pointResponse.getPayload().getBankDetails().getUpiId());
                        }
                        // With an account present, the add account view is hidden and the details
                        // and edit views are shown. In this method, hasBankDetails is set true
                        // only on this path.
                        activity.addAccountView.setVisibility(View.GONE);
                        activity.accountDetailsText.setVisibility(View.VISIBLE);
                        activity.editAccountView.setVisibility(View.VISIBLE);
                        activity.hasBankDetails = true;
                    } else {
                        activity.transferModeText.setText(activity.getResources().getString(R.string.transfer_using));
                        activity.showAddAccountOption();
                    }
                } else {
                    // A success reply with a null payload changes no amount text here. It only
                    // sets both states to 2081 and shows the add account option.
                    activity.showAddAccountOption();
                    activity.setClaimState(2081);
                    activity.setRedeemState(2081);
                }
            } else {
                activity.setClaimState(2081);
                activity.setRedeemState(2081);
                activity.showAddAccountOption();
            }
        } catch (Exception e) {
            // Any exception lands here, including a null summary or bank details. Views set before
            // the throw keep their new values. Only these two layouts, both states and the loader
            // are reset.
            activity.claimLayout.setVisibility(View.GONE);
            activity.noPointsLayout.setVisibility(View.VISIBLE);
            activity.setClaimState(2081);
            activity.setRedeemState(2081);
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
            e.getMessage();
            activity.loaderHelper.dismissUtecLoader(activity);
        }
    }
}
