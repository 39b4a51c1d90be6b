/*
 * Describes one team member as Jackson reads it from JSON, with unknown properties skipped instead
 * of failing the read; Lombok supplies getters, setters, toString and both constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.data;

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
public class TeamMembersInfo {

    private Long mobile;
    /**
     * Primitive, so a JSON body without this key leaves it at 0, unlike the boxed fields, which
     * stay null.
     */
    private int userId;
    private String name;
    private String profilePic;
    private List<String> memberTags;
    private Boolean isSelf;
    private Boolean requestPending;


}
