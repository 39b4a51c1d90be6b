/*
 * Declares an empty interface that serves only as a type.
 */
package com.ralrenor.utecPartner.utils;

public interface EkycDetailsListInterface {

}
