/*
 * Carries one team member's type list, name, phone number and avatar, with Lombok-generated
 * accessors, equality and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.data;

import java.util.List;

import lombok.Data;

@Data
public class MemberList {
    private List<String> memberType;
    private String name;
    private String phoneNumber;
    private String avatar;
}
