/*
 * Filter criteria for the design library: bedroom and floor counts, parking, a budget range, a
 * list of plot-area ranges, a garden flag and two free-form strings.
 */
package com.ralrenor.utecPartner.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class DesignLibraryFilters {

  private long numberOfBedRooms;

  private long numberOfFloors;

  private Parking parking;

  private MinMaxValue budget;

  private List<MinMaxValue> plotAreas;

  private Boolean isGardenPresent;

  private String advanced;

  private String entryFacing;

}
