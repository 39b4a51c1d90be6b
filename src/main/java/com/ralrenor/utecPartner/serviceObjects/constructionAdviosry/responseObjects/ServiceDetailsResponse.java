/*
 * Binds a JSON reply whose result field becomes a ServiceDetailsInfoResponse, on top of the common
 * RestResponse fields.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter

@Getter
@ToString
public class ServiceDetailsResponse extends RestResponse{

    private ServiceDetailsInfoResponse result;

}
