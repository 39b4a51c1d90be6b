/*
 * Pairs a day string with its StartAndEndTime, giving that day's opening hours.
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
public class StoreOpenHours {
    private String day;
    private StartAndEndTime time;
}
