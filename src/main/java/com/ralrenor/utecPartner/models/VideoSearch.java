/*
 * Holds a compact video record: resource path, image URL, title, content text, publication date,
 * author details and a video link. It is set through setters or the eight-argument constructor and
 * read through getters. The date is a Date here rather than the published String used by Video,
 * and the body text is named content. It is not Serializable, and every field is null until
 * assigned.
 */
package com.ralrenor.utecPartner.models;

import java.util.Date;

public class VideoSearch {
    private String resourcePath;

    private String imageUrl;
    private String title;
    private String content;
    /**
     * publishedOn is a Date stored by reference, so mutating the returned object changes this
     * record, and toString prints it in the default time zone.
     */
    private Date publishedOn;

    private String author;
    private String authorType;

    private String videoLink;

    public String getAuthor() {
        return this.author;
    }

    public String getAuthorType() {
        return this.authorType;
    }

    public String getContent() {
        return this.content;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Date getPublishedOn() {
        return this.publishedOn;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideoLink() {
        return this.videoLink;
    }

    public void setAuthor(final String author) {
        this.author = author;
    }

    public void setAuthorType(final String authorType) {
        this.authorType = authorType;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPublishedOn(final Date publishedOn) {
        this.publishedOn = publishedOn;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setVideoLink(final String videoLink) {
        this.videoLink = videoLink;
    }

    @Override
    public String toString() {
        // Null fields print as null, because every value is appended through its getter without
        // checks.
        return "VideoSearch(resourcePath=" + this.getResourcePath() + ", imageUrl=" + this.getImageUrl() + ", title=" + this.getTitle() + ", content=" + this.getContent() + ", publishedOn=" + this.getPublishedOn() + ", author=" + this.getAuthor() + ", authorType=" + this.getAuthorType() + ", videoLink=" + this.getVideoLink() + ")";
    }

    public VideoSearch() {
    }

    /**
     * Arguments bind by position: resourcePath, imageUrl, title, content, then publishedOn,
     * author, authorType, videoLink. The first four and the last three are consecutive Strings, so
     * reordering them compiles without error.
     */
    public VideoSearch(final String resourcePath, final String imageUrl, final String title, final String content, final Date publishedOn, final String author, final String authorType, final String videoLink) {
        this.resourcePath = resourcePath;
        this.imageUrl = imageUrl;
        this.title = title;
        this.content = content;
        this.publishedOn = publishedOn;
        this.author = author;
        this.authorType = authorType;
        this.videoLink = videoLink;
    }
}
