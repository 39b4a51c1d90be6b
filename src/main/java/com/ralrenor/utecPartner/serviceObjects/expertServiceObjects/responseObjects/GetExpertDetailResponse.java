/*
 * Response wrapping an ExpertDetail as its result; JSON keys with no matching property are
 * skipped, and other classes cannot call new because the no-argument constructor is private.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetail;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GetExpertDetailResponse extends RestResponse {
    private ExpertDetail result;
}
