/*
 * Request body for the all-points lookup, carrying a contact number, a date range and a service
 * name as strings; Jackson skips unknown JSON keys when it reads one.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class GetAllPointsRequest extends RestRequest {

    private String CONTACT_NO;
    private String FROM_DATE;

    private String TO_DATE;

    private String serviceName;

    /**
     * No field is checked here, so any values, null included, pass.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
