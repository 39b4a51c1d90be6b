/*
 * Describes one team linked to a customer: the team's id and name plus the customer's membership
 * flag and roles, read from JSON with unknown fields ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerTeam {
    public Integer teamId;
    public String teamName;
    /**
     * A Boolean wrapper, so it stays null when the JSON omits it.
     */
    public Boolean isTeamMember;
    public String customerRole;
    public String teamRole;
}
