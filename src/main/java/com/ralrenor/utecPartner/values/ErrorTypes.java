/*
 * Enumerates four categories of error the app distinguishes.
 */
package com.ralrenor.utecPartner.values;

public enum ErrorTypes {

    NETWORK_ERROR,
    UNKNOWN_ERROR,
    REST_ERROR,
    DATA_FETCH_ERROR
}
