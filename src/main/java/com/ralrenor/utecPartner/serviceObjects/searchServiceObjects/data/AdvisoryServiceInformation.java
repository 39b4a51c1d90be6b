/*
 * Holds the video and text content of one advisory service, wrapped as
 * AdvisoryServiceInformationResult.data.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvisoryServiceInformation{
    /**
     * Each of these four strings stays null when its key is absent from the JSON.
     */
    private String videoThumbnail;
    private String videoLink;
    private String content;
    private String videoPath;
}
