/*
 * Wraps ConstructionDetails under the key construction, which is null when the reply omits that
 * key.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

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
public class ConstructionDimensionDetails {
    private ConstructionDetails construction;
}
