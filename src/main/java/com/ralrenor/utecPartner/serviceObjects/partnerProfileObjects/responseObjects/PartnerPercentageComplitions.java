/*
 * Holds one completion figure per profile section, read from JSON with unknown keys skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown=true)
public class PartnerPercentageComplitions {
	
	/**
	 * These are boxed Integers, so a section missing from the JSON stays null rather than 0, and
	 * unboxing one unchecked throws NullPointerException.
	 */
	private Integer personalDetails;
	private Integer professionalDetails;
	private Integer projectDetails;
	private Integer servicesOffered;
	private Integer storeDetails;
	private Integer productDetails;

}
