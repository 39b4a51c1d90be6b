/*
 * An empty class with no fields, constructors or methods declared.
 */
package com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.data;

public class cashPayoutOtpRequestData {
}
