/*
 * Declares a public class with no fields or methods.
 */
package com.ralrenor.utecPartner.utils;

public class PreferenceData {
}
