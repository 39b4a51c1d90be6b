/*
 * One image entry in the PAN image list: its URL, file name and identifier, all as strings.
 */
package com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data;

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
public class ImageUrlDetails {

    public String url;
    public String fileName;
    public String imageId;

    /**
     * Jackson needs this no-arg constructor, since the all-args one removes the implicit default.
     */
    public ImageUrlDetails() {
    }
}
