/*
 * Holds the data part of an incentive list reply: a total count kept as text and a list of
 * incentive records, read from JSON with unknown fields ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.Data;

import com.ralrenor.utecPartner.models.IncentiveData;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("unused")
public class IncentiveResult {

    private String totalCount;
    private ArrayList<IncentiveData> records;

    /**
     * The only constructor is private, so outside code cannot create one directly.
     */
    private IncentiveResult() {}

}
