/*
 * Wraps a DesignElementDetailResponse under a data field. No constructor is declared, so only the
 * implicit empty one exists.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class DesignElementDetailData {
    private DesignElementDetailResponse data;
}
