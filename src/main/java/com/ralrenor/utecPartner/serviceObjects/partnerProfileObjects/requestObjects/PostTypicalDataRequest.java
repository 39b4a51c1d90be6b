/*
 * Holds plot area and width, floor count, home-stage data, a mobile number and two request ids as
 * a RestRequest, with public fields plus Lombok accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.ArrayList;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The Jackson 1.x annotation below makes deserialisation skip unknown JSON properties instead of
 * failing.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostTypicalDataRequest extends RestRequest {
    public String plotArea;
    public String plotWidth;
    public Integer floorCount;
    /**
     * The values are raw ArrayLists, so their element types are not checked at compile time.
     */
    public Map<String, ArrayList> homeStages;
    public String ihbMobile;
    public Long serviceRequestId;
    public Long designRequestId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
