/*
 * Watches the promo code field of HomePlanPromoCodeListActivity. While the field is non-empty, the
 * apply text is enabled in dark orange; when it is empty, the text is disabled in the 60%-opacity
 * orange. After each edit, a PromoCodeFilterTask for the current text is scheduled 500 ms later.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.R;

public class PromoCodeTextWatcher implements TextWatcher {
    public final HomePlanPromoCodeListActivity activity;

    public PromoCodeTextWatcher(HomePlanPromoCodeListActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
        String query = String.valueOf(editable);
        // Debounce the search until typing pauses
        this.activity.handler.removeCallbacksAndMessages(null);
        // Earlier pending posts are removed first, so typing "abc" quickly runs one filter for
        // "abc" instead of three. removeCallbacksAndMessages(null) clears every pending post on
        // this handler, not only filter tasks.
        this.activity.handler.postDelayed(new PromoCodeFilterTask(this.activity, query), 500L);
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence.length() > 0) {
            this.activity.applyText.setEnabled(true);
            this.activity.applyText.setTextColor(this.activity.getResources().getColor(R.color.icon_orange_dark));
            return;
        }
        this.activity.applyText.setEnabled(false);
        this.activity.applyText.setTextColor(this.activity.getResources().getColor(R.color.icon_orange_with_60_opacity));
    }
}
