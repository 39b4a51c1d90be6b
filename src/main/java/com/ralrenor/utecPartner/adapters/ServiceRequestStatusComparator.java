/*
 * Orders service requests first by status, "In Progress" before "New" before "Completed". Requests
 * with equal status are then ordered by the start time of their slot. The status list is filled on
 * the first compare call and reused after that. Slot times are parsed in the Asia/Kolkata zone
 * from the service date and the slot's leading tokens. A request with no slot, or one that fails
 * to parse, gets 0.
 */
package com.ralrenor.utecPartner.adapters;

import android.text.TextUtils;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ServiceRequestStatusComparator implements Comparator {

    /**
     * A status's index in this list is its sort rank.
     */
    public final List<String> statusOrder = new ArrayList<String>();

    public ServiceRequestStatusComparator(final TeamServiceRequestAdapter adapter) {
    }

    @Override
    public int compare(Object first, Object second)
    {
        servicesRequested serviceRequest1 = (servicesRequested) first;
        servicesRequested serviceRequest2 = (servicesRequested) second;
        // Filled only while empty, so the three entries are added once per comparator.
        if (statusOrder.isEmpty()) {
            statusOrder.add("In Progress");
            statusOrder.add("New");
            statusOrder.add("Completed");
        }

        // A status not in the list, including null, has index -1 and sorts before "In Progress";
        // two such requests fall through to the slot-time comparison.
        if (statusOrder.indexOf(serviceRequest1.getRequestStatus()) < statusOrder.indexOf(serviceRequest2.getRequestStatus()))
            return -1;
        else if (statusOrder.indexOf(serviceRequest1.getRequestStatus()) > statusOrder.indexOf(serviceRequest2.getRequestStatus()))
            return 1;
        else {
            Long slot1TimeInEpoch = slotTimeMillis(serviceRequest1);
            Long slot2TimeInEpoch = slotTimeMillis(serviceRequest2);
            // Requests with no usable slot get 0, so they sort ahead of any slot after 1970 within
            // the same status.
            return slot1TimeInEpoch.compareTo(slot2TimeInEpoch);
        }
    }

    public final Long slotTimeMillis(servicesRequested serviceRequest) {
        if(!TextUtils.isEmpty(serviceRequest.getTimeSlot())) {
            // hh with a reads a 12-hour clock, so "10:30 AM" parses as 10:30 and "10:30 PM" as
            // 22:30.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

            // The first token is the start time and the token after it (or else the last token)
            // the AM/PM marker. For "10:30 AM - 11:30 AM" that gives "10:30" and "AM", parsed as
            // the service date plus "10:30 AM".
            String[] timeFromTimeSlot = serviceRequest.getTimeSlot().split("\\s+");
            String startTime = timeFromTimeSlot[0];
            String endTime = timeFromTimeSlot.length > 1 && timeFromTimeSlot[1].matches("(?i)[AP]M") ? timeFromTimeSlot[1] : timeFromTimeSlot[timeFromTimeSlot.length - 1];
            String startTimeParsed = null;
            // Without a service date the string stays null, so the method returns 0 even when a
            // slot is present.
            if (serviceRequest.getServiceDate() != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // The date part is formatted in the device's default zone, while the whole string
                // is then parsed as Kolkata time.
                startTimeParsed = format.format(serviceRequest.getServiceDate()) + " " + startTime + " " + endTime;
            }
            try {
                if (!TextUtils.isEmpty(startTimeParsed))
                    return sdf.parse(startTimeParsed).getTime();
            } catch (ParseException e) {
            }
        }
        // Reached for an empty slot, a missing service date or a ParseException.
        return new Long(0);
    }

}
