/*
 * Wraps a list of VideoAssistPlayLists and marks it Serializable. Java serialization then needs
 * the list and each element to be serializable, or writing throws NotSerializableException.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.List;

public class RelatedPlayListVideoAssist implements Serializable {
    private List<VideoAssistPlayLists> playlists;

    public List<VideoAssistPlayLists> getPlaylists() {
        return this.playlists;
    }

    public void setPlaylists(final List<VideoAssistPlayLists> playlists) {
        this.playlists = playlists;
    }

    public String toString() {
        return "RelatedPlayListVideoAssist(playlists=" + this.getPlaylists() + ")";
    }

    public RelatedPlayListVideoAssist(final List<VideoAssistPlayLists> playlists) {
        this.playlists = playlists;
    }

    /**
     * Leaves playlists null until it is set.
     */
    public RelatedPlayListVideoAssist() {
    }
}
