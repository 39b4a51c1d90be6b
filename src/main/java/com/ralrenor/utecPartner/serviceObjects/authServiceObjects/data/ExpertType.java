/*
 * A listed expert: id, rating, preview image, tags, map coordinates, title text, resource path,
 * type, user id and mobile number.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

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
public class ExpertType {
    private String id;
    private Float rating;
    private String previewImage;
    private List<String> tags;
    /**
     * Boxed, so a missing coordinate is null and unboxing it throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String title;
    private String subtitle;
    private String resourcePath;
    private String type;
    private Long userId;
    private String mobNumber;
}
