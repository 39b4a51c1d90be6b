/*
 * Pairs a file name with the file contents as a Base64 string, as used by the image lists of store
 * personal-detail requests. Unknown JSON keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@Getter
@Setter
@ToString
public class ImageOption {
    private String base64String ;
    private String fileName ;

}
