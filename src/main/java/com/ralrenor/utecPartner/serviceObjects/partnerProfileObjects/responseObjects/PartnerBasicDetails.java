/*
 * Plain Jackson data holder for a partner's name and avatar, with Lombok generating both
 * constructors, the accessors and toString; unknown JSON keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown=true)
public class PartnerBasicDetails {

	private String name;
	
	private String avatar;
	
}
