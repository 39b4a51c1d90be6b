/*
 * Article data with private fields whose sorting and solution tags are ArticleSortingTag objects
 * rather than strings. Lombok supplies getters, setters, toString and both constructors.
 */
package com.ralrenor.utecPartner.models;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class ArticleAem {

    /**
     * Boxed Boolean and Integer fields stay null when unset.
     */
    private Boolean isFavourite;
    private Boolean isLiked;
    private Integer viewCount;
    private Integer likeCount;
    private String title;
    private String subtitle;
    private String description;
    private String author;
    private String authorType;
    private String progressTrackerType;
    private String articleContent;
    private String articleUrl;
    private String imageUrl;
    private String pdfLink;
    /**
     * Declared as ArrayList, so the generated setter accepts only an ArrayList, not any List.
     */
    private ArrayList<ArticleSortingTag> articleSortingTags;
    private ArrayList<ArticleSortingTag> solutionTag;
    private String resourcePath;
    /**
     * Primitive int, so an unset rating reads as 0 rather than null.
     */
    private int rating;

    private String synopsis;
    private List<ContentBlocks> contentBlocks;
    private Long publishedOn;

    private String ctaText;
    private String ctaButtonText;
    private String ctaLink;

    private List<String> relatedTags;
    private String persona;
    private String topContent;
    private String bottomContent;
    private List<ImageContainer> imageCarousel;
    private String imagePosition;

}
