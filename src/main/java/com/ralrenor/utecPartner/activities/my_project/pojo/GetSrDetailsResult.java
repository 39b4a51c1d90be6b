/*
 * Holds the same data and s3BasePath pair as GetSrDetailsPayload, read from JSON with unknown
 * properties skipped; s3BasePath stays null when absent.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class GetSrDetailsResult {
    public GetSrDetailsData data;
    public String s3BasePath = null;

}
