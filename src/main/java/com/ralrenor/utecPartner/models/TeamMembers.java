/*
 * Holds one team member's name, phone number, role and image URL; Lombok's @Data adds accessors,
 * equals, hashCode and toString over these four fields.
 */
package com.ralrenor.utecPartner.models;

import lombok.Data;

@Data
public class TeamMembers {

	public String TeamMemberName;
	public String phoneNumber;
	public String mStringRole;
	public String mStringImageUrl;

	public TeamMembers(String teamMemberName, String phoneNumber, String mStringRole, String mStringImageUrl) {
		TeamMemberName = teamMemberName;
		this.phoneNumber = phoneNumber;
		this.mStringRole = mStringRole;
		this.mStringImageUrl = mStringImageUrl;
	}
}
