/*
 * Image list for the PAN section of Imagedata, read from the JSON key images into ImageUrlDetails
 * entries.
 */
package com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageUpdatedata {

    /**
     * A missing images key leaves this list null rather than empty, so callers must check before
     * iterating.
     */
    @JsonProperty("images")
    public List<ImageUrlDetails> images;

    public ImageUpdatedata() {
    }
}
