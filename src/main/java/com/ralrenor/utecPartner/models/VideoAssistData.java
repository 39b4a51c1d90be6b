/*
 * Holds one video entry as stored inside a VideoAssistList: title, links, thumbnail, date,
 * engagement counts and flags, tags and type. All fields are public, so callers can write them
 * directly as well as through the setters, and both routes change the same storage with no checks.
 * Fields start null until set by the setters or by the all-arguments constructor.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Default Java serialization covers all thirteen public fields. The two List instances must be
 * serializable for writing to succeed, since List itself does not extend Serializable.
 */
public class VideoAssistData implements Serializable {
    public String title;
    public String resourcePath;
    public String subTitle;
    public String videoLink;
    public String videoThumbnail;
    /**
     * The Date is kept by reference, so later changes to the caller's object show up here.
     */
    public Date date;
    /**
     * The flags and counts are boxed, so each may be null, and unboxing null throws
     * NullPointerException.
     */
    public Boolean isLiked;
    public Integer likeCount;
    public Integer viewCount;
    public Boolean isFavourite;
    /**
     * These are plain string tags, returned as the same list reference rather than a copy.
     */
    public List<String> videoTags;
    public List<String> videoSortingTags;
    public String videoType;

    public VideoAssistData() {
    }

    public Date getDate() {
        return this.date;
    }

    public Boolean getIsFavourite() {
        return this.isFavourite;
    }

    public Boolean getIsLiked() {
        return this.isLiked;
    }

    public Integer getLikeCount() {
        return this.likeCount;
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

    public List<String> getVideoSortingTags() {
        return this.videoSortingTags;
    }

    public List<String> getVideoTags() {
        return this.videoTags;
    }

    public String getVideoThumbnail() {
        return this.videoThumbnail;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public Integer getViewCount() {
        return this.viewCount;
    }

    public void setDate(final Date date) {
        this.date = date;
    }

    public void setIsFavourite(final Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setIsLiked(final Boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setLikeCount(final Integer likeCount) {
        this.likeCount = likeCount;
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

    public void setVideoSortingTags(final List<String> videoSortingTags) {
        this.videoSortingTags = videoSortingTags;
    }

    public void setVideoTags(final List<String> videoTags) {
        this.videoTags = videoTags;
    }

    public void setVideoThumbnail(final String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public void setVideoType(final String videoType) {
        this.videoType = videoType;
    }

    public void setViewCount(final Integer viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public String toString() {
        // Formats every field through its getter, so null values print as null and lists print
        // through their own toString.
        return "VideoAssistData(title=" + this.getTitle() + ", resourcePath=" + this.getResourcePath() + ", subTitle=" + this.getSubTitle() + ", videoLink=" + this.getVideoLink() + ", videoThumbnail=" + this.getVideoThumbnail() + ", date=" + this.getDate() + ", isLiked=" + this.getIsLiked() + ", likeCount=" + this.getLikeCount() + ", viewCount=" + this.getViewCount() + ", isFavourite=" + this.getIsFavourite() + ", videoTags=" + this.getVideoTags() + ", videoSortingTags=" + this.getVideoSortingTags() + ", videoType=" + this.getVideoType() + ")";
    }

    /**
     * Arguments follow this class's field order, which differs from Video's: here isLiked comes
     * before likeCount and viewCount, and videoTags comes before videoSortingTags. Values copied
     * from a Video must therefore be matched by field, not by position.
     */
    public VideoAssistData(final String title, final String resourcePath, final String subTitle, final String videoLink, final String videoThumbnail, final Date date, final Boolean isLiked, final Integer likeCount, final Integer viewCount, final Boolean isFavourite, final List<String> videoTags, final List<String> videoSortingTags, final String videoType) {
        this.title = title;
        this.resourcePath = resourcePath;
        this.subTitle = subTitle;
        this.videoLink = videoLink;
        this.videoThumbnail = videoThumbnail;
        this.date = date;
        this.isLiked = isLiked;
        this.likeCount = likeCount;
        this.viewCount = viewCount;
        this.isFavourite = isFavourite;
        this.videoTags = videoTags;
        this.videoSortingTags = videoSortingTags;
        this.videoType = videoType;
    }
}
