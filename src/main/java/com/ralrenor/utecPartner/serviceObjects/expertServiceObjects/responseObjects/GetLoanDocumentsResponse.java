/*
 * Response carrying a LoanDocumentsProof as its result; extra JSON properties are ignored, and the
 * private no-argument constructor keeps other classes from creating it with new.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.LoanDocumentsProof;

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
public class GetLoanDocumentsResponse extends RestResponse {
    private LoanDocumentsProof result;
}
