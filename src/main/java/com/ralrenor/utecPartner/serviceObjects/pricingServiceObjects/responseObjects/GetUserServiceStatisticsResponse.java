/*
 * Response whose payload is a GetUserServiceStatisticsData object, held in a public field that
 * Lombok also exposes through getPayload and setPayload; it is null when the key is absent.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data.GetUserServiceStatisticsData;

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
public class GetUserServiceStatisticsResponse extends RestResponse {
    public GetUserServiceStatisticsData payload;
}
