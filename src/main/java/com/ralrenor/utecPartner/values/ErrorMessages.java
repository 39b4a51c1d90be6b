/*
 * Holds fixed English message texts for missing input, lost connectivity and general failures.
 */
package com.ralrenor.utecPartner.values;

public class ErrorMessages {

    public final static String STORE_SELECT_MSG = "Please select store.";

    public final static String ADDRESS_MSG = "Please update location.";
    public final static String RESIDENTIAL_MSG = "Please add residential address.";
    public final static String RATING_NO_NOT_PRESENT = "Please give rating first.";
    public final static String NO_INTERNET_MESSAGE = "No internet connection!";
    public final static String MOBILE_NO_NOT_PRESENT = "Mobile number not present.";

    /**
     * A longer form of NO_INTERNET_MESSAGE that also asks the user to reconnect and retry. The two
     * are separate strings, so editing one leaves the other as it was.
     */
    public final static String NO_INTERNET = "No internet connection. Please connect to internet and Retry.";
    public final static String DEFAULT_ERROR_MESSAGE = "Something went wrong!";
    public final static String TIME_SLOT_MESSAGE = "Please select time slot.";
    public final static String DATE_VISIT_CODE_MESSAGE = "Please select date of visit.";
    public final static String INVALID_CODE_MESSAGE = "Invalid Code";

}
