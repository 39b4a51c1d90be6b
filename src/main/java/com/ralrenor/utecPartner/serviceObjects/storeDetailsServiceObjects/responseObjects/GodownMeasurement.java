/*
 * Describes one measured space as a size, unit and structure, and Jackson skips unknown JSON
 * properties instead of failing deserialization.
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
public class GodownMeasurement {
	/**
	 * Because size is an Integer, an absent size stays null rather than 0.
	 */
	private Integer size;
	private String unit;
	private String structure;
}
