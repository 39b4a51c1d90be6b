// Stand-in for CustomCalendarView's day decorator (com.stacktips.view), written from the app's callers.
package com.stacktips.view;

public interface DayDecorator {
    /** Called for each day cell shown, after the calendar styled it. */
    void decorate(DayView dayView);
}
