/*
 * Holds five string values for the views front, right_side, left_side, rear_side and internal.
 * Jackson maps them from JSON through the no-arg constructor and the setters. Each view is stored
 * and returned unchanged, and a missing key leaves its field null.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansThreeDImages {
    private String front;
    /**
     * Accessor names such as getRight_side make Jackson use right_side as the JSON key.
     */
    private String right_side;
    private String left_side;
    private String rear_side;
    private String internal;

    public String getFront() {
        return this.front;
    }

    public String getInternal() {
        return this.internal;
    }

    public String getLeft_side() {
        return this.left_side;
    }

    public String getRear_side() {
        return this.rear_side;
    }

    public String getRight_side() {
        return this.right_side;
    }

    public void setFront(final String front) {
        this.front = front;
    }

    public void setInternal(final String internal) {
        this.internal = internal;
    }

    public void setLeft_side(final String left_side) {
        this.left_side = left_side;
    }

    public void setRear_side(final String rear_side) {
        this.rear_side = rear_side;
    }

    public void setRight_side(final String right_side) {
        this.right_side = right_side;
    }

    @Override
    public String toString() {
        return "PlansThreeDImages(front=" + this.getFront() + ", right_side=" + this.getRight_side() + ", left_side=" + this.getLeft_side() + ", rear_side=" + this.getRear_side() + ", internal=" + this.getInternal() + ")";
    }

    /**
     * The parameter order is front, right, left, rear, internal, which differs from the
     * alphabetical order of the getters. All five are Strings, so a misplaced argument still
     * compiles.
     */
    public PlansThreeDImages(final String front, final String right_side, final String left_side, final String rear_side, final String internal) {
        this.front = front;
        this.right_side = right_side;
        this.left_side = left_side;
        this.rear_side = rear_side;
        this.internal = internal;
    }

    /**
     * Jackson needs this constructor to build the object before it calls the setters.
     */
    public PlansThreeDImages() {
    }
}
