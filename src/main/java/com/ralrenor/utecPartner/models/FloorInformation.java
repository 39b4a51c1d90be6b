/*
 * Mutable holder of three strings (floor, room and value) with Lombok accessors, toString and both
 * constructors.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class FloorInformation {
    private String floor;
    private String room;
    private String value;
}
