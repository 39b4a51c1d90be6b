/*
 * Outer JSON object holding a single profile entry; deserialization walks from here into
 * PartnerBasicProfile, then into its userDetails and percentageComplitions children.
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
@ToString
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown=true)
public class PartnerBasicProfileResult {

	private PartnerBasicProfile profile;
}
