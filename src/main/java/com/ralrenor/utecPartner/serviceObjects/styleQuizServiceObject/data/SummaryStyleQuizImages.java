/*
 * Holds two category string lists and a detailed report, Java-serializable, with unknown JSON
 * properties skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SummaryStyleQuizImages implements Serializable {
    public ArrayList<String> categoryOneData;
    public ArrayList<String> categoryTwoData;
    /**
     * Transient, so Java serialization leaves it out and it reads back null.
     */
    public transient DetailedReport detailedReport;
}
