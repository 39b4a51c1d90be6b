/*
 * Wrapper that Jackson 1.x fills from a JSON object whose data property holds one VideoAem,
 * ignoring any other properties.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import com.ralrenor.utecPartner.models.VideoAem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoInfoData {
    private VideoAem data;

    /**
     * Jackson needs this no-argument constructor to create the wrapper before it calls setData.
     */
    public VideoInfoData() {
    }

    public VideoInfoData(VideoAem data) {
        this.data = data;
    }

    public VideoAem getData() {
        return data;
    }

    public void setData(VideoAem data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VideoInfoData(data=" + getData() + ")";
    }
}
