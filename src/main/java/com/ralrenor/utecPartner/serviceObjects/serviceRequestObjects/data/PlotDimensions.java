/*
 * Holds plot area and width with their units, plus a saved flag. Boxed types let each value stay
 * null when unset.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class PlotDimensions {

	public Double plotArea;
	public String plotAreaUnit;
	public Double plotWidth;
	public String plotWidthUnit;
	public Boolean plotDimensionSaved;
}
