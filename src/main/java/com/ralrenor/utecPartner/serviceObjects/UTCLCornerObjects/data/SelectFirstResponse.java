/*
 * Pairs a SelectResponse with a pstring value of open type. It is annotated for both Jackson,
 * which ignores unknown properties, and Gson, which uses the SerializedName on each field.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectFirstResponse {

	public Object getPstring() {
		return pstring;
	}

	public SelectResponse getSelectResponse() {
		return selectResponse;
	}

	public void setPstring(Object pstring) {
		this.pstring = pstring;
	}

	public void setSelectResponse(SelectResponse selectResponse) {
		this.selectResponse = selectResponse;
	}

	@SerializedName("")
	private Object pstring;

	@SerializedName("")
	private SelectResponse selectResponse;
	
	@Override
	public String toString() {
		return "SelectFirstResponse(selectResponse=" + this.getSelectResponse() + ", pstring=" + this.getPstring() + ")";
	}
}
