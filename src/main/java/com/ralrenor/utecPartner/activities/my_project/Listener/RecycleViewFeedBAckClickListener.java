/*
 * Callback for a tapped feedback row, giving its view, its position, and integers named downSell
 * and upSell.
 */
package com.ralrenor.utecPartner.activities.my_project.Listener;

import android.view.View;

public interface RecycleViewFeedBAckClickListener {
    void onFeedbackItemClick(View view, int position, int downSell, int upSell);
}
