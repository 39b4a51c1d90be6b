/*
 * Free-text requirements per level, from ground up to the fifth floor, plus others. The save
 * request carries it as additionalRequirements, and unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class AdditionalRequirementsData {
    public String ground;
    public String floorOne;
    public String floorTwo;
    public String floorThree;
    public String floorFour;
    public String floorFive;
    public String others;
}
