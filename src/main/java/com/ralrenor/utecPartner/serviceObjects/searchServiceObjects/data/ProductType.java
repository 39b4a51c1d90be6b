/*
 * Three lower-case constants; valueOf is case-sensitive, so "Residential" throws
 * IllegalArgumentException.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

public enum ProductType {
    government,
    residential,
    commercial
}
