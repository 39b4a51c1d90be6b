/*
 * Holds one plan entry of a list result, which Jackson reads from JSON into a mutable bean through
 * the no-arg constructor and the setters. The entry carries identifiers, image locations, sizes, a
 * title, and floor, facing and room details, and PlansListPayload holds a list of these entries.
 * Nothing is validated or derived, and every field has an object type, so any key missing from the
 * JSON leaves its field null.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Extra keys in each list entry are skipped, so added server fields do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansListObject {
    /**
     * Jackson names the property from the accessors: get_id and set_id lose their prefix and give
     * the key "_id", which matches this field exactly.
     */
    private String _id;
    private String resourcePath;
    private String imageUrl;
    private String imageRender2dUrl;
    /**
     * getUnique_id gives the key unique_id once the first letter is lowercased, so this snake_case
     * JSON key binds without annotations. _id and unique_id are separate keys, and both can be
     * present at once.
     */
    private String unique_id;
    /**
     * Float, while suitablePlotArea is an Integer. A value such as 1250.5 keeps its fraction here,
     * and the two fields need a conversion before they can be compared.
     */
    private Float area;
    private Integer suitablePlotArea;
    private String title;
    /**
     * numberOfFloors and floors are two independent String fields, and nothing in this class keeps
     * them consistent.
     */
    private String numberOfFloors;
    private String floors;
    private String entryFacing;
    private Integer numberOfRooms;

    public String get_id() {
        return this._id;
    }

    public Float getArea() {
        return this.area;
    }

    public String getEntryFacing() {
        return this.entryFacing;
    }

    public String getFloors() {
        return this.floors;
    }

    public String getImageRender2dUrl() {
        return this.imageRender2dUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getNumberOfFloors() {
        return this.numberOfFloors;
    }

    public Integer getNumberOfRooms() {
        return this.numberOfRooms;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public Integer getSuitablePlotArea() {
        return this.suitablePlotArea;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUnique_id() {
        return this.unique_id;
    }

    public void setArea(final Float area) {
        this.area = area;
    }

    public void setEntryFacing(final String entryFacing) {
        this.entryFacing = entryFacing;
    }

    public void setFloors(final String floors) {
        this.floors = floors;
    }

    public void setImageRender2dUrl(final String imageRender2dUrl) {
        this.imageRender2dUrl = imageRender2dUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNumberOfFloors(final String numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    public void setNumberOfRooms(final Integer numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setSuitablePlotArea(final Integer suitablePlotArea) {
        this.suitablePlotArea = suitablePlotArea;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setUnique_id(final String unique_id) {
        this.unique_id = unique_id;
    }

    public void set_id(final String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order through the getters, and a null field
        // prints as "null".
        return "PlansListObject(_id=" + this.get_id() + ", resourcePath=" + this.getResourcePath() + ", imageUrl=" + this.getImageUrl() + ", imageRender2dUrl=" + this.getImageRender2dUrl() + ", unique_id=" + this.getUnique_id() + ", area=" + this.getArea() + ", suitablePlotArea=" + this.getSuitablePlotArea() + ", title=" + this.getTitle() + ", numberOfFloors=" + this.getNumberOfFloors() + ", floors=" + this.getFloors() + ", entryFacing=" + this.getEntryFacing() + ", numberOfRooms=" + this.getNumberOfRooms() + ")";
    }

    /**
     * Parameters follow the field declaration order. Many of them are adjacent Strings, so a call
     * with two of them swapped still compiles.
     */
    public PlansListObject(final String _id, final String resourcePath, final String imageUrl, final String imageRender2dUrl, final String unique_id, final Float area, final Integer suitablePlotArea, final String title, final String numberOfFloors, final String floors, final String entryFacing, final Integer numberOfRooms) {
        this._id = _id;
        this.resourcePath = resourcePath;
        this.imageUrl = imageUrl;
        this.imageRender2dUrl = imageRender2dUrl;
        this.unique_id = unique_id;
        this.area = area;
        this.suitablePlotArea = suitablePlotArea;
        this.title = title;
        this.numberOfFloors = numberOfFloors;
        this.floors = floors;
        this.entryFacing = entryFacing;
        this.numberOfRooms = numberOfRooms;
    }

    /**
     * Jackson needs this constructor to create the object before it applies the setters.
     */
    public PlansListObject() {
    }
}
