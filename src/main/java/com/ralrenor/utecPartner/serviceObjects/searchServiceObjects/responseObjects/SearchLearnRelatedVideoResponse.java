/*
 * Models the learn-related video search reply as a RestResponse subclass with a status string and
 * a LearnRelatedPlayListVideos payload, with Lombok generating the accessors, constructors and
 * toString.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.models.LearnRelatedPlayListVideos;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Ignoring unknown keys lets the server add fields without breaking parsing, and only this class
 * can use the empty constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
@ToString
public class SearchLearnRelatedVideoResponse extends RestResponse {
	
	/**
	 * Both fields stay null when their keys are missing from the JSON.
	 */
	private String status;
	private LearnRelatedPlayListVideos result;
}
