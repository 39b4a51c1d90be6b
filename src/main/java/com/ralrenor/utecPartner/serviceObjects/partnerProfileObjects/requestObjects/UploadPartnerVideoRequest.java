/*
 * Holds one VideoURL value; checkParameters performs no checks, and toString hands the value's
 * text over to VideoURL.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.VideoURL;

public class UploadPartnerVideoRequest extends RestRequest {
    public VideoURL videos;

    public VideoURL getVideos() {
        return videos;
    }

    public void setVideos(VideoURL videos) {
        this.videos = videos;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    } @Override
    public String toString() {
        // The text after videos= comes from VideoURL.toString, or is null when nothing is set.
        return "UploadPartnerVideoRequest(" +
                "videos=" + getVideos() +
                ")";
    }
}
