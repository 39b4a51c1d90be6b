/*
 * Holds video-consult scheduling values, all as strings, for use inside ServiceRequestDetails. It
 * is serializable and Jackson maps it from JSON, ignoring unknown properties.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class VideoConsult implements Serializable {
    /**
     * isVisible and isRequested are strings rather than booleans, so callers must compare their
     * text.
     */
    private String isVisible;
    private String isRequested;
    private String date;
    private String startTime;
    private String endTime;
    private String link;
}
