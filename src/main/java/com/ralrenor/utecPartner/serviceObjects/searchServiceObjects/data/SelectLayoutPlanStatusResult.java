/*
 * Wraps a list of SelectLayoutPlanStatus entries in one object; Lombok generates its constructors,
 * getter, setter and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class SelectLayoutPlanStatusResult  {
     private  List<SelectLayoutPlanStatus> statusList;
}
