/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model;

public class LocationModelStub {
}
