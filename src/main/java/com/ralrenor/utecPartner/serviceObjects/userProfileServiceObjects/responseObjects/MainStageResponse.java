/*
 * Response whose result maps stage keys to raw lists, the same Map<String, ArrayList> shape that
 * the MainStagePostRequest map constructor accepts; unknown JSON fields are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MainStageResponse extends RestResponse{
	
	private Map<String,ArrayList> result;

	private MainStageResponse() {
		super();
		// For jackson
	}

	
	
	
	/**
	 * Returns the held map itself, which is null if the JSON carried no result.
	 */
	public Map<String, ArrayList> getResult() {
		return result;
	}




	public void setResult(Map<String, ArrayList> result) {
		this.result = result;
	}




	@Override
	public String toString() {
		return "MainStageResponse(result=" + this.getResult() + ")";
	}
	
	
	
}
