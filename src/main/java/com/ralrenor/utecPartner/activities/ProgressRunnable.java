/*
 * Simulates transfer progress on a background thread. Every 100 ms it adds 5 to the activity's
 * progress until progress reaches 100, which takes 20 steps or about two seconds from 0. It posts
 * each new value to the activity's handler, which updates the bar and the percentage text. When a
 * posted value equals 100, UtecCornerTransferMoneyRunnable is run on the UI thread.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;

/**
 * Background progress simulation for {@link UtecCornerTransferMoneyAccountyActivity.ProgressHandler}.
 */
public class ProgressRunnable implements Runnable {

    public final UtecCornerTransferMoneyAccountyActivity.ProgressHandler host;

    public ProgressRunnable(final UtecCornerTransferMoneyAccountyActivity.ProgressHandler host) {
        this.host = host;
    }

    @Override
    public void run() {
        while (host.activity.progress < 100) {
            try {
                Thread.sleep(100);
                host.activity.progress += 5;
            } catch (InterruptedException e) {
                // An interrupt is only logged; the loop goes on and still posts the current value.
                e.printStackTrace();
            }

            final int current = host.activity.progress;
            host.activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Uses the progress value captured when the task was posted.
                    host.activity.progressBar.setProgress(current);
                    if (current > 0) {
                        host.activity.progressText.setText(current + " " + host.activity.getResources().getString(R.string.h_percent_completed));
                        if (current == 100) {
                            host.activity.runOnUiThread(new UtecCornerTransferMoneyRunnable(host.activity));
                        }
                    }
                }
            });
        }
    }
}
