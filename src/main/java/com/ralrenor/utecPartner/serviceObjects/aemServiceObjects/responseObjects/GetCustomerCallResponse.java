/*
 * Response bean whose result field holds a CustomerCareCall payload; JSON properties it does not
 * declare are skipped instead of causing a failure.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data.CustomerCareCall;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCustomerCallResponse extends RestResponse {

    private CustomerCareCall result;
}
