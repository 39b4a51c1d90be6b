/*
 * Groups a team name, an admin flag and that team's MemberList entries, with Lombok-generated
 * accessors and equality.
 */
package com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.data;

import java.util.ArrayList;

import lombok.Data;

@Data
public class Result {
    private Boolean isAdmin;
    private ArrayList<MemberList> memberList;
    private String teamName;
}
