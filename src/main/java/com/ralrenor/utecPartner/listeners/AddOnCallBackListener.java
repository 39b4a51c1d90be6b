/*
 * Callback that reports an item's view, its position and a checkbox state.
 */
package com.ralrenor.utecPartner.listeners;

import android.view.View;

public interface AddOnCallBackListener {
    void onItemAction(View view, int position, boolean checkeBoxStatus);
}
