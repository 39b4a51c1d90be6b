/*
 * Holds one article's details as a plain data bean; Lombok generates its getters, setters and
 * toString, plus no-argument and all-argument constructors whose parameters follow the field order
 * below.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties
public class ArticleTeam {
    private Date publishedDate;
    private String author;
    private Boolean isFavourite;
    private String resourcePath;
    private String title;
    private String description;
    private String authorType;
    private String articleUrl;
    private String imageUrl;
    /**
     * Both tag lists start as null, not empty, after the no-argument constructor, so check for
     * null before iterating.
     */
    private List<String> solutionTag = null;
    private List<String> articleSortingTags = null;
}
