/*
 * Response wrapper holding a CustomerListData in result; Jackson ignores unknown properties when
 * reading it.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.CustomerListData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerSearchFilterResponse extends RestResponse {
    /**
     * Stays null until set, because the private constructor assigns nothing.
     */
    private CustomerListData result;
}
