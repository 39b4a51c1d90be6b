/*
 * Holds one banner's image, link, link type and campname read from JSON. The fields are public and
 * also get Lombok accessors, so callers can use either.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class BannerDetailsData {
    public String bannerImage;
    public String link;
    public String linkType;
    public String campname;
}
