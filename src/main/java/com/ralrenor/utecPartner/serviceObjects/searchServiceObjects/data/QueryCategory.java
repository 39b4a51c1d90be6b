/*
 * All constants are lower-case except UBS, and valueOf matches names exactly, case included.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

public enum QueryCategory {
    expert,
    architect,
    contractor,
    engineer,
    article,
    video,
    material,
    UBS
}
