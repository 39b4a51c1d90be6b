/*
 * Request type with no parameters to validate, so checkParameters accepts every instance and never
 * throws.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class DetailedEstimateExcelRequest extends RestRequest {
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
