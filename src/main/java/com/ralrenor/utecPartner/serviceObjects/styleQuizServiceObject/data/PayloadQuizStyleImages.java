/*
 * Style quiz image data plus a summary; without @JsonIgnoreProperties, Jackson's default rejects
 * unknown properties.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PayloadQuizStyleImages {
    private Boolean isQuizDone;
    private int skip;
    private ArrayList<DataStyleQuizImages> data;
    private Summary summary;
}
