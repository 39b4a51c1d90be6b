/*
 * On each timer tick, posts an auto-scroll runnable to the intro slide pager, so the scroll itself
 * runs on that view's UI thread.
 */
package com.ralrenor.utecPartner.activities;

import java.util.TimerTask;

public class AllPlansIntroTimerTask extends TimerTask {

    public final AllPlansIntroActivity activity;

    public AllPlansIntroTimerTask(final AllPlansIntroActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.slideViewPager.post(new AutoScrollRunnable(this));

    }

}
