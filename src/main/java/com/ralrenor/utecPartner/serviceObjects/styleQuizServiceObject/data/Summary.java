/*
 * Groups two string category lists with a detailed report, for Jackson binding that skips unknown
 * properties.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class Summary {
    private ArrayList<String> categoryOne;
    private ArrayList<String> categoryTwo;
    private DetailedReport detailedReport;

    /**
     * Stores the given references as-is; the lists are not copied, so later changes by the caller
     * show here.
     */
    public Summary(ArrayList<String> categoryOne, ArrayList<String> categoryTwo, DetailedReport detailedReport) {
        this.categoryOne = categoryOne;
        this.categoryTwo = categoryTwo;
        this.detailedReport = detailedReport;
    }

    public Summary(){}
}
