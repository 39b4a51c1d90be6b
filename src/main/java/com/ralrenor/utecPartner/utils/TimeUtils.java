/*
 * Helpers for time and date values. They cover media progress percent, an h:m:ss duration string,
 * a days-until label for a deadline timestamp, date reformatting and a Monday-based weekday index.
 */
package com.ralrenor.utecPartner.utils;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Both durations are cut to whole seconds before dividing. 90500 of 181000 ms gives 90/181 =
     * 49.7%, returned as 49. A total under 1000 ms makes the divisor 0: 0/0 is NaN and returns 0,
     * while a positive current returns Integer.MAX_VALUE.
     */
    public int getProgressPercent(long currentDuration, long totalDuration) {
        Double percentage = (double) 0;

        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage = (((double) currentSeconds) / totalSeconds) * 100;

        return percentage.intValue();
    }

    /**
     * Hours appear only when non-zero, and minutes are not padded. For example, 3,725,000 ms gives
     * 1 hour, a remainder of 125,000, then 2 minutes and 5 seconds, which is "1:2:05".
     */
    public String formatDuration(long milliseconds) {
        String finalTimerString = "";
        String secondsString = "";
        // Convert total duration into time
        int hours = (int) (milliseconds / 3600000);
        long remainingMinutes = milliseconds % 3600000;
        // The remainder is below 3,600,000, so the int cast before dividing cannot overflow.
        int minutes = (int) remainingMinutes / 60000;
        int seconds = (int) ((remainingMinutes % 60000) / 1000);
        // Add hours if there is
        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        // Pad seconds to two digits
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        return finalTimerString;
    }

    /**
     * Null or empty input returns "".
     */
    public static String getDaysUntilLabel(String deadline) {
        String daysRemaining = "";

        if (!TextUtils.isEmpty(deadline)) {
            // Expects a 'T' between date and time and a '.' before the fraction. The text is
            // rebuilt as "yyyy-MM-dd kk:mm:ss". Without either character, substring throws here,
            // outside the try.
            String deadlineFinal =
                    deadline.substring(0, deadline.indexOf('T')) + " " + deadline.substring(deadline.indexOf('T') + 1, deadline.indexOf('.'));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH);

            Date today = new Date();
            Date dead = new Date();
            try {
                // A parse failure is swallowed, so dead stays at the current time and the label
                // becomes "Today".
                dead = format.parse(deadlineFinal);
                // shift the parsed time by 5 hours 30 minutes
                Calendar c = Calendar.getInstance();
                c.setTime(dead);
                c.add(Calendar.HOUR_OF_DAY, 5);
                c.add(Calendar.MINUTE, 30);
                dead = c.getTime();
            } catch (Exception e) {
            }

            // Integer division truncates toward zero. 1.9 days ahead gives "In 1 days", and
            // anything under one day ahead or already past gives "Today".
            long differenceDays = (dead.getTime() - today.getTime()) / (24 * 60 * 60 * 1000);

            if (differenceDays > 0) {
                daysRemaining = "In " + differenceDays + " days";
            } else {
                daysRemaining = "Today";
            }
        }
        return daysRemaining;
    }

    /**
     * Uses the default time zone's Calendar, but the returned Date is the same instant as the
     * given milliseconds.
     */
    public static Date getDateFromMillis(long timeInLong) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInLong);
        return instance.getTime();
    }

    /**
     * Converts "yyyy-MM-dd" text to "dd MMM, yyyy" with English month names. Null input or a
     * ParseException returns null.
     */
    public static String formatDisplayDate(String date) {
        SimpleDateFormat dateFormatIn = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat dateFormatOUT = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);

        String returnDate = null;
        try {
            if (date != null) {
                Date parsedInput = dateFormatIn.parse(date);
                returnDate = dateFormatOUT.format(parsedInput);
            }

        } catch (ParseException e) {
            return returnDate;
        }
        return returnDate;

    }
    /**
     * Formats in the device's default time zone with millisecond precision.
     */
    public static String formatTimestamp(Date d) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
        return simpleDateFormat.format(d);
    }

    /**
     * Monday maps to 0 through Saturday to 5. Any other day name, which means Sunday, falls
     * through to 6.
     */
    public static int getDayIndex() {
        String currentDay = AppHelpers.formatDateNow(new SimpleDateFormat("EEEE", Locale.ENGLISH));
        if (currentDay.equalsIgnoreCase("Monday"))
            return 0;
        if (currentDay.equalsIgnoreCase("Tuesday"))
            return 1;
        if (currentDay.equalsIgnoreCase("Wednesday"))
            return 2;
        if (currentDay.equalsIgnoreCase("Thursday"))
            return 3;
        if (currentDay.equalsIgnoreCase("Friday"))
            return 4;
        if (currentDay.equalsIgnoreCase("Saturday"))
            return 5;
        return 6;
    }
}
