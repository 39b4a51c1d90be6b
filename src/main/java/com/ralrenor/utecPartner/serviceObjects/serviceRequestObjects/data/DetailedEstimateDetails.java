/*
 * Holds one detailed-estimate entry with a title, status, comment, id, plot area and a list of
 * attachment URLs, and ignores unknown JSON keys.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
@NoArgsConstructor
public class DetailedEstimateDetails {
	private String title;
	/**
	 * Held as a string, not a boolean, so callers must compare its text.
	 */
	private String isFinalized;
	private List<String> attachmentUrl;
	private Integer id;
	private String status;
	private String comment;
	/**
	 * Kept as text here, while PlotDimensions stores plotArea as a Double.
	 */
	private String plotArea;
}
