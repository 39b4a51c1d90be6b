/*
 * Holds two RequestChangePlanDetails values side by side, one under modified and one under
 * original, so callers can compare them.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.RequestChangePlanDetails;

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
public class PlanDetails {
    /**
     * Jackson fills this and originalDetails independently; either one is null when its key is
     * missing.
     */
    private RequestChangePlanDetails modifiedDetails;
    private RequestChangePlanDetails originalDetails;
}
