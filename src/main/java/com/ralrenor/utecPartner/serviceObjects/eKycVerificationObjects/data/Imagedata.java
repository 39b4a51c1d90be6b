/*
 * Groups the two image sections, PAN and ID_DOC, with an approval status and a visibility flag for
 * each section.
 */
package com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Imagedata {

    /**
     * The annotations pin the JSON keys PAN and ID_DOC to these fields.
     */
    @JsonProperty("PAN")
    public ImageUpdatedata PAN ;
    @JsonProperty("ID_DOC")
    public ImageUpdateDLVI ID_DOC;

    /**
     * No annotation here, so the field name itself gives the JSON key approval_status.
     */
    public String approval_status;
    /**
     * Boxed Boolean rather than boolean, so an absent key stays null and can be told apart from
     * false.
     */
    @JsonProperty("isPanImageSectionVisible")
    public Boolean isPanImageSectionVisible;

    @JsonProperty("isIdDocImageSectionVisible")
    public Boolean isIdDocImageSectionVisible;

    public Imagedata() {
    }
}
