/*
 * Holds one style's detail: id, image, a carousel image list, favourite and liked flags, a like
 * count and StylesDetailsData sections.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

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
public class StylesDetailsResult {
    private String _id;
    private String image;
    private List<String> imageCarousel;
    /**
     * Boolean and Integer wrappers stay null when absent, so unboxing them unchecked throws
     * NullPointerException.
     */
    private Boolean isFavourite;
    private Boolean isLiked;
    private Integer likeCount;
    private List<StylesDetailsData> detailData;
}
