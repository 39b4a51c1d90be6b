/*
 * Holds one step of a process as three strings; Lombok adds accessors, both constructors and
 * toString, and Jackson skips unknown JSON fields.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@NoArgsConstructor
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegulatoryInfoProcess {

    /**
     * Stored as text, so steps are neither checked nor sorted numerically.
     */
    private String stepNumber;

    private String stepTitle;

    private String stepDescription;
}
