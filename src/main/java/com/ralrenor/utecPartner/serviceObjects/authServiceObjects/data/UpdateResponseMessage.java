/*
 * Message plus five place names as public fields, with Lombok accessors and constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are skipped, not rejected, by the Jackson 1 mapper.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateResponseMessage {
    public String message;
    public String zoneName;
    public String regionName;
    public String depotName;
    public String districtName;
    public String cityName;
}
