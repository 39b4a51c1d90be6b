// Stand-in for CustomCalendarView's day cell (com.stacktips.view), written from the app's callers.
package com.stacktips.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Date;

/** A day of the month shown by CustomCalendarView. */
public class DayView extends TextView {
    private Date date;

    public DayView(Context context) {
        this(context, null);
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void bind(Date date) {
        this.date = date;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        setText(String.valueOf(calendar.get(java.util.Calendar.DAY_OF_MONTH)));
    }

    public Date getDate() {
        return date;
    }
}
