/*
 * Holds a reduced video record: title, subtitle, resource path, link, thumbnail, type, a guideUrl
 * and a date. It is filled by setters or by the eight-argument constructor and read through
 * getters. It does not implement Serializable. Three fields are public while the rest are private,
 * so videoLink, videoThumbnail and videoType can also be written directly, bypassing their
 * setters.
 */
package com.ralrenor.utecPartner.models;

import java.util.Date;

public class VideoModel {
    private String title;
    private String subTitle;

    private String resourcePath;
    /**
     * Because this field is public, direct writes and setVideoLink change the same value, and
     * neither path validates it.
     */
    public String videoLink;
    public String videoThumbnail;
    public String videoType;

    private String guideUrl;
    /**
     * The Date is stored by reference, so mutating the caller's object after setDate changes this
     * record.
     */
    private Date date;

    public Date getDate() {
        return this.date;
    }

    public String getGuideUrl() {
        return this.guideUrl;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideoLink() {
        return this.videoLink;
    }

    public String getVideoThumbnail() {
        return this.videoThumbnail;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public void setDate(final Date date) {
        this.date = date;
    }

    public void setGuideUrl(final String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setSubTitle(final String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setVideoLink(final String videoLink) {
        this.videoLink = videoLink;
    }

    public void setVideoThumbnail(final String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public void setVideoType(final String videoType) {
        this.videoType = videoType;
    }

    @Override
    public String toString() {
        // Reads each value through its getter, so null fields print as null and the date prints
        // through Date.toString.
        return "VideoModel(title=" + this.getTitle() + ", subTitle=" + this.getSubTitle() + ", resourcePath=" + this.getResourcePath() + ", videoLink=" + this.getVideoLink() + ", videoThumbnail=" + this.getVideoThumbnail() + ", videoType=" + this.getVideoType() + ", guideUrl=" + this.getGuideUrl() + ", date=" + this.getDate() + ")";
    }

    public VideoModel() {
    }

    /**
     * Arguments follow field order: title, subTitle, resourcePath, videoLink, videoThumbnail,
     * videoType, guideUrl, then date. Seven consecutive Strings mean a swapped argument compiles
     * silently.
     */
    public VideoModel(final String title, final String subTitle, final String resourcePath, final String videoLink, final String videoThumbnail, final String videoType, final String guideUrl, final Date date) {
        this.title = title;
        this.subTitle = subTitle;
        this.resourcePath = resourcePath;
        this.videoLink = videoLink;
        this.videoThumbnail = videoThumbnail;
        this.videoType = videoType;
        this.guideUrl = guideUrl;
        this.date = date;
    }
}
