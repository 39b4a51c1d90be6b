/*
 * Static helpers that turn 24-hour time strings or hour numbers into am/pm text and read the
 * current hour or minute from the device clock. Each method is independent and keeps no state.
 */
package com.ralrenor.utecPartner.helpers.deviceHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeHelper {

    /**
     * Each bound is split on ":" and its first piece is parsed as the hour, so a non-numeric hour
     * throws NumberFormatException; an hour of 13 or more also needs a minute piece after a colon.
     */
    public static String formatTimeRange(String fromTime, String toTime) {
        String[] fromTimeArray, toTimeArray;
        String to = "";
        String from = "";

        fromTimeArray = fromTime.split(":");
        toTimeArray = toTime.split(":");

        if (fromTimeArray.length > 0) {
            int hour = Integer.valueOf(fromTimeArray[0]);
            // Below 13 the input is kept whole with " am" added, while later hours are rebuilt
            // from hour % 12 and the minute piece only, so "14:05:30" becomes "2:05 pm".
            from = hour < 13 ? (fromTime + " am") : ((hour % 12) + ":" + fromTimeArray[1] + " pm");
        }

        to = from + " to ";

        if (toTimeArray.length > 0) {
            int hour = Integer.valueOf(toTimeArray[0]);

            // The end bound is formatted the same way and appended after " to ", giving for
            // example "09:00 am to 5:30 pm" for "09:00" and "17:30".
            to = hour < 13 ? (to + toTime + " am") : (to + (hour % 12) + ":" + toTimeArray[1] + " pm");
        }

        return to;
    }

    public static String formatHour(Long hour) {
        // Null gives null and 12 gives "12 pm"; any other hour is hour % 12 with " pm" from 12
        // upward, so 15 gives "3 pm" and 9 gives "9 am".
        return (hour != null) ? (hour != 12) ? (hour % 12) + ((hour >= 12) ? " pm" : " am") : "12 pm" : null;
    }

    public static int getCurrentHour() {
        // "HH" formats the hour from 00 to 23 in the default time zone, so the parsed result is 0
        // to 23, or -1 if parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("HH", Locale.ENGLISH);
        String date = format.format(new Date());

        int hour;
        try {
            hour = Integer.parseInt(date);
        } catch (Exception e) {
            hour = -1;
        }
        return hour;
    }

    public static int getCurrentMinutes() {
        // "mm" gives 00 to 59, so the result is 0 to 59, or -1 if parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("mm", Locale.ENGLISH);
        String date = format.format(new Date());

        int minutes;
        try {
            minutes = Integer.parseInt(date);
        } catch (Exception e) {
            minutes = -1;
        }
        return minutes;
    }
}
