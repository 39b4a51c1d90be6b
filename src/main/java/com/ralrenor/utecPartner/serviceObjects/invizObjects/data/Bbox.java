/*
 * Labelled bounding box from image results; the coordinates stay a raw, unparsed string, and
 * unknown JSON keys are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.invizObjects.data;

import lombok.AllArgsConstructor;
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
@AllArgsConstructor
public class Bbox {
    private String label;
    private String coordinates;
}
