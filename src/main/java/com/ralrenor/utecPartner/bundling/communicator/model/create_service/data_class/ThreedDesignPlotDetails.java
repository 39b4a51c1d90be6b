/*
 * Describes the plot for a service request as eleven string fields covering size, shape, address,
 * direction, location, roof and plinth, with no parsing or validation. Values such as area, width
 * and geoCoordinates therefore stay in whatever text form the sender used. Jackson fills an
 * instance through the no-argument constructor and setters or public fields, and skips unknown
 * keys because of the class-level ignoreUnknown setting.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThreedDesignPlotDetails implements Serializable {
    public String plotArea;
    public String plotWidth;
    public String plotShape;
    public String plotAddress;
    public String plotDirection;
    public String landmark;
    public String city;
    /**
     * The coordinates are held as one string rather than separate numbers, so any split into
     * components falls to the code that reads this object.
     */
    public String geoCoordinates;
    /**
     * SolarPanelDetails also has a roofArea field. The two are separate fields on separate
     * objects, and nothing here keeps them in step.
     */
    public String roofArea;
    public String roof;
    public String plinth;

    public String getCity() {
        return city;
    }

    public String getGeoCoordinates() {
        return geoCoordinates;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getPlinth() {
        return plinth;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public String getPlotDirection() {
        return plotDirection;
    }

    public String getPlotShape() {
        return plotShape;
    }

    public String getPlotWidth() {
        return plotWidth;
    }

    public String getRoof() {
        return roof;
    }

    public String getRoofArea() {
        return roofArea;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGeoCoordinates(String geoCoordinates) {
        this.geoCoordinates = geoCoordinates;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setPlinth(String plinth) {
        this.plinth = plinth;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotDirection(String plotDirection) {
        this.plotDirection = plotDirection;
    }

    public void setPlotShape(String plotShape) {
        this.plotShape = plotShape;
    }

    public void setPlotWidth(String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setRoof(String roof) {
        this.roof = roof;
    }

    public void setRoofArea(String roofArea) {
        this.roofArea = roofArea;
    }

    public ThreedDesignPlotDetails() {
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order and prints null for any unset field.
        return "ThreedDesignPlotDetails(plotArea=" + this.getPlotArea() + ", plotWidth=" + this.getPlotWidth() + ", plotShape=" + this.getPlotShape() + ", plotAddress=" + this.getPlotAddress() + ", plotDirection=" + this.getPlotDirection() + ", landmark=" + this.getLandmark() + ", city=" + this.getCity() + ", geoCoordinates=" + this.getGeoCoordinates() + ", roofArea=" + this.getRoofArea() + ", roof=" + this.getRoof() + ", plinth=" + this.getPlinth() + ")";
    }

    /**
     * Takes eleven String parameters in a row and assigns them in field order from plotArea to
     * plinth. Because every type matches, swapping two arguments compiles and silently stores
     * values under the wrong field.
     */
    public ThreedDesignPlotDetails(final String plotArea, final String plotWidth, final String plotShape, final String plotAddress, final String plotDirection, final String landmark, final String city, final String geoCoordinates, final String roofArea, final String roof, final String plinth) {
        this.plotArea = plotArea;
        this.plotWidth = plotWidth;
        this.plotShape = plotShape;
        this.plotAddress = plotAddress;
        this.plotDirection = plotDirection;
        this.landmark = landmark;
        this.city = city;
        this.geoCoordinates = geoCoordinates;
        this.roofArea = roofArea;
        this.roof = roof;
        this.plinth = plinth;
    }
}
