/*
 * Serializable holder for floors, pincode, plot area and its unit; Jackson skips any JSON property
 * it does not recognise.
 */
package com.ralrenor.utecPartner.activities.my_project.model.response.service_list;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceDetails implements Serializable {

    @Getter
    @Setter
    public String floors;

    @Getter
    @Setter
    public Long pincode;

    @Getter
    @Setter
    public String plotArea;

    @Getter
    @Setter
    public String plotAreaUnit;

    /**
     * Lets Jackson create an instance and then fill it through the setters.
     */
    public PriceDetails() {
    }

    /**
     * Plot area arrives as a String here, while BasicDetails stores it as a Long.
     */
    public PriceDetails(String floors, Long pincode, String plotArea, String plotAreaUnit) {
        this.floors = floors;
        this.pincode = pincode;
        this.plotArea = plotArea;
        this.plotAreaUnit = plotAreaUnit;
    }
}
