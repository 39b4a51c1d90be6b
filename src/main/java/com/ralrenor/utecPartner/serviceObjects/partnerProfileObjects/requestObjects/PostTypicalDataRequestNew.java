/*
 * Holds the values of a request that can be filled from JSON or set in code: plot area and width,
 * floor count, staged home data, a mobile number, two linked request ids, a platform id, a
 * construction stage and a plot location. The fields are public and also have setters, so either
 * route can change them. The class adds no validation of its own. Beyond that it offers only
 * accessors and a readable toString.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.ArrayList;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Keys in the incoming JSON that have no matching property are skipped, so extra fields from a
 * caller don't make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown=true)

public class PostTypicalDataRequestNew extends RestRequest {
    /**
     * Plot area and width are kept as text, so no unit or number format is enforced; both "1200"
     * and "1200 sq ft" are accepted as they are.
     */
    public String plotArea;
    public String plotWidth;
    public Integer floorCount;
    /**
     * The list type is raw, so element types are unchecked; Jackson fills each list with generic
     * values such as maps, strings and numbers rather than a typed class.
     */
    public Map<String, ArrayList> homeStages;
    public String ihbMobile;
    /**
     * The ids are boxed, so they stay null when their key is absent, and a caller can tell that
     * apart from an id of 0.
     */
    public Long serviceRequestId;
    public Long designRequestId;
    public Integer platformId;
    public String stageOfConstruction;
    public String plotLocation;

    /**
     * The body is empty, so no field is checked and a caller must handle any field being null.
     */
    @Override
    public void checkParameters () throws IllegalArgumentException {

    }

    public Long getDesignRequestId () {
        return this.designRequestId;
    }

    public Integer getFloorCount () {
        return this.floorCount;
    }

    public Map<String, ArrayList> getHomeStages () {
        return this.homeStages;
    }

    public String getIhbMobile () {
        return this.ihbMobile;
    }

    public Integer getPlatformId () {
        return this.platformId;
    }

    public String getPlotArea () {
        return this.plotArea;
    }

    public String getPlotLocation () {
        return this.plotLocation;
    }

    public String getPlotWidth () {
        return this.plotWidth;
    }

    public Long getServiceRequestId () {
        return this.serviceRequestId;
    }

    public String getStageOfConstruction () {
        return this.stageOfConstruction;
    }

    public void setDesignRequestId (final Long designRequestId) {
        this.designRequestId = designRequestId;
    }

    public void setFloorCount (final Integer floorCount) {
        this.floorCount = floorCount;
    }

    public void setHomeStages (final Map<String, ArrayList> homeStages) {
        this.homeStages = homeStages;
    }

    public void setIhbMobile (final String ihbMobile) {
        this.ihbMobile = ihbMobile;
    }

    public void setPlatformId (final Integer platformId) {
        this.platformId = platformId;
    }

    public void setPlotArea (final String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotLocation (final String plotLocation) {
        this.plotLocation = plotLocation;
    }

    public void setPlotWidth (final String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setServiceRequestId (final Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setStageOfConstruction (final String stageOfConstruction) {
        this.stageOfConstruction = stageOfConstruction;
    }

    @Override
    public String toString() {
        // Plain concatenation prints unset values as null; for example, plotArea "1200" with every
        // other field unset gives PostTypicalDataRequestNew(plotArea=1200, plotWidth=null,
        // floorCount=null, ...), and homeStages prints through Map.toString as {key=[...]}.
        return "PostTypicalDataRequestNew(plotArea=" + this.getPlotArea() + ", plotWidth=" + this.getPlotWidth() + ", floorCount=" + this.getFloorCount() + ", homeStages=" + this.getHomeStages() + ", ihbMobile=" + this.getIhbMobile() + ", serviceRequestId=" + this.getServiceRequestId() + ", designRequestId=" + this.getDesignRequestId() + ", platformId=" + this.getPlatformId() + ", stageOfConstruction=" + this.getStageOfConstruction() + ", plotLocation=" + this.getPlotLocation() + ")";
    }
}
