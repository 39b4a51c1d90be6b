/*
 * Wraps one StylesDetailsResult under the data key together with an s3BasePath string, skipping
 * unknown keys.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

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
public class StylesDetailsPayload {
    private StylesDetailsResult data;
    private String s3BasePath;
}
