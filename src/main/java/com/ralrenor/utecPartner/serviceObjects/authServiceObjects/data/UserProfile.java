/*
 * User profile fields mapped from JSON, with Lombok accessors and constructors; unknown properties
 * are ignored by Jackson 1.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfile {
    private String firstName;
    private String lastName;
    private String email;
    private String profilePicUrl;
    /**
     * Stored as a plain String, unparsed.
     */
    private String dob;
    private String gender;
    private String profession;
    /**
     * Boxed, so a missing income bound stays null.
     */
    private Long minIncome;
    private Long maxIncome;
}
