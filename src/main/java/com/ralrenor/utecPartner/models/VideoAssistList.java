/*
 * Groups a playlist name with its VideoAssistData entries. The list is stored and returned as the
 * same reference, not copied, so callers that add to getVideos change this object.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing works only if the stored list implementation is serializable, in addition to the
 * VideoAssistData elements.
 */
public class VideoAssistList implements Serializable {
    private String playlistName;
    private List<VideoAssistData> videos;

    public VideoAssistList() {
    }

    public String getPlaylistName() {
        return this.playlistName;
    }

    public List<VideoAssistData> getVideos() {
        return this.videos;
    }

    public void setPlaylistName(final String playlistName) {
        this.playlistName = playlistName;
    }

    public void setVideos(final List<VideoAssistData> videos) {
        this.videos = videos;
    }

    @Override
    public String toString() {
        return "VideoAssistList(playlistName=" + this.getPlaylistName() + ", videos=" + this.getVideos() + ")";
    }

    public VideoAssistList(final String playlistName, final List<VideoAssistData> videos) {
        this.playlistName = playlistName;
        this.videos = videos;
    }
}
