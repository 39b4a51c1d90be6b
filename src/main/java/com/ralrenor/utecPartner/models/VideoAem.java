/*
 * Carries the same kind of video record as Video but in a different shape: the title is held as
 * videoTitle, videoDescription is a list of strings, both tag collections are lists of VideoTags,
 * and there is no imageUrl. It is filled either by the no-argument constructor plus setters or by
 * the all-arguments constructor, and read back through getters. Every field is null until set.
 * Unlike Video it does not implement Serializable, so writing an instance with ObjectOutputStream
 * fails with NotSerializableException.
 */
package com.ralrenor.utecPartner.models;

import java.util.Date;
import java.util.List;

public class VideoAem {
    private String videoUrl;

    private String name;

    private String published;
    private String description;
    private String author;
    private String authorType;
    /**
     * These Boolean flags stay null until set, and unboxing a null flag into a primitive boolean
     * throws NullPointerException.
     */
    private Boolean isFavourite;

    /**
     * Because this is named videoTitle rather than title, code moving values between this class
     * and Video has to map the two names explicitly.
     */
    private String videoTitle;
    private String resourcePath;
    private String subTitle;

    private String videoLink;
    private String videoThumbnail;
    /**
     * The Date is stored and returned by reference, so mutating the returned object changes this
     * record.
     */
    private Date date;
    private String playTime;

    /**
     * The counts start null rather than 0, so callers must handle null before doing arithmetic on
     * them.
     */
    private Integer viewCount;
    private Integer likeCount;
    private Boolean isLiked;
    private String videoType;

    /**
     * Tags are VideoTags objects rather than strings. The list is stored and returned as the same
     * reference, so adding to the returned list changes this object.
     */
    private List<VideoTags> videoSortingTags;
    /**
     * This is a list of description strings, whereas Video keeps videoDescription as one String,
     * so copying between them needs an explicit conversion.
     */
    private List<String> videoDescription;

    private String videoSubtitle;

    private List<VideoTags> videoTags;

    public String getAuthor() {
        return this.author;
    }

    public String getAuthorType() {
        return this.authorType;
    }

    public Date getDate() {
        return this.date;
    }

    public String getDescription() {
        return this.description;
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

    public String getName() {
        return this.name;
    }

    public String getPlayTime() {
        return this.playTime;
    }

    public String getPublished() {
        return this.published;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public List<String> getVideoDescription() {
        return this.videoDescription;
    }

    public String getVideoLink() {
        return this.videoLink;
    }

    public List<VideoTags> getVideoSortingTags() {
        return this.videoSortingTags;
    }

    public String getVideoSubtitle() {
        return this.videoSubtitle;
    }

    public List<VideoTags> getVideoTags() {
        return this.videoTags;
    }

    public String getVideoThumbnail() {
        return this.videoThumbnail;
    }

    public String getVideoTitle() {
        return this.videoTitle;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public Integer getViewCount() {
        return this.viewCount;
    }

    public void setAuthor(final String author) {
        this.author = author;
    }

    public void setAuthorType(final String authorType) {
        this.authorType = authorType;
    }

    public void setDate(final Date date) {
        this.date = date;
    }

    public void setDescription(final String description) {
        this.description = description;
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

    public void setName(final String name) {
        this.name = name;
    }

    public void setPlayTime(final String playTime) {
        this.playTime = playTime;
    }

    public void setPublished(final String published) {
        this.published = published;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setSubTitle(final String subTitle) {
        this.subTitle = subTitle;
    }

    public void setVideoDescription(final List<String> videoDescription) {
        this.videoDescription = videoDescription;
    }

    public void setVideoLink(final String videoLink) {
        this.videoLink = videoLink;
    }

    public void setVideoSortingTags(final List<VideoTags> videoSortingTags) {
        this.videoSortingTags = videoSortingTags;
    }

    public void setVideoSubtitle(final String videoSubtitle) {
        this.videoSubtitle = videoSubtitle;
    }

    public void setVideoTags(final List<VideoTags> videoTags) {
        this.videoTags = videoTags;
    }

    public void setVideoThumbnail(final String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public void setVideoTitle(final String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoType(final String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(final String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewCount(final Integer viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public String toString() {
        // Lists render through their own toString, so how each VideoTags element appears depends
        // on that class's toString. Null fields print as null.
        return "VideoAem(videoUrl=" + this.getVideoUrl() + ", name=" + this.getName() + ", published=" + this.getPublished() + ", description=" + this.getDescription() + ", author=" + this.getAuthor() + ", authorType=" + this.getAuthorType() + ", isFavourite=" + this.getIsFavourite() + ", videoTitle=" + this.getVideoTitle() + ", resourcePath=" + this.getResourcePath() + ", subTitle=" + this.getSubTitle() + ", videoLink=" + this.getVideoLink() + ", videoThumbnail=" + this.getVideoThumbnail() + ", date=" + this.getDate() + ", playTime=" + this.getPlayTime() + ", viewCount=" + this.getViewCount() + ", likeCount=" + this.getLikeCount() + ", isLiked=" + this.getIsLiked() + ", videoType=" + this.getVideoType() + ", videoSortingTags=" + this.getVideoSortingTags() + ", videoDescription=" + this.getVideoDescription() + ", videoSubtitle=" + this.getVideoSubtitle() + ", videoTags=" + this.getVideoTags() + ")";
    }

    public VideoAem() {
    }

    /**
     * Takes 22 arguments in field declaration order, one fewer than Video's constructor because
     * there is no imageUrl. The argument after videoType is therefore videoSortingTags, so a call
     * written against Video's order will not line up. Nothing is validated or copied.
     */
    public VideoAem(final String videoUrl, final String name, final String published, final String description, final String author, final String authorType, final Boolean isFavourite, final String videoTitle, final String resourcePath, final String subTitle, final String videoLink, final String videoThumbnail, final Date date, final String playTime, final Integer viewCount, final Integer likeCount, final Boolean isLiked, final String videoType, final List<VideoTags> videoSortingTags, final List<String> videoDescription, final String videoSubtitle, final List<VideoTags> videoTags) {
        this.videoUrl = videoUrl;
        this.name = name;
        this.published = published;
        this.description = description;
        this.author = author;
        this.authorType = authorType;
        this.isFavourite = isFavourite;
        this.videoTitle = videoTitle;
        this.resourcePath = resourcePath;
        this.subTitle = subTitle;
        this.videoLink = videoLink;
        this.videoThumbnail = videoThumbnail;
        this.date = date;
        this.playTime = playTime;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
        this.isLiked = isLiked;
        this.videoType = videoType;
        this.videoSortingTags = videoSortingTags;
        this.videoDescription = videoDescription;
        this.videoSubtitle = videoSubtitle;
        this.videoTags = videoTags;
    }
}
