/*
 * Holds date arithmetic helpers and Jackson serialization of a RestResponse into a JSON string.
 */
package com.ralrenor.utecPartner.utils;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.codehaus.jackson.map.ObjectMapper;

public class JsonUtils {

    public static Date subtractDays(Date endDate, int noOfDays) {
        // Days are subtracted on a GMT calendar, so each day is exactly 24 hours. subtractMonths
        // uses the device zone instead.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.setTime(endDate);
        cal.add(Calendar.DATE, -noOfDays);
        return cal.getTime();
    }

    public static Date subtractMonths(Date endDate, int noOfMonths) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(endDate);
        // Calendar pins the day to the month's end, so one month before March 31 becomes the last
        // day of February.
        cal.add(Calendar.MONTH, -noOfMonths);
        return cal.getTime();
    }

    /**
     * Returns null when serialization fails; the exception's stack trace is printed.
     */
    public static String toJson(RestResponse restResponse) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            String jsonInString = objectMapper.writeValueAsString(restResponse);
            // Only a non-null string is returned here. Every other path ends in the null below.
            if (jsonInString != null) {
                return jsonInString;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date getCurrentDate() {
        return new Date();
    }

}
