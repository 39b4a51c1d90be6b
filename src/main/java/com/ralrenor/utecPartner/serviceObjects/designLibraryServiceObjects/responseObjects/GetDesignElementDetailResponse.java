/*
 * Maps a response whose result key holds one DesignElementDetailData object, built through the
 * no-argument constructor and setters Lombok generates.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailData;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class GetDesignElementDetailResponse extends RestResponse {
    /**
     * Null when result is missing from the body.
     */
    private DesignElementDetailData result;
}
