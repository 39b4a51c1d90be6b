package com.ralrenor.utecPartner.bundling.vendor_selection.response_model;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The reply of the vendor list call of ServiceCommunicator.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FetchVendorListResponse extends RestResponse {
}
