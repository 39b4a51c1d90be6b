/*
 * Response that adds a single DataDetailedEstimate result to the common RestResponse fields.
 * Jackson fills it in and skips unknown keys.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class FinanceDetaileEstimateResponse extends RestResponse {
    /**
     * Public field, so it can be reached directly as well as through the Lombok getter and setter.
     */
    public DataDetailedEstimate  result;
}
