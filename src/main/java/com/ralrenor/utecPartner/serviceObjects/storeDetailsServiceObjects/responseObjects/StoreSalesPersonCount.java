/*
 * Holds permanent and temporary salesperson counts as primitive ints, so a property missing from
 * the JSON leaves 0 rather than null, and unknown properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@SuppressWarnings("serial")
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreSalesPersonCount {
	
	private int permanent;
	private int temporary;
}
