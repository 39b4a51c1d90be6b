/*
 * Image list for the ID_DOC section of Imagedata, read from the JSON key images into
 * ImageUrlDetailsDLVI entries.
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
public class ImageUpdateDLVI {

    /**
     * The explicit key keeps the JSON name fixed even if the field is renamed; a missing key
     * leaves the list null.
     */
    @JsonProperty("images")
    public List<ImageUrlDetailsDLVI> images;

    public ImageUpdateDLVI() {
    }
}
