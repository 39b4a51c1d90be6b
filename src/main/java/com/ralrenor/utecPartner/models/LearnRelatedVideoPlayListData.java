/*
 * Carries one playlist video's texts, links, date, sorting tags, counts and flags as a
 * serializable Lombok bean with no logic of its own.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A video of a learn article's related-videos playlist.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class LearnRelatedVideoPlayListData implements Serializable {
    private String title;
    private String resourcePath;
    private String subTitle;
    private String videoLink;
    private String videoThumbnail;
    private Date date;
    private String videoType;
    private List<String> videoSortingTags;
    /**
     * Counts and flags are boxed, so each may be null when the reply leaves it out, and unboxing
     * one without a check throws.
     */
    private Integer viewCount;
    private Integer likeCount;
    private Boolean isLiked;
    private Boolean isFavouriate;
}
