/*
 * Flat set of banner text, link and media fields mapped from JSON, with unknown properties
 * ignored. Lombok generates the accessors, toString and the all-field constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BannerData {

    public String bannerTitle;
    public String bannerSubtitle;
    public String bannerType;
    public String bannerBackgroundimage;
    public String bannerLink;
    public String bannerDescription;
    public String mediaType;

    /**
     * Needed because declaring the Lombok all-field constructor removes the implicit default one
     * that Jackson uses.
     */
    public BannerData() {
    }
}
