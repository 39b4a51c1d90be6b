/*
 * One search hit with profile, rating, experience, expertise and store details.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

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
public class QueryResultData {
    private String id;
    private String avatar;
    private String name;
    private Float rating;
    private Long experience;
    private String mobileNumber;
    private Long userId;
    private String isEkycVerified;
    private String location;
    private List<String> expertise;
    private String resourcePath;
    private Long projects;
    private Boolean isFavourite;
    /**
     * The elements are raw Objects, so Jackson fills them with generic values such as maps or
     * strings.
     */
    private List<Object> category;
    /**
     * A String here but a Boolean in QueryMaterialData, and expertise is a list here but a single
     * String there, so these values do not copy across directly.
     */
    private String isUBSStore;
    private String firmType;
    private String products;
    private String openingTime;
    private String closingTime;
    private String materialProviderType;
}
