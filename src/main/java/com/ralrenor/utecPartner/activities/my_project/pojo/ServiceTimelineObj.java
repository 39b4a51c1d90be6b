/*
 * Holds one timeline entry with a date and type as strings and two Integer flags, built empty for
 * Jackson or filled by the four-argument constructor.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class ServiceTimelineObj {

    @Getter
    @Setter
    public String date;

    @Getter
    @Setter
    public String type;

    /**
     * Integer rather than int, so it stays null when the JSON omits it or the no-argument
     * constructor is used.
     */
    @Getter
    @Setter
    public Integer isCompleted;

    @Getter
    @Setter
    public Integer isDelayed;

    public ServiceTimelineObj(){

    }

    public ServiceTimelineObj(String date, String type, Integer isCompleted, Integer isDelayed) {
        this.date = date;
        this.type = type;
        this.isCompleted = isCompleted;
        this.isDelayed = isDelayed;
    }

}
