/*
 * Name and contact of the advisor allotted to a request, both plain strings; it implements
 * Serializable for Java serialization, and unknown JSON keys are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AllotedAdvisor implements Serializable {
    private String name;
    private String contact;
}
