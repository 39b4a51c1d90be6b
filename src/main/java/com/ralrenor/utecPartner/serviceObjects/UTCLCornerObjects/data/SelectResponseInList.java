/*
 * Models one row of a listed reply: product name and type, purchase and reward dates, units,
 * quantity purchased, points earned and a row number. Jackson ignores unknown properties, and Gson
 * reads the row number from a key that needs its own name mapping. The private no-arg constructor
 * serves reflective binding, and the public constructor fills every field at once.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectResponseInList {
    public String getPRODUCT_NAME() {
        return this.PRODUCT_NAME;
    }

    public String getPRODUCT_TYPE() {
        return this.PRODUCT_TYPE;
    }

    /**
     * Dates stay as the raw strings from the reply; nothing here parses or checks their format.
     */
    public String getPURCHASE_DATE() {
        return this.PURCHASE_DATE;
    }

    public String getREWARD_DATE() {
        return this.REWARD_DATE;
    }

    public String getUNITS() {
        return this.UNITS;
    }

    public float getPOINTS_EARNED() {
        return this.POINTS_EARNED;
    }

    public float getQUNATITY_PURCHASED() {
        return this.QUNATITY_PURCHASED;
    }

    /**
     * The row number is a float, so row 3 comes back as 3.0f and prints as 3.0 in toString.
     */
    public float getROW() {
        return this.ROW;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public void setPRODUCT_TYPE(String PRODUCT_TYPE) {
        this.PRODUCT_TYPE = PRODUCT_TYPE;
    }

    public void setPURCHASE_DATE(String PURCHASE_DATE) {
        this.PURCHASE_DATE = PURCHASE_DATE;
    }

    public void setREWARD_DATE(String REWARD_DATE) {
        this.REWARD_DATE = REWARD_DATE;
    }

    public void setUNITS(String UNITS) {
        this.UNITS = UNITS;
    }

    public void setPOINTS_EARNED(float POINTS_EARNED) {
        this.POINTS_EARNED = POINTS_EARNED;
    }

    public void setQUNATITY_PURCHASED(float QUNATITY_PURCHASED) {
        this.QUNATITY_PURCHASED = QUNATITY_PURCHASED;
    }

    public void setROW(float ROW) {
        this.ROW = ROW;
    }

    /**
     * Quantity and points are floats, so fractional amounts such as 2.5 are kept, and whole values
     * print with a trailing .0.
     */
    private float QUNATITY_PURCHASED;
    private float POINTS_EARNED;
    private String PRODUCT_NAME;
    /**
     * Gson reads this field from the JSON key ROW#, which is not a legal Java identifier. Jackson
     * does not use this Gson annotation.
     */
    @SerializedName("ROW#")
    private float ROW;
    private String REWARD_DATE;
    private String PRODUCT_TYPE;
    private String PURCHASE_DATE;
    private String UNITS;


    public String toString() {
        return "SelectResponseInList(REWARD_DATE=" + this.getREWARD_DATE() + ", PRODUCT_TYPE=" + this.getPRODUCT_TYPE() + ", QUNATITY_PURCHASED=" + this.getQUNATITY_PURCHASED() + ", POINTS_EARNED=" + this.getPOINTS_EARNED() + ", PRODUCT_NAME=" + this.getPRODUCT_NAME() + ", PURCHASE_DATE=" + this.getPURCHASE_DATE() + ", UNITS=" + this.getUNITS() + ", ROW=" + this.getROW() + ")";
    }

    /**
     * The arguments follow the toString order, not the field declaration order. Most neighbouring
     * parameters share a type, String or float, so two of them swapped by mistake still compile.
     */
    public SelectResponseInList(String REWARD_DATE, String PRODUCT_TYPE, float QUNATITY_PURCHASED, float POINTS_EARNED, String PRODUCT_NAME, String PURCHASE_DATE, String UNITS, float ROW) {
        this.REWARD_DATE = REWARD_DATE;
        this.PRODUCT_TYPE = PRODUCT_TYPE;
        this.QUNATITY_PURCHASED = QUNATITY_PURCHASED;
        this.POINTS_EARNED = POINTS_EARNED;
        this.PRODUCT_NAME = PRODUCT_NAME;
        this.PURCHASE_DATE = PURCHASE_DATE;
        this.UNITS = UNITS;
        this.ROW = ROW;
    }

    /**
     * Private, so only reflection can create an empty instance; other code must supply all eight
     * values.
     */
    private SelectResponseInList() {
    }
}
