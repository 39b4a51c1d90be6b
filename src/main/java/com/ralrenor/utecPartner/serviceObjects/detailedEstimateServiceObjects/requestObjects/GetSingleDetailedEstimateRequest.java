/*
 * Declares an empty class with no fields or methods.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects;

public class GetSingleDetailedEstimateRequest {
}
