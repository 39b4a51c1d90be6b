/*
 * Models the related-video search reply: a status string next to a RelatedPlayListVideos payload
 * on a RestResponse base, with Lombok accessors and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.models.RelatedPlayListVideos;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Extra JSON keys are ignored, and outside code can only build instances through the constructor
 * that takes status and result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
@ToString
public class SearchRelatedVideoResponse extends RestResponse {
	
	/**
	 * Either field stays null if the reply leaves out its key.
	 */
	private String status;
	private RelatedPlayListVideos result;
}
