/*
 * Carries the solar panel part of a service request as a Jackson-bound bean. Roof area and monthly
 * electricity consumption are unparsed strings, and isTerraceOwned is a nullable Integer. Unknown
 * JSON keys inside this object are skipped rather than rejected, and toString lists the three
 * fields in declaration order.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SolarPanelDetails implements Serializable {
    public String roofArea;
    public String monthlyElectricityConsumption;
    /**
     * This is an Integer rather than a boolean, so it can be null when not sent, and no allowed
     * values are enforced here.
     */
    public Integer isTerraceOwned;

    public Integer getIsTerraceOwned() {
        return isTerraceOwned;
    }

    public String getMonthlyElectricityConsumption() {
        return monthlyElectricityConsumption;
    }

    public String getRoofArea() {
        return roofArea;
    }

    public void setIsTerraceOwned(Integer isTerraceOwned) {
        this.isTerraceOwned = isTerraceOwned;
    }

    public void setMonthlyElectricityConsumption(String monthlyElectricityConsumption) {
        this.monthlyElectricityConsumption = monthlyElectricityConsumption;
    }

    public void setRoofArea(String roofArea) {
        this.roofArea = roofArea;
    }

    public SolarPanelDetails() {
    }

    @Override
    public String toString() {
        return "SolarPanelDetails(roofArea=" + this.getRoofArea() + ", monthlyElectricityConsumption=" + this.getMonthlyElectricityConsumption() + ", isTerraceOwned=" + this.getIsTerraceOwned() + ")";
    }

    public SolarPanelDetails(final String roofArea, final String monthlyElectricityConsumption, final Integer isTerraceOwned) {
        this.roofArea = roofArea;
        this.monthlyElectricityConsumption = monthlyElectricityConsumption;
        this.isTerraceOwned = isTerraceOwned;
    }
}
