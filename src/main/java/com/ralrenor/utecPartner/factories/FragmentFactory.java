/*
 * Declares an empty class with no fields or methods.
 */
package com.ralrenor.utecPartner.factories;

public class FragmentFactory {
}
