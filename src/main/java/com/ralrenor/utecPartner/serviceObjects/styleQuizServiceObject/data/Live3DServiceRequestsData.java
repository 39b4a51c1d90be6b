/*
 * Pairs a 3D service request id with whether a quiz is attached, for Jackson binding.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
public class Live3DServiceRequestsData {
    public String id;
    /**
     * Primitive, so false when absent from the input.
     */
    public boolean isQuizAttached;

    public Live3DServiceRequestsData(){}
}
