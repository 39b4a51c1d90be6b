/*
 * Declares an empty class with no fields or methods.
 */
package com.ralrenor.utecPartner.helpers;

public class NativeLoader {

}
