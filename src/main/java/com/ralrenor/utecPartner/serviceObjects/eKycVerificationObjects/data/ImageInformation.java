/*
 * Top-level wrapper whose only field holds an Imagedata with the image sections; unknown JSON
 * fields are ignored.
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
public class ImageInformation {

    /**
     * Stays null when the JSON has no data key.
     */
    public Imagedata data ;

    public ImageInformation() {
    }
}
