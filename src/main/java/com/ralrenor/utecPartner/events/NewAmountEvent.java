/*
 * Carries an upper and a lower amount limit plus a flag; the boxed fields stay null unless set.
 */
package com.ralrenor.utecPartner.events;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class NewAmountEvent {
    private Long upperLimit;
    private Long lowerLimit;
    private Boolean eventFlag;
}
