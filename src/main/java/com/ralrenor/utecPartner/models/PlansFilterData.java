/*
 * Carries one set of plan filter choices. Two ranges are held as lists of MinMaxValue, each paired
 * with a unit string. Direction and the floor and bedroom counts are kept as text. Tri-state
 * Boolean flags cover plan features and use types, and a nested MorePreferences holds the rest.
 * The class has no logic: it is filled through the fourteen-argument constructor or the no-arg
 * constructor plus setters, then read back through getters, which toString also uses. Nothing is
 * validated, so any field may be null.
 */
package com.ralrenor.utecPartner.models;

import java.util.List;

public class PlansFilterData {
    /**
     * The setter and constructor store the list reference as given, so later changes to the
     * caller's list show through here; null is also accepted.
     */
    private List<MinMaxValue> plotArea;
    /**
     * Unit label for plotArea. Nothing ties it to the list values, so code that converts units
     * must update both fields.
     */
    private String plotAreaDimension;

    private List<MinMaxValue> plotEntranceWidth;
    private String plotEntranceWidthDimension;

    /**
     * Free text; no set of allowed directions is enforced here.
     */
    private String plotEntranceDirection;
    /**
     * Kept as text, so ordering by this field is lexicographic and "10" sorts before "2"; parse it
     * before comparing numerically.
     */
    private String noOfFloors;
    private String noOfBedrooms;

    /**
     * Boolean wrappers give three states: true, false and null for not set. Unboxing a null into
     * boolean throws NullPointerException, so check for null first.
     */
    private Boolean seniorCitizenFriendly;
    private Boolean vaastuCompliant;

    private Boolean homeForRenting;

   /**
    * The three use-type flags are independent; nothing stops more than one being true, or all of
    * them being null.
    */
   private Boolean residential;
   private Boolean residentialCommercial;
   private Boolean multiResidential;

   private MorePreferences morePreferences;

    public Boolean getHomeForRenting() {
        return this.homeForRenting;
    }

    public MorePreferences getMorePreferences() {
        return this.morePreferences;
    }

    public Boolean getMultiResidential() {
        return this.multiResidential;
    }

    public String getNoOfBedrooms() {
        return this.noOfBedrooms;
    }

    public String getNoOfFloors() {
        return this.noOfFloors;
    }

    public List<MinMaxValue> getPlotArea() {
        return this.plotArea;
    }

    public String getPlotAreaDimension() {
        return this.plotAreaDimension;
    }

    public String getPlotEntranceDirection() {
        return this.plotEntranceDirection;
    }

    public List<MinMaxValue> getPlotEntranceWidth() {
        return this.plotEntranceWidth;
    }

    public String getPlotEntranceWidthDimension() {
        return this.plotEntranceWidthDimension;
    }

    public Boolean getResidential() {
        return this.residential;
    }

    public Boolean getResidentialCommercial() {
        return this.residentialCommercial;
    }

    public Boolean getSeniorCitizenFriendly() {
        return this.seniorCitizenFriendly;
    }

    public Boolean getVaastuCompliant() {
        return this.vaastuCompliant;
    }

    public void setHomeForRenting(final Boolean homeForRenting) {
        this.homeForRenting = homeForRenting;
    }

    public void setMorePreferences(final MorePreferences morePreferences) {
        this.morePreferences = morePreferences;
    }

    public void setMultiResidential(final Boolean multiResidential) {
        this.multiResidential = multiResidential;
    }

    public void setNoOfBedrooms(final String noOfBedrooms) {
        this.noOfBedrooms = noOfBedrooms;
    }

    public void setNoOfFloors(final String noOfFloors) {
        this.noOfFloors = noOfFloors;
    }

    public void setPlotArea(final List<MinMaxValue> plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotAreaDimension(final String plotAreaDimension) {
        this.plotAreaDimension = plotAreaDimension;
    }

    public void setPlotEntranceDirection(final String plotEntranceDirection) {
        this.plotEntranceDirection = plotEntranceDirection;
    }

    public void setPlotEntranceWidth(final List<MinMaxValue> plotEntranceWidth) {
        this.plotEntranceWidth = plotEntranceWidth;
    }

    public void setPlotEntranceWidthDimension(final String plotEntranceWidthDimension) {
        this.plotEntranceWidthDimension = plotEntranceWidthDimension;
    }

    public void setResidential(final Boolean residential) {
        this.residential = residential;
    }

    public void setResidentialCommercial(final Boolean residentialCommercial) {
        this.residentialCommercial = residentialCommercial;
    }

    public void setSeniorCitizenFriendly(final Boolean seniorCitizenFriendly) {
        this.seniorCitizenFriendly = seniorCitizenFriendly;
    }

    public void setVaastuCompliant(final Boolean vaastuCompliant) {
        this.vaastuCompliant = vaastuCompliant;
    }

    public String toString() {
        // Reads each value through its getter, so a subclass that overrides a getter changes this
        // text. Lists and morePreferences print through their own toString, and null fields print
        // as "null".
        return "PlansFilterData(plotArea=" + this.getPlotArea() + ", plotAreaDimension=" + this.getPlotAreaDimension() + ", plotEntranceWidth=" + this.getPlotEntranceWidth() + ", plotEntranceWidthDimension=" + this.getPlotEntranceWidthDimension() + ", plotEntranceDirection=" + this.getPlotEntranceDirection() + ", noOfFloors=" + this.getNoOfFloors() + ", noOfBedrooms=" + this.getNoOfBedrooms() + ", seniorCitizenFriendly=" + this.getSeniorCitizenFriendly() + ", vaastuCompliant=" + this.getVaastuCompliant() + ", homeForRenting=" + this.getHomeForRenting() + ", residential=" + this.getResidential() + ", residentialCommercial=" + this.getResidentialCommercial() + ", multiResidential=" + this.getMultiResidential() + ", morePreferences=" + this.getMorePreferences() + ")";
    }

    /**
     * Parameters follow field declaration order. Several adjacent parameters share a type, for
     * example noOfFloors and noOfBedrooms, so swapped arguments compile silently.
     */
    public PlansFilterData(final List<MinMaxValue> plotArea, final String plotAreaDimension, final List<MinMaxValue> plotEntranceWidth, final String plotEntranceWidthDimension, final String plotEntranceDirection, final String noOfFloors, final String noOfBedrooms, final Boolean seniorCitizenFriendly, final Boolean vaastuCompliant, final Boolean homeForRenting, final Boolean residential, final Boolean residentialCommercial, final Boolean multiResidential, final MorePreferences morePreferences) {
        this.plotArea = plotArea;
        this.plotAreaDimension = plotAreaDimension;
        this.plotEntranceWidth = plotEntranceWidth;
        this.plotEntranceWidthDimension = plotEntranceWidthDimension;
        this.plotEntranceDirection = plotEntranceDirection;
        this.noOfFloors = noOfFloors;
        this.noOfBedrooms = noOfBedrooms;
        this.seniorCitizenFriendly = seniorCitizenFriendly;
        this.vaastuCompliant = vaastuCompliant;
        this.homeForRenting = homeForRenting;
        this.residential = residential;
        this.residentialCommercial = residentialCommercial;
        this.multiResidential = multiResidential;
        this.morePreferences = morePreferences;
    }

    /**
     * Leaves every field null, including both lists and morePreferences, until the setters are
     * called.
     */
    public PlansFilterData() {
    }
}
