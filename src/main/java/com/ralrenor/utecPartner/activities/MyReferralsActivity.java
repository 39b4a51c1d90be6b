/*
 * Lists the user's referrals in a RecyclerView. onCreate binds the views, creates an empty list
 * and hands that same list to MyReferralsAdapter, then asks AnalyticsUnified for referrals with an
 * AnalyticsCallback that is given this activity. The count text views are bound but not filled in
 * this class. If the analytics library throws for missing metadata or permissions, the stack trace
 * is printed and the list stays empty.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MyReferralsAdapter;

import java.util.ArrayList;

public class MyReferralsActivity extends BaseActivity implements View.OnClickListener {

  public static final String TAG = MyReferralsActivity.class.getSimpleName();
  public TextView totalReferralsText, successfulReferralsText, pendingReferralsText, expiredReferralsText;
  public RecyclerView referralsRecyclerView;
  public ImageView backButton;
  public ArrayList<com.iprogrammer.analytics_unified.models.Referral> referrals;
  public MyReferralsAdapter referralsAdapter;

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back_button:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_referral);
    // Created before the adapter so that the adapter receives this exact list instance.
    referrals = new ArrayList<>();
    backButton = (ImageView) findViewById(R.id.back_button);
    totalReferralsText = (TextView) findViewById(R.id.total_referrals);
    successfulReferralsText = (TextView) findViewById(R.id.successfull_referrals);
    pendingReferralsText = (TextView) findViewById(R.id.pending_referrals);
    expiredReferralsText = (TextView) findViewById(R.id.expired_referrals);
    referralsRecyclerView = (RecyclerView) findViewById(R.id.referrals_recyclerview);
    referralsAdapter = new MyReferralsAdapter(this, referrals);
    referralsRecyclerView.setAdapter(referralsAdapter);
    backButton.setOnClickListener(this);
    try {
      // The reply arrives through AnalyticsCallback; either exception below only prints its trace.
      com.iprogrammer.analytics_unified.AnalyticsUnified.getInstance(this).getReferrals(this, new AnalyticsCallback(this));
    } catch (AnalyticsMetadataNotFoundException ex) {
      ex.printStackTrace();
    } catch (AnalyticsPermissionsNotSatisfied exeption) {
      exeption.printStackTrace();
    }

  }
}
