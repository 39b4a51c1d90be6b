/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

public class DummyB {
}
