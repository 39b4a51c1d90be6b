/*
 * Groups completion figures for profile sections and their total, each kept as a string, so any
 * arithmetic needs parsing by the caller. Unknown JSON fields are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class ProfilePercentage {
    private String userProfile;
    private String family;
    private String houseDetails;
    private String totalPercent;
}
