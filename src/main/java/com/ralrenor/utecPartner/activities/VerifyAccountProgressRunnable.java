package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;

/**
 * Meant for a background thread: it sleeps between steps and posts every view update to the
 * owner's handler.
 */
public class VerifyAccountProgressRunnable implements Runnable {
    public final UtecCornerVerifyAccountyActivity.ProgressStarter outer;

    public VerifyAccountProgressRunnable(final UtecCornerVerifyAccountyActivity.ProgressStarter outer)
    {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Advances the progress by 5 every 100 ms and updates the UI until it reaches 100
        while (outer.this$owner.progress < 100) {
            try {
                Thread.sleep(100);
                // At 5 per 100 ms, progress reaches 100 after 20 steps, about 2 seconds from zero.
                // An interrupt skips that step's increment, but the loop keeps going.
                outer.this$owner.progress+=5;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            final int current = outer.this$owner.progress;
            outer.this$owner.handler.post(new Runnable() {
                @Override
                public void run() {
                    // The posted task uses the progress captured when it was posted.
                    // Completion starts only when that value is exactly 100.
                    outer.this$owner.progressBar.setProgress(current);
                    if (current > 0) {
                        outer.this$owner.progressText.setText(current + " " + outer.this$owner.getResources().getString(R.string.h_percent_completed));
                        if (current == 100) {
                            outer.this$owner.runOnUiThread(new VerifyAccountRunnable(outer.this$owner));
                        }
                    }
                }
            });
        }
    }
}
