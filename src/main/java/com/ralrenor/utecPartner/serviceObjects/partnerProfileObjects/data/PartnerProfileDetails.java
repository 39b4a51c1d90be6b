/*
 * Wraps one BasicProfileDetails under the JSON key profile, so a payload shaped like {"profile":
 * {...}} binds here with any extra keys ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PartnerProfileDetails {

    public BasicProfileDetails profile;
}
