/*
 * Response that the stage listener hands to callback. It holds the RestResponse status plus a
 * public EpicStageData list, which the listener assigns directly and leaves null when the result
 * is missing.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;

import java.util.ArrayList;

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
public class GetHomeBuildingStageDataResponse extends RestResponse {
    public ArrayList<EpicStageData> payload;
}
