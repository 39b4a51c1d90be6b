/*
 * Holds a reply's message text and its TtsmData payload; Jackson skips any keys the class does not
 * declare.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class TtsmDetailResult {
    private String message;
    private TtsmData data;
}
