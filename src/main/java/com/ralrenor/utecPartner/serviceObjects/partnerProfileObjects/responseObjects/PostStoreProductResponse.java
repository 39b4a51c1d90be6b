/*
 * Maps a response whose result is a nested object of location names and a message, on top of the
 * RestResponse fields.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown=true)
public class PostStoreProductResponse extends RestResponse {

	private Result result;
	
	@Getter
	@Setter
	public class Result {
		
		private String cityName;
		
		private String depotName;
		
		private String districtName;
		
		/**
		 * This is the only field carrying Gson annotations, which fix its JSON name as message for
		 * Gson; the other fields rely on their own names matching.
		 */
		@SerializedName("message")
		@Expose
		private String message;
		
		private String regionName;
		
		private String zoneName;
	}
}
