/*
 * Feeds TimeUtils date texts in the server's shape and checks the labels and display dates it
 * returns, including the empty or null results for missing and unreadable input.
 */
package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralrenor.utecPartner.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dates that the service and design screens show (utils/TimeUtils) from the server's date texts. */
@RunWith(RobolectricTestRunner.class)
public class DateRulesTest {
    /**
     * Formats a moment offset from now as local time without a zone, e.g. 3 days ahead at
     * millisecond precision.
     */
    private static String serverTime(long fromNowMillis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + fromNowMillis));
    }

    @Test
    public void aScheduledVisitCountsWholeDaysAheadAndOtherwiseReadsToday() {
        long day = 24 * 60 * 60 * 1000L;
        // Two days and 21 hours ahead reads "In 3 days", so a part day counts as a whole one here.
        assertEquals("In 3 days", TimeUtils.getDaysUntilLabel(serverTime(3 * day - 3 * 60 * 60 * 1000L)));
        assertEquals("Today", TimeUtils.getDaysUntilLabel(serverTime(2 * 60 * 60 * 1000L)));
        // A date two days past reads "Today", not a negative count. A null date yields the empty
        // string rather than a label.
        assertEquals("Today", TimeUtils.getDaysUntilLabel(serverTime(-2 * day)));
        assertEquals("", TimeUtils.getDaysUntilLabel(null));
    }

    @Test
    public void aDeliveryDateIsShownAsDayMonthYearAndAnUnreadableOneAsNothing() {
        assertEquals("07 Mar, 2026", TimeUtils.formatDisplayDate("2026-03-07"));
        // A full timestamp with a Z suffix still yields 07 Mar, the same as the bare date. A
        // slash-separated date and a null both yield null.
        assertEquals("07 Mar, 2026", TimeUtils.formatDisplayDate("2026-03-07T18:30:00.000Z"));
        assertNull(TimeUtils.formatDisplayDate("07/03/2026"));
        assertNull(TimeUtils.formatDisplayDate(null));
    }
}
