/*
 * Times are handled as minutes since midnight, hour × 60 + minute, so 9:30 becomes 570.
 * onTimeChanged accepts a time that lies within the range and otherwise shows the last accepted
 * time again through updateTime.
 */
package com.ralrenor.utecPartner.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * TimePickerDialog whose time stays between a minimum and a maximum: a change outside the range is
 * turned back to the last time inside it.
 */
public class RangeTimePickerDialog extends TimePickerDialog {

    private int minTime = 0;
    /**
     * 1439 minutes is 23:59, so by default the range covers the whole day.
     */
    private int maxTime = 24 * 60 - 1;
    private int currentTime;

    public RangeTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute,
                                 boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
        currentTime = hourOfDay * 60 + minute;
    }

    public void setMin(int hour, int minute) {
        minTime = hour * 60 + minute;
        // A range bound that moves past the shown time pulls the time onto that bound.
        if (currentTime < minTime) {
            setCurrent(minTime);
        }
    }

    public void setMax(int hour, int minute) {
        maxTime = hour * 60 + minute;
        if (currentTime > maxTime) {
            setCurrent(maxTime);
        }
    }

    private void setCurrent(int time) {
        currentTime = time;
        // This splits minutes back into hour and minute: 570 gives 9 and 30.
        updateTime(time / 60, time % 60);
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        int time = hourOfDay * 60 + minute;
        if (time >= minTime && time <= maxTime) {
            currentTime = time;
        } else {
            // Restoring currentTime makes the wheel spring back to the last time that was in
            // range.
            setCurrent(currentTime);
        }
    }
}
