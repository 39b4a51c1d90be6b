/*
 * Requests the on-site calendar for one month, holding month and year as strings alongside
 * queryParams and endPoint; all four are private and reached through the Lombok accessors.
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
public class OnSiteCalendarRequest extends RestRequest {
    private String queryParams;
    private String endPoint;
    private String month;
    private String year;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
