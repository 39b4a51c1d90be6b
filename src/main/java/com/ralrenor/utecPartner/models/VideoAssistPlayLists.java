/*
 * Describes one playlist by name, details text, a displayPic string and a creation date, as a
 * Serializable bean filled by setters or by the four-argument constructor. Unlike VideoAssistList,
 * it holds no videos itself.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.Date;

public class VideoAssistPlayLists implements Serializable {
    private String name;
    private String details;
    private String displayPic;
    /**
     * createdOn is a mutable Date kept by reference, and toString prints it through Date.toString
     * in the default time zone.
     */
    private Date createdOn;

    public VideoAssistPlayLists() {
    }

    public Date getCreatedOn() {
        return this.createdOn;
    }

    public String getDetails() {
        return this.details;
    }

    public String getDisplayPic() {
        return this.displayPic;
    }

    public String getName() {
        return this.name;
    }

    public void setCreatedOn(final Date createdOn) {
        this.createdOn = createdOn;
    }

    public void setDetails(final String details) {
        this.details = details;
    }

    public void setDisplayPic(final String displayPic) {
        this.displayPic = displayPic;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "VideoAssistPlayLists(name=" + this.getName() + ", details=" + this.getDetails() + ", displayPic=" + this.getDisplayPic() + ", createdOn=" + this.getCreatedOn() + ")";
    }

    /**
     * Arguments bind in the order name, details, displayPic, createdOn. The first three are all
     * Strings, so swapping them compiles unnoticed.
     */
    public VideoAssistPlayLists(final String name, final String details, final String displayPic, final Date createdOn) {
        this.name = name;
        this.details = details;
        this.displayPic = displayPic;
        this.createdOn = createdOn;
    }
}
