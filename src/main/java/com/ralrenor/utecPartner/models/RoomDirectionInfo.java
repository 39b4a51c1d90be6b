/*
 * Pairs a room direction string with a boxed Boolean flag that stays null until it is set.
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
public class RoomDirectionInfo {
    private String roomDirection;
    private Boolean favourable;
}
