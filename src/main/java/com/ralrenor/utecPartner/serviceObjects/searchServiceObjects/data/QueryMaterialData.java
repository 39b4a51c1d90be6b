/*
 * One material-provider search hit, with profile, rating, location, product and opening-hours
 * fields.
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
public class QueryMaterialData {
    private String id;
    private String avatar;
    private String name;
    private Float rating;
    /**
     * Types differ from the same-named fields in QueryResultData: experience, userId and projects
     * are Strings here but Longs there, and products, openingTime and closingTime are lists here
     * but Strings there.
     */
    private String experience;
    private String mobileNumber;
    private String userId;
    private String isEkycVerified;
    private String location;
    private String expertise;
    private String resourcePath;
    private String projects;
    private Boolean isFavourite;
    private List<String> category;
    private Boolean isUBSStore;
    private String firmType;
    private List<String> products;
    private List<String> openingTime;
    private List<String> closingTime;
    private String materialProviderType;
}
