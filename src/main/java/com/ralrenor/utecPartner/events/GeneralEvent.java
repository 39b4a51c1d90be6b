/*
 * Carries one free-form data string as an event payload, with Lombok-generated accessors.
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
public class GeneralEvent {
    private String data;
}
