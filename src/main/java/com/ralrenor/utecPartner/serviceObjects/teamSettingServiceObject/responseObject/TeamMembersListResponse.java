/*
 * Response listing team members: RestResponse plus a result list of TeamMembersInfo, where unknown
 * properties are ignored both here and in each member, so added server fields don't break parsing.
 */
package com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.data.TeamMembersInfo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamMembersListResponse extends RestResponse {

    private List<TeamMembersInfo> result;
}
