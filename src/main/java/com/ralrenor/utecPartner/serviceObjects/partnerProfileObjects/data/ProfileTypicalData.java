/*
 * Carries plot details for a profile as a Jackson-readable bean: area, width, floor count, email,
 * location, construction stage, pin and a map of named stages to lists. It is filled through
 * setters after the no-argument constructor or through the eight-argument constructor. It declares
 * no toString, so printing it shows only the default object identity.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.util.ArrayList;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileTypicalData {
    public String plotArea;
    public String plotWidth;
    /**
     * A primitive int, so a key missing from the JSON leaves 0 rather than null, and an absent
     * count cannot be told from an explicit zero.
     */
    public int floorCount;
    public String email;
    public String plotLocation;
    public String stageOfConstruction;
    public String pin;
    /**
     * The values are raw ArrayLists, so Jackson fills them with its untyped defaults for each JSON
     * element (strings, numbers, maps, nested lists), and readers must cast what they take out.
     */
    public Map<String, ArrayList> homeStages;

    public ProfileTypicalData(String plotArea, String plotWidth, int floorCount,
                              String email, String plotLocation, String stageOfConstruction, String pin, Map<String, ArrayList> homeStages) {
        this.plotArea = plotArea;
        this.plotWidth = plotWidth;
        this.floorCount = floorCount;
        this.email = email;
        this.plotLocation = plotLocation;
        this.stageOfConstruction = stageOfConstruction;
        this.pin = pin;
        this.homeStages = homeStages;
    }

    public String getEmail() {
        return email;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public Map<String, ArrayList> getHomeStages() {
        return homeStages;
    }

    public String getPin() {
        return pin;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public String getPlotLocation() {
        return plotLocation;
    }

    public String getPlotWidth() {
        return plotWidth;
    }

    public String getStageOfConstruction() {
        return stageOfConstruction;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public void setHomeStages(Map<String, ArrayList> homeStages) {
        this.homeStages = homeStages;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotLocation(String plotLocation) {
        this.plotLocation = plotLocation;
    }

    public void setPlotWidth(String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setStageOfConstruction(String stageOfConstruction) {
        this.stageOfConstruction = stageOfConstruction;
    }

    /**
     * Lets Jackson create the object before setting properties, since the other constructor
     * requires all eight arguments.
     */
    public ProfileTypicalData() {
    }
}
