/*
 * Reports an applied promo code with its view, position and an int status.
 */
package com.ralrenor.utecPartner.listeners;

import android.view.View;

public interface PromoCodeCallbackListener {
    void onPromoCodeApplied(View view, int position, int checkeBoxStatus, String code);
}
