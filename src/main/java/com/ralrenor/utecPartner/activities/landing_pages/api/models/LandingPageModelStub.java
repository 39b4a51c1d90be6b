/*
 * Holds an empty public class that declares no fields or methods.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.models;

public class LandingPageModelStub {
}
