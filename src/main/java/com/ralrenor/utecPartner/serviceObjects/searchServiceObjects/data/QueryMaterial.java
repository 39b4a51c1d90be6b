/*
 * Two lower-case constants, material and product; valueOf rejects any other spelling.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

public enum QueryMaterial {
    material,
    product
}
