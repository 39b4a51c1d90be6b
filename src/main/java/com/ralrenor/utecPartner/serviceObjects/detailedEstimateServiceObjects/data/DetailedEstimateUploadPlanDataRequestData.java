/*
 * Request body that pairs a file name with that file's content encoded as a Base64 string. Unknown
 * JSON keys are ignored when it is read.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class DetailedEstimateUploadPlanDataRequestData {
    private String fileName;
    private String base64String;
}
