/*
 * Eight search categories whose constant names are lower case, so name() returns the lower-case
 * word.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

public enum QuerySearch {
    architect,
    engineer,
    contractor,
    article,
    video,
    design,
    expert,
    material
}
