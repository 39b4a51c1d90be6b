/*
 * Carries the details of one video shared in a team: where it lives, its titles, thumbnail, type,
 * date and link, plus two tag lists, with Lombok-generated accessors and constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties
public class VideoTeam
{
    private String resourcePath;
    private String title;
    private String videoThumbnail;
    private String videoType;
    private String date;
    private String subTitle;
    private String videoLink;
    /**
     * The tag lists start as null, not empty, so callers must check for null before iterating.
     */
    private List<String> videoTags=null;
    private List<String> videoSortingTags=null;
}
