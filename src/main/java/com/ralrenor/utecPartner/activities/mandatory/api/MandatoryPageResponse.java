package com.ralrenor.utecPartner.activities.mandatory.api;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The mandatory fields of a bundle's form, by name: the MandatoryData names ("DETAILS", "PLOT",
 * "FLOOR", "STAGE"...) plus "ROOF_AREA" and "PLINTH_AREA" for the extra plot fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
public class MandatoryPageResponse extends RestResponse {
    private List<String> payload;
}
