/*
 * Wraps one ServiceOfferedNew object as result beside the RestResponse fields, tolerating extra
 * JSON keys.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedNew;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The private no-args constructor and the setters let Jackson build instances reflectively, while
 * other classes cannot use new.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class ServiceOfferedNewResponse extends RestResponse{

	private ServiceOfferedNew result;
}
