/*
 * Response whose result is a FinanceData object; unknown JSON properties are dropped instead of
 * failing, and the private no-argument constructor leaves instances to reflective deserialization
 * such as Jackson's.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.data.FinanceData;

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
public class ApplyLoanResponse extends RestResponse {
    private FinanceData result;
}
