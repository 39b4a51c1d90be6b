/*
 * Shows reward point entries in a list. onCreate binds the views and creates an empty list and its
 * UtecPointsAdapter. It then asks the AnalyticsUnified library to fetchRewardPoints, passing a
 * UtecPointsResponseListener built with this activity. The list stays empty until that listener is
 * called.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.iprogrammer.analytics_unified.models.RewardEntry;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.UtecPointsAdapter;

import java.util.ArrayList;

public class UtecPointsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = UtecPointsActivity.class.getSimpleName();

    public ImageView backButton;

    public ArrayList<RewardEntry> pointsList;
    public RecyclerView pointsRecyclerView;
    public UtecPointsAdapter pointsAdapter;
    public TextView totalUtecPointsText, totalRewardPointsText, totalReferralPointsText, bpdPointsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utec_points);
        // Created before the adapter so the adapter is built with a non-null list.
        pointsList = new ArrayList<>();

        backButton = findViewById(R.id.back_button);
        totalUtecPointsText = findViewById(R.id.total_utec_points);
        totalRewardPointsText = findViewById(R.id.total_reward_points);
        totalReferralPointsText = findViewById(R.id.total_referral_points);
        pointsRecyclerView = findViewById(R.id.points_recyclerview);

        backButton.setOnClickListener(this);

        pointsAdapter = new UtecPointsAdapter(pointsList, this);
        pointsRecyclerView.setAdapter(pointsAdapter);

        // Bound after the fetch setup but before the fetch starts, so it is ready when the
        // response listener runs.
        bpdPointsText = findViewById(R.id.bpd_points);
        // Missing analytics metadata or unmet permissions are only printed. The screen then stays
        // on the empty list with no message to the user.
        try {
            com.iprogrammer.analytics_unified.AnalyticsUnified.getInstance(this)
                    .fetchRewardPoints(this, new UtecPointsResponseListener(this));
        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            analyticsPermissionsNotSatisfied.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            // finish closes the screen directly instead of going through onBackPressed.
            finish();
        }
    }

}
