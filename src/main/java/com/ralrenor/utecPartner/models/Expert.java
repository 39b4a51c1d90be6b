/*
 * Serializable holder of an expert's profile data, such as identity, avatar, rating, experience,
 * coordinates, expertise list, favourite flag, contact and verification flags. Lombok generates
 * the accessors and constructors.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Expert implements Serializable {
    private String id;
    private String avatar;
    private String name;
    private Float rating;
    private Long experience;
    private Double latitude;
    private Double longitude;
    private List<String> expertise;
    private Boolean isFavourite;
    private String resourcePath;
    private Long projects;
    private String category;
    private String location;
    private String mobileNumber;
    /**
     * These primitive booleans default to false, while the boxed fields above default to null.
     */
    private boolean isReferrer;
    private boolean isEkycVerified;
    public Long userId;
}
