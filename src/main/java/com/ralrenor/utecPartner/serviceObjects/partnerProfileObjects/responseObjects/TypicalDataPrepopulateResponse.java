/*
 * Holds plot measurements, a floor count, a location and a map of home stages read from JSON, with
 * hand-written accessors instead of Lombok; unknown keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.ToString;

/**
 * toString prints these fields but not those inherited from RestResponse.
 */
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class TypicalDataPrepopulateResponse extends RestResponse {

	/**
	 * All measurements are kept as text, even counts and sizes, so callers parsing them into
	 * numbers must handle null or non-numeric values.
	 */
	public String plotArea;
	public String plotAreaDimension;
	public String plotWidth;
	public String plotWidthDimension;
	public String floorCount;
	public String plotLocation;
	/**
	 * Raw ArrayList values carry no element type, so callers must cast each element, and a wrong
	 * cast fails only at runtime.
	 */
	public Map<String, ArrayList> homeStages;

	public String getFloorCount() {
		return floorCount;
	}

	@SuppressWarnings("rawtypes")
	public Map<String, ArrayList> getHomeStages() {
		return homeStages;
	}

	public String getPlotArea() {
		return plotArea;
	}

	public String getPlotAreaDimension() {
		return plotAreaDimension;
	}

	public String getPlotLocation() {
		return plotLocation;
	}

	public String getPlotWidth() {
		return plotWidth;
	}

	public String getPlotWidthDimension() {
		return plotWidthDimension;
	}

	public void setFloorCount(String floorCount) {
		this.floorCount = floorCount;
	}

	@SuppressWarnings("rawtypes")
	public void setHomeStages(Map<String, ArrayList> homeStages) {
		this.homeStages = homeStages;
	}

	public void setPlotArea(String plotArea) {
		this.plotArea = plotArea;
	}

	public void setPlotAreaDimension(String plotAreaDimension) {
		this.plotAreaDimension = plotAreaDimension;
	}

	public void setPlotLocation(String plotLocation) {
		this.plotLocation = plotLocation;
	}

	public void setPlotWidth(String plotWidth) {
		this.plotWidth = plotWidth;
	}

	public void setPlotWidthDimension(String plotWidthDimension) {
		this.plotWidthDimension = plotWidthDimension;
	}
}
