/*
 * Response wrapper whose result holds a CustomerServiceInfo; unknown JSON properties are ignored
 * and the no-args constructor is private.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.CustomerServiceInfo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class CustomerInfoServiceResponse extends RestResponse {
    /**
     * Public, so it can be read directly as well as through the Lombok getter.
     */
    public CustomerServiceInfo result;
}
