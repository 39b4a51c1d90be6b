/*
 * One batch of DesignElement objects, tagged with the filter string they belong to and a separate
 * totalRows count.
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
public class DesignElementTypeList {

  private String filter;
  private List<DesignElement> data;
  private int totalRows;

}
