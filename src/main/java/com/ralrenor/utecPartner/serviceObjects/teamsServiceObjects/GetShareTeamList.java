/*
 * Reply wrapper for a shared team list, holding an ok flag, a display message and a data object
 * whose own list holds the entries; unlike its neighbours it does not extend RestResponse.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects;

import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.ShareTeamListData;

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
public class GetShareTeamList {
    private boolean ok;
    private ShareTeamListData data;
    private String displayMessage;
}
