/*
 * One page of house-plan results: the Parcelable HousePlanList designs plus integer counters
 * start, rows, totalRows and recommendedCount, a filterArea string and a list of plot areas.
 * Outside code builds it only through the all-args constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@ToString
public class HousePlanResult {

    /**
     * Declared as a concrete ArrayList rather than a List.
     */
    private ArrayList<HousePlanList> designs;
    private int start;
    private int rows;
    private int totalRows;
    private int recommendedCount;
    private String filterArea;
    private List<String> plotAreas;
}
