/*
 * Describes one shared video asset, together with request details and attachment URL strings, and
 * is Serializable so it can be passed whole; descriptions and tags arrive as string lists, and
 * date is a java.util.Date.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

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
public class ShareVideoAssistsResult implements Serializable {
    private String videoTitle;
    private String resourcePath;
    private String videoSubtitle;
    private String videoLink;
    private String videoType;
    private List<String> videoDescription;
    private Date date;
    private List<String> videoTags;
    private String servicesRequested;
    private String requestId;
    private String userAttachmentUrls;
    private String utechAttachmentUrls;
    private String requestDescription;
    private String videoThumbnail;
    private Boolean isFavourite;

    /**
     * Sets only the title and resource path; every other field, including the Boolean isFavourite,
     * stays null rather than false until a setter fills it.
     */
    public ShareVideoAssistsResult(String videoTitle, String resourcePath) {
        this.videoTitle = videoTitle;
        this.resourcePath = resourcePath;
    }
}
