/*
 * Holds one related article or video entry decoded from JSON; unknown keys are skipped, and absent
 * keys leave fields null, including the boxed counts and flags.
 */
package com.ralrenor.utecPartner.serviceObjects.learnRealatedArticleVideos;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class Datum {
    private String resourcePath;
    private String articleUrl;
    private List<String> articleSortingTags;
    private String id;
    private String authorType;
    private Integer likeCount;
    private Integer viewCount;
    /**
     * A Boolean wrapper, so Lombok names the accessors getIsFavourite and setIsFavourite and the
     * JSON key stays isFavourite; null means the key was absent.
     */
    private Boolean isFavourite;
    private String title;
    private String imageUrl;
    private String description;
    private Boolean isLiked;
    private List<String> solutionTag;
    private String subtitle;
    private String synopsis;
    private String imagePosition;
    private String publishedOn;
    private String ctaText;
    private String ctaButtonText;
    private String ctaLink;
    /**
     * The element type is Object, so Jackson fills it with whatever generic values the JSON holds,
     * such as maps or strings.
     */
    private List<Object> relatedTags;
    private String articleContent;
    private String contentBlocks;
    private String topContent;
    private String bottomContent;
    private String imageCarousel;
}
