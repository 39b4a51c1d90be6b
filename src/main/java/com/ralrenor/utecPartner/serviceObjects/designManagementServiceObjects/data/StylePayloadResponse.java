/*
 * Groups StyleResponse entries with s3BasePath and s3BasePathThumbnail strings; the list is
 * declared as ArrayList, so Jackson builds that concrete class.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import java.util.ArrayList;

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
public class StylePayloadResponse {
    private ArrayList<StyleResponse> response;
    private String s3BasePath;
    private String s3BasePathThumbnail;
}
