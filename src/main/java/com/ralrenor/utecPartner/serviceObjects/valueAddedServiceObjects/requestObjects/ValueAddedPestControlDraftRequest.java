/*
 * Pest-control draft request held as plain data: Lombok generates a getter and setter for every
 * field, public or private, plus a toString of all of them, and checkParameters accepts any values
 * without throwing.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ValueAddedPestControlDraftRequest extends RestRequest {

    private Long serviceRequestId;
    private String serviceRequestTypeName;
    private String alternateMobileNumber;
    private String mobileNumber;
    private String name;
    private String plotSize;
    private String pincode;
    private String plotUnit;
    /**
     * These public fields can also be read and written directly, bypassing the generated
     * accessors.
     */
    public String dateForScheduledCall;
    public String homeStage;
    public String homeSubStage;
    public String rainwaterHarvestingQueries;
    public String timeForScheduledCall;
    public Integer roofArea;
    public String roofAreaDimension;
    /**
     * As a Boolean wrapper it can hold null, and Lombok names its accessors getIsBorewellAvailable
     * and setIsBorewellAvailable.
     */
    public Boolean isBorewellAvailable;
    private String directionOfPlot;
    private String preferredOutputLanguage;
    private String plotAddress;
    private String constructionStage;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
