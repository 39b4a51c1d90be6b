package com.ralrenor.utecPartner.utils;

/**
 * Values the partner-profile replies are checked against.
 */
public class AppConstants {
    /** The statusCode of a reply whose request succeeded. */
    public static final int STATUS_CODE_SUCCESS = 200;
}
