/*
 * Holds a plan's editable details as plain data, and Lombok generates its accessors and
 * constructors; JSON properties the class lacks are skipped rather than failing the read.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestChangePlanDetails {
    private int planId;
    private String title;
    private String planDescription;
    /**
     * Stays null until set, because the no-args constructor creates no list.
     */
    private ArrayList<String> planImageUrl;
    private String date;

}
