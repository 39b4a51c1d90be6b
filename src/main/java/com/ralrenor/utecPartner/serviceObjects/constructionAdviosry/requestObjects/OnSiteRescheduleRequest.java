/*
 * Asks to reschedule one service request, identified by srId, to a new date (dov) and slot
 * (slotTime), both kept as strings, for the given serviceType.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class OnSiteRescheduleRequest extends RestRequest {
    private String queryParams;
    private String endPoint;
    private Long srId;
    private String serviceType;
    private String dov;
    private String slotTime;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
