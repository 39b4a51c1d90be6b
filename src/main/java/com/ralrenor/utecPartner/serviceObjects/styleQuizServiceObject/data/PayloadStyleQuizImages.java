/*
 * Carries style quiz image entries, a done flag and a skip value for Jackson binding, skipping
 * unknown properties.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@Getter
@Setter
@ToString
public class PayloadStyleQuizImages {
    /**
     * Boxed, so null rather than false when absent.
     */
    private Boolean isQuizDone;
    private int skip;
    private ArrayList<DataStyleQuizImages> data;

   public PayloadStyleQuizImages(){

   }

}
