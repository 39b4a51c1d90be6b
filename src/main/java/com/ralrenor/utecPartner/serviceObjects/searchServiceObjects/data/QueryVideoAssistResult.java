/*
 * Search result for video content read from JSON: a list of items plus favourite, like, title and
 * resource path details. Unknown properties are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import com.ralrenor.utecPartner.models.VideoAssistData;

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
public class QueryVideoAssistResult {
    private List<VideoAssistData> data;
    /**
     * isFavourite arrives as a string, while isLiked is a Boolean that stays null when absent.
     */
    private String isFavourite;
    private Boolean isLiked;
    private String likeCount;
    private String resourcePath;
    private String title;
}
