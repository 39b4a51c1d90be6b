/*
 * Holds one social connection as a type and a value string, carried by
 * PostPartnerPersonalDetailsRequest.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class SocialConnection {
    private String type;
    private String value;
}
