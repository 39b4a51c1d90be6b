/*
 * Opening and closing times of one slot, kept as unparsed strings; VehicleData holds a list of
 * these.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@JsonIgnoreProperties(ignoreUnknown = true)
@FieldDefaults(level = AccessLevel.PUBLIC)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
@ToString
public class Slot {
    String openingTime;
    String closingTime;
}
