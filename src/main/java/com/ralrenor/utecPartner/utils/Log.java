/*
 * Declares an empty class with no fields or methods.
 */
package com.ralrenor.utecPartner.utils;

public class Log {
}
