/*
 * Wraps the list of SelectLayoutPlanData plans in one object, with constructors, accessors and
 * toString generated by Lombok; the class declares Serializable.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import java.io.Serializable;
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
public class SelectLayoutPlanResult implements Serializable {
    private List<SelectLayoutPlanData>  planDetails;
}
