/*
 * Holds two network flags, connectivity and speed; Lombok generates setters, constructors and
 * toString here but no getters.
 */
package com.ralrenor.utecPartner.events;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

//Creted class for Network change event
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class NetworkChangeEvent {
    private boolean hasInternet;
    private boolean isFastInternet;
}
