/*
 * Writes a time chosen in a picker dialog into a store opening-hours row. The checked flag, fixed
 * when the listener is built, picks the field: true targets the opening (from) view and false the
 * closing (to) view. In both cases the adapter's setTimeAndFormat builds the shown text from the
 * hours entry, the from/to flag and the picked hour and minute.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.TimePickerDialog;
import android.os.Build;
import android.widget.TimePicker;

import com.ralrenor.utecPartner.models.StoreOpenHours;

public final class StoreOpeningTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final StoreOpeningHourAdapter adapter;
    public final boolean checked;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder holder;
    public final StoreOpenHours hours;

    public StoreOpeningTimeSetListener(StoreOpeningHourAdapter adapter, boolean checked, StoreOpeningHourAdapter.WorkingHoursViewHolder holder, StoreOpenHours hours) {
        this.adapter = adapter;
        this.checked = checked;
        this.holder = holder;
        this.hours = hours;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        boolean isChecked = this.checked;
        if (isChecked) {
            // API 23 and later use getHour and getMinute, while older versions use getCurrentHour
            // and getCurrentMinute. The callback's hourOfDay and minute arguments are not used,
            // because the values are read back from the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.fromTimeView.setText(adapter.setTimeAndFormat(hours, true, picker.getHour(), picker.getMinute()));
            } else {
                holder.fromTimeView.setText(adapter.setTimeAndFormat(hours, true, picker.getCurrentHour().intValue(), picker.getCurrentMinute().intValue()));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.toTimeView.setText(adapter.setTimeAndFormat(hours, false, picker.getHour(), picker.getMinute()));
        } else {
            holder.toTimeView.setText(adapter.setTimeAndFormat(hours, false, picker.getCurrentHour().intValue(), picker.getCurrentMinute().intValue()));
        }

    }
}
