/*
 * Pairs a loggedOn text with a list of EpicStageData entries, each describing one stage.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class StageUpdatedResult {
    public String loggedOn;
    public ArrayList<EpicStageData> epicStageDetails;

}
