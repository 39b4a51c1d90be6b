package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A material dealer or store found by the material search, as the list, map and details screens show it.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class Material implements Serializable {
    private String id;
    private String avatar;
    private String name;
    private Float rating;
    private Boolean isUBSStore;
    private Boolean isFavourite;
    private Double latitude;
    private Double longitude;
    private String resourcePath;
    private List<String> category;
    private String firmType;
    private List<String> products;
    private String mobileNumber;
    private List<String> openingTime;
    private List<String> closingTime;
    private String materialProviderType;
}
