/*
 * Response that adds an ok flag, a list of team member entries and a display message to what
 * RestResponse holds.
 */
package com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.data.TeamMembersInfo;

import java.util.List;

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
public class TeamSettingResponse extends RestResponse {
    /**
     * A primitive, so it reads false when the key is absent; Lombok names its getter isOk rather
     * than getOk.
     */
    private boolean ok;
    private List<TeamMembersInfo> data;
    private String displayMessage;
}
