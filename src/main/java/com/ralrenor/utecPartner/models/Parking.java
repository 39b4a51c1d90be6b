package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * How many four-wheelers and two-wheelers the house must park, as the budget and the plans filter
 * take it.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class Parking implements Serializable {
    private Integer fourWheelerCount;
    private Integer twoWheelerCount;
}
