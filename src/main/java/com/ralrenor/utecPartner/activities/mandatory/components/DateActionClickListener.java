/*
 * Opens the holder's date picker when the date action view is clicked; the picker and what it does
 * with a chosen date are in DateViewHolder.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.View;

public final class DateActionClickListener implements View.OnClickListener {

    public final DateViewHolder holder;

    @Override
    public final void onClick(View view) {
        DateViewHolder dateHolder = holder;
        dateHolder.showDatePicker();
    }

    public DateActionClickListener(DateViewHolder holder) {
        super();
        this.holder = holder;
    }

}
