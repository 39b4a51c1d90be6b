/*
 * Plain data holder for one article, carrying listing fields such as title, counts and tags, plus
 * body content blocks, call-to-action text and an image carousel. Lombok generates the accessors,
 * toString and both constructors, and Serializable lets instances be serialized.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes every field in declaration order, so adding or moving a field
 * changes its parameter list.
 */
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
public class Article implements Serializable {

    public String id;
    public String resourcePath;
    public String imageUrl;
    public String title;
    public String publishedDate;
    public String description;
    public String author;
    public String authorType;
    public Boolean isFavourite;
    public String articleUrl;
    public Integer viewCount;
    public Integer likeCount;
    public Boolean isLiked;
     /**
      * Tag lists start as null, not empty, so readers must check them before iterating.
      */
     public List<String> searchAllFields = null;
    public List<String> category = null;
    public List<String> solutionTag = null;
    public List<String> articleSortingTags = null;
    public Integer rating;
    public Integer version;
    public String articleContent;

    public String subtitle;
    public String synopsis;
    public List<ContentBlocks> contentBlocks;
    public Long publishedOn;
    public String ctaText;
    public String ctaButtonText;
    public String ctaLink;
    public List<String> relatedTags;
    public String persona;
    public String topContent;
    public String bottomContent;
    public List<ImageContainer> imageCarousel;
    public String imagePosition;
}
