/*
 * Holds the criteria for a plan search as a mutable bean. Jackson 1.x fills it from JSON through
 * the no-arg constructor and the setters, or a caller can build it directly with the all-fields
 * constructor. Every field has an object type, so a criterion missing from the JSON stays null
 * instead of taking a primitive default such as 0 or false. No method checks or combines values,
 * and each getter returns the stored reference as it is.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import com.ralrenor.utecPartner.models.BasicAmenities;
import com.ralrenor.utecPartner.models.MinMaxValue;
import com.ralrenor.utecPartner.models.OpenAreas;
import com.ralrenor.utecPartner.models.SpecialAmenities;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown = true makes Jackson skip JSON keys that have no matching setter. A request with
 * extra keys therefore still deserializes instead of failing on the first unknown property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansFilter {
    /**
     * A list of MinMaxValue entries that may be null, empty or hold several items. The setter and
     * the constructor keep the caller's list object itself, so a change made through either
     * reference shows in both.
     */
    private List<MinMaxValue> plotAreas;
    /**
     * Integer rather than int, so null marks an unset room count and stays distinct from 0.
     */
    private Integer numberOfRooms;
    private String entryFacing;
    /**
     * Boolean rather than boolean: null means the criterion was not supplied, while false is an
     * explicit value.
     */
    private Boolean vaastuCompliant;
    /**
     * Held as a String, unlike the Integer numberOfRooms, so any numeric comparison must parse it
     * first.
     */
    private String numberOfFloors;
    private String advanced;
    private List<BasicAmenities> basicAmenities;
    private List<SpecialAmenities> specialAmenities;
    private List<OpenAreas> openAreas;
    private List<MinMaxValue> plotWidth;

    public String getAdvanced() {
        return this.advanced;
    }

    public List<BasicAmenities> getBasicAmenities() {
        return this.basicAmenities;
    }

    public String getEntryFacing() {
        return this.entryFacing;
    }

    public String getNumberOfFloors() {
        return this.numberOfFloors;
    }

    public Integer getNumberOfRooms() {
        return this.numberOfRooms;
    }

    public List<OpenAreas> getOpenAreas() {
        return this.openAreas;
    }

    public List<MinMaxValue> getPlotAreas() {
        return this.plotAreas;
    }

    public List<MinMaxValue> getPlotWidth() {
        return this.plotWidth;
    }

    public List<SpecialAmenities> getSpecialAmenities() {
        return this.specialAmenities;
    }

    public Boolean getVaastuCompliant() {
        return this.vaastuCompliant;
    }

    public void setAdvanced(final String advanced) {
        this.advanced = advanced;
    }

    public void setBasicAmenities(final List<BasicAmenities> basicAmenities) {
        this.basicAmenities = basicAmenities;
    }

    public void setEntryFacing(final String entryFacing) {
        this.entryFacing = entryFacing;
    }

    public void setNumberOfFloors(final String numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    public void setNumberOfRooms(final Integer numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public void setOpenAreas(final List<OpenAreas> openAreas) {
        this.openAreas = openAreas;
    }

    public void setPlotAreas(final List<MinMaxValue> plotAreas) {
        this.plotAreas = plotAreas;
    }

    public void setPlotWidth(final List<MinMaxValue> plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setSpecialAmenities(final List<SpecialAmenities> specialAmenities) {
        this.specialAmenities = specialAmenities;
    }

    public void setVaastuCompliant(final Boolean vaastuCompliant) {
        this.vaastuCompliant = vaastuCompliant;
    }

    @Override
    public String toString() {
        // Builds the text through the getters. A null field prints as "null", and each list prints
        // through its own toString.
        return "PlansFilter(plotAreas=" + this.getPlotAreas() + ", numberOfRooms=" + this.getNumberOfRooms() + ", entryFacing=" + this.getEntryFacing() + ", vaastuCompliant=" + this.getVaastuCompliant() + ", numberOfFloors=" + this.getNumberOfFloors() + ", advanced=" + this.getAdvanced() + ", basicAmenities=" + this.getBasicAmenities() + ", specialAmenities=" + this.getSpecialAmenities() + ", openAreas=" + this.getOpenAreas() + ", plotWidth=" + this.getPlotWidth() + ")";
    }

    /**
     * Assigns all ten fields in declaration order. Several adjacent parameters share a type
     * (Strings and Lists), so swapping two of them still compiles and puts the value in the wrong
     * field.
     */
    public PlansFilter(final List<MinMaxValue> plotAreas, final Integer numberOfRooms, final String entryFacing, final Boolean vaastuCompliant, final String numberOfFloors, final String advanced, final List<BasicAmenities> basicAmenities, final List<SpecialAmenities> specialAmenities, final List<OpenAreas> openAreas, final List<MinMaxValue> plotWidth) {
        this.plotAreas = plotAreas;
        this.numberOfRooms = numberOfRooms;
        this.entryFacing = entryFacing;
        this.vaastuCompliant = vaastuCompliant;
        this.numberOfFloors = numberOfFloors;
        this.advanced = advanced;
        this.basicAmenities = basicAmenities;
        this.specialAmenities = specialAmenities;
        this.openAreas = openAreas;
        this.plotWidth = plotWidth;
    }

    /**
     * Jackson needs this constructor to create an empty bean before it calls a setter for each key
     * present. Fields whose key is absent stay null.
     */
    public PlansFilter() {
    }
}
