/*
 * Groups a partner's basic details, per-section completion figures and a status string into one
 * Jackson-readable object, which PartnerBasicProfileResult holds as its profile.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class PartnerBasicProfile {

	private PartnerBasicDetails userDetails;
	
	private PartnerPercentageComplitions percentageComplitions;
	
	private String status;
}
