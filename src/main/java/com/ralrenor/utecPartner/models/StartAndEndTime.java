/*
 * Holds a start and an end time as plain strings, with no parsing or check that start comes first.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class StartAndEndTime {
    private String start;
    private String end;
}
