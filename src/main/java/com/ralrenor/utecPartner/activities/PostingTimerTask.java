/*
 * Timer task that posts a ViewPagerAutoScroll to the view pager. Timer runs it on a background
 * thread, and posting moves the work onto the pager's UI thread.
 */
package com.ralrenor.utecPartner.activities;

import java.util.TimerTask;

public class PostingTimerTask extends TimerTask {
  public final CustomizeTwoDPlanActivity activity;

  public PostingTimerTask(CustomizeTwoDPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.viewPager.post(new ViewPagerAutoScroll(this));
  }
}
