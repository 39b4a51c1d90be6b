/*
 * Call booking details, holding date, slot, mclVehicalId and the consultant's name and number,
 * mapped by Jackson with unknown JSON properties ignored.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallDetails {

    @Getter
    @Setter
    public String date = null;

    @Getter
    @Setter
    public String slot = null;

    @Getter
    @Setter
    public Integer mclVehicalId = null;

    @Getter
    @Setter
    public String consultantName;

    /**
     * Stored as a Long, so leading zeros in a number are not kept.
     */
    @Getter
    @Setter
    public Long consultantNumber;

    public CallDetails(String date, String slot, Integer mclVehicalId, String consultantName, Long consultantNumber) {
        this.date = date;
        this.slot = slot;
        this.mclVehicalId = mclVehicalId;
        this.consultantName = consultantName;
        this.consultantNumber = consultantNumber;
    }

    /**
     * Used by Jackson; all five fields stay null until set.
     */
    public CallDetails() {}
}
