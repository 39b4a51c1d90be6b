/*
 * Shows a user's referral and reward points and referral counts, filling its views in stages as
 * results come in. onCreate binds the views and shows the total from the "result" extra. It then
 * shows a loader on the UI thread and starts two AnalyticsUnified requests, each given a callback
 * that holds this activity. Each static helper takes the activity and copies its string fields or
 * its incentives list into views, so those fields must be set before the helper is called.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iprogrammer.analytics_unified.AnalyticsUnified;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;
import com.iprogrammer.analytics_unified.models.IncentiveDetails;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * My referral points: the referral, reward and total points with the incentives earned, and the
 * completed, pending and expired referral counts. Opened with the user's AnalyticsResult as "result".
 */
public class ReferralPointsDetailsActivity extends BaseActivity {
    public final String tag = ReferralPointsDetailsActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    public View progressBar, referralCountLayout, pointsTableLayout, emptyView;
    public LinearLayout incentivesLayout;
    public TextView referralPointsText, rewardPointsText, totalPointsText, totalReferralsText, completedText, pendingText, expiredText;
    /**
     * These values go to setText unchanged, so a null field leaves its view showing empty text.
     */
    public String referralPoints, rewardPoints, totalPoints, totalReferrals, completedReferrals, pendingReferrals, expiredReferrals;
    /**
     * The list is final, so fill it in place and then call setUpIncentiveList, which rebuilds
     * every row from it.
     */
    public final List<IncentiveDetails> incentives = new ArrayList<>();
    public AnalyticsResult analyticsResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_points_details);
        loaderView = findViewById(R.id.utec_loader_view);
        progressBar = findViewById(R.id.progress_bar);
        referralCountLayout = findViewById(R.id.sucsessfull_referrals_layout);
        pointsTableLayout = findViewById(R.id.relative_rewards_and_referrals);
        emptyView = findViewById(R.id.no_referrals_layout);
        incentivesLayout = findViewById(R.id.incentives_layout);
        referralPointsText = findViewById(R.id.total_referral_points);
        rewardPointsText = findViewById(R.id.total_reward_points);
        totalPointsText = findViewById(R.id.total_points);
        totalReferralsText = findViewById(R.id.total_referrals);
        completedText = findViewById(R.id.successfull_referrals);
        pendingText = findViewById(R.id.pending_referrals);
        expiredText = findViewById(R.id.expired_referrals);
        findViewById(R.id.back_button).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.tv_view_your_reward).setOnClickListener(new ReferralPointsDetailsClickListener(this));

        // When the extra is absent, the total keeps the layout's text until showTotalPoints is
        // called.
        analyticsResult = (AnalyticsResult) getIntent().getSerializableExtra("result");
        if (analyticsResult != null) {
            totalPointsText.setText(String.valueOf(analyticsResult.points));
        }
        // The loader is shown before either fetch starts; hideLoader is the matching dismissal.
        runOnUiThread(new ReferralLoaderRunnable(this));
        // The two requests are started back to back, and neither waits for the other.
        AnalyticsUnified.getInstance(this).fetchRewardPoints(this, new ReferralPointsCallback(this));
        AnalyticsUnified.getInstance(this).getReferrals(this, new ReferralPointsResponseCallback(this));
    }

    /**
     * hideLoader posts the dismissal through runOnUiThread, so it can be called from any thread.
     * hideProgress changes the view directly and so must run on the main thread.
     */
    public final void hideLoader() {
        runOnUiThread(new DismissLoaderRunnable4(this));
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /** One referrals_new_item row per incentive: its name, date and points earned. */
    public static void setUpIncentiveList(ReferralPointsDetailsActivity activity) {
        // Old rows are cleared first, so a repeated call replaces the list instead of adding to
        // it.
        activity.incentivesLayout.removeAllViews();
        for (IncentiveDetails incentive : activity.incentives) {
            // Passing the parent with attach set to false gives the row its layout params without
            // attaching it; it is added explicitly below.
            View row = LayoutInflater.from(activity).inflate(R.layout.referrals_new_item, activity.incentivesLayout, false);
            ((TextView) row.findViewById(R.id.incentive_name)).setText(incentive.title);
            ((TextView) row.findViewById(R.id.type_and_date)).setText(incentive.date);
            ((TextView) row.findViewById(R.id.poinnts_text)).setText(incentive.description);
            activity.incentivesLayout.addView(row);
        }
    }

    public static void showTotalPoints(ReferralPointsDetailsActivity activity) {
        activity.totalPointsText.setText(activity.totalPoints);
    }

    public static void updateEmptyView(ReferralPointsDetailsActivity activity) {
        // The empty view and the list are never shown together: an empty incentives list shows the
        // empty view and hides the list, otherwise the reverse.
        activity.emptyView.setVisibility(activity.incentives.isEmpty() ? View.VISIBLE : View.GONE);
        activity.incentivesLayout.setVisibility(activity.incentives.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void refreshPointsViews(ReferralPointsDetailsActivity activity) {
        activity.referralPointsText.setText(activity.referralPoints);
        activity.rewardPointsText.setText(activity.rewardPoints);
    }

    public static void showReferralCount(ReferralPointsDetailsActivity activity) {
        activity.totalReferralsText.setText(activity.totalReferrals);
        activity.referralCountLayout.setVisibility(View.VISIBLE);
    }

    public static void showReferralPointsTable(ReferralPointsDetailsActivity activity) {
        activity.pointsTableLayout.setVisibility(View.VISIBLE);
    }
}
