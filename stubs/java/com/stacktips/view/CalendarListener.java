// Stand-in for CustomCalendarView's listener (com.stacktips.view), written from the app's callers.
package com.stacktips.view;

import java.util.Date;

public interface CalendarListener {
    /** The user tapped an arrow: date is in the month shown before, direction is "next" or "previous". */
    void onMonthChanged(Date date, String direction);

    /** The user tapped a day. */
    void onDateSelected(Date date);
}
