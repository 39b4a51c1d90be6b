/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

public class DummyB {
}
