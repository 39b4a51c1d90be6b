/*
 * Shows a list of reward entries under a points total. An empty list is set up with its
 * UtechCoinsAdapter. The AnalyticsUnified library's fetchRewardPoints is then asked for entries,
 * with a UtechRewardsAnalyticsListener built with this activity receiving the results.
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
import com.ralrenor.utecPartner.adapters.UtechCoinsAdapter;

import java.util.ArrayList;

public class UtechRewardsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = UtecPointsActivity.class.getSimpleName();

    public ImageView backButton;

    public ArrayList<RewardEntry> coinsList;
    public RecyclerView coinsRecyclerView;
    public UtechCoinsAdapter coinsAdapter;
    public TextView totalUtecPointsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        // Created before the adapter so the adapter receives a non-null list to show while the
        // fetch runs.
        coinsList = new ArrayList<>();

        backButton = findViewById(R.id.back_button);
        totalUtecPointsText = findViewById(R.id.totalutecpoints);
        coinsRecyclerView = findViewById(R.id.coins_recyclerview);

        backButton.setOnClickListener(this);

        coinsAdapter = new UtechCoinsAdapter(coinsList, this);
        coinsRecyclerView.setAdapter(coinsAdapter);

        // Either analytics exception is printed and swallowed. The screen still opens, showing an
        // empty list.
        try {
            com.iprogrammer.analytics_unified.AnalyticsUnified.getInstance(this)
                    .fetchRewardPoints(this, new UtechRewardsAnalyticsListener(this));
        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            analyticsPermissionsNotSatisfied.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            // The back icon finishes the activity instead of calling onBackPressed.
            finish();
        }
    }

}
