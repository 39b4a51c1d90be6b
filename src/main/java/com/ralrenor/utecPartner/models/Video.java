/*
 * Holds one video's display and engagement data as a mutable bean. The fields are filled either by
 * the no-argument constructor plus setters or by the all-arguments constructor, and getters read
 * them back. Every field starts null until assigned, including the Boolean flags, the Integer
 * counts and both lists, so callers must check before unboxing or iterating. Setters and the
 * constructor store the given references directly, so a Date or list passed in stays shared with
 * the caller, and later changes to it show through the getters.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable with no custom hooks, so default Java serialization writes every field.
 * The List instances stored in videoSortingTags and videoTags must themselves be serializable,
 * because the List interface does not extend Serializable.
 */
public class Video implements Serializable {
    private String videoUrl;

    private String name;
    private String published;
    private String description;
    private String author;
    private String authorType;
    /**
     * A boxed Boolean has three states: true, false, and null when never set. Unboxing a null
     * value into a primitive boolean throws NullPointerException.
     */
    private Boolean isFavourite;
    private String title;
    private String resourcePath;
    private String subTitle;

    private String videoLink;
    private String videoThumbnail;
    /**
     * Date is mutable and kept by reference, so changing the object returned by getDate also
     * changes this video's date.
     */
    private Date date;
    /**
     * Play time is kept as free text with no format check here, so this class never parses or
     * compares it as a duration.
     */
    private String playTime;

    /**
     * The counts are boxed Integers that start null rather than 0, so arithmetic such as
     * incrementing likeCount must handle null first.
     */
    private Integer viewCount;
    private Integer likeCount;
    private Boolean isLiked;
    private String videoType;
    private String imageUrl;

    /**
     * Both tag lists hold plain strings here, while VideoAem keeps its tags as VideoTags objects.
     * The getter returns the stored list itself, so callers can modify it in place.
     */
    private List<String> videoSortingTags;
    /**
     * This is a single String here, whereas VideoAem holds a List<String> under the same name, so
     * code moving values between the two classes must convert the shape.
     */
    private String videoDescription;

    private String videoSubtitle;

    private List<String> videoTags;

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

    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * The getIsFavourite and setIsFavourite pair makes bean introspection see a property called
     * isFavourite.
     */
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

    public String getTitle() {
        return this.title;
    }

    public String getVideoDescription() {
        return this.videoDescription;
    }

    public String getVideoLink() {
        return this.videoLink;
    }

    public List<String> getVideoSortingTags() {
        return this.videoSortingTags;
    }

    public String getVideoSubtitle() {
        return this.videoSubtitle;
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

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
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

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setVideoDescription(final String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public void setVideoLink(final String videoLink) {
        this.videoLink = videoLink;
    }

    public void setVideoSortingTags(final List<String> videoSortingTags) {
        this.videoSortingTags = videoSortingTags;
    }

    public void setVideoSubtitle(final String videoSubtitle) {
        this.videoSubtitle = videoSubtitle;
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

    public void setVideoUrl(final String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewCount(final Integer viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public String toString() {
        // Reads each value through its getter rather than the field, so a subclass overriding a
        // getter changes this output. Null fields print as null, lists print through their own
        // toString, and the date prints through Date.toString in the default time zone.
        return "Video(videoUrl=" + this.getVideoUrl() + ", name=" + this.getName() + ", published=" + this.getPublished() + ", description=" + this.getDescription() + ", author=" + this.getAuthor() + ", authorType=" + this.getAuthorType() + ", isFavourite=" + this.getIsFavourite() + ", title=" + this.getTitle() + ", resourcePath=" + this.getResourcePath() + ", subTitle=" + this.getSubTitle() + ", videoLink=" + this.getVideoLink() + ", videoThumbnail=" + this.getVideoThumbnail() + ", date=" + this.getDate() + ", playTime=" + this.getPlayTime() + ", viewCount=" + this.getViewCount() + ", likeCount=" + this.getLikeCount() + ", isLiked=" + this.getIsLiked() + ", videoType=" + this.getVideoType() + ", imageUrl=" + this.getImageUrl() + ", videoSortingTags=" + this.getVideoSortingTags() + ", videoDescription=" + this.getVideoDescription() + ", videoSubtitle=" + this.getVideoSubtitle() + ", videoTags=" + this.getVideoTags() + ")";
    }

    public Video() {
    }

    /**
     * Arguments bind by position in the same order as the field declarations. Many neighbouring
     * parameters are Strings, so swapping two of them still compiles and silently stores values in
     * the wrong fields. Nothing is validated or copied, and null is accepted for every argument.
     */
    public Video(final String videoUrl, String name, final String published, final String description, final String author, final String authorType, final Boolean isFavourite, final String title, final String resourcePath, final String subTitle, final String videoLink, final String videoThumbnail, final Date date, final String playTime, final Integer viewCount, final Integer likeCount, final Boolean isLiked, final String videoType, final String imageUrl, final List<String> videoSortingTags, final String videoDescription, final String videoSubtitle, final List<String> videoTags) {
        this.videoUrl = videoUrl;
        this.name = name;
        this.published = published;
        this.description = description;
        this.author = author;
        this.authorType = authorType;
        this.isFavourite = isFavourite;
        this.title = title;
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
        this.imageUrl = imageUrl;
        this.videoSortingTags = videoSortingTags;
        this.videoDescription = videoDescription;
        this.videoSubtitle = videoSubtitle;
        this.videoTags = videoTags;
    }
}
