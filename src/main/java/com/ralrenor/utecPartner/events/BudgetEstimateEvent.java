/*
 * Carries a single estimate type string as an event payload, with Lombok accessors and
 * constructors.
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
public class BudgetEstimateEvent {
    private String estimateType;
}
