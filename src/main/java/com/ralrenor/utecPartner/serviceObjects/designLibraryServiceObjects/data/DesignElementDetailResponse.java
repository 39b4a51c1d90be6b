/*
 * Holds the detail of one design element: main image, remark, detail rows, favourite and like
 * state, a carousel of image strings and an id. Jackson ignores unknown JSON keys. Lombok builds
 * accessors and both constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import com.ralrenor.utecPartner.models.DesignElementDetail;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DesignElementDetailResponse implements Serializable {
    private String                      image;
    private String                      remark;
    private List<DesignElementDetail>   detailData;
    /**
     * This is a boxed Boolean, so Lombok names the getter getIsFavourite rather than
     * isIsFavourite, and the value can be null.
     */
    private Boolean                     isFavourite;
    private List<String>                imageCarousel;
    /**
     * These two fields are public, unlike the rest, so callers can reach them directly as well as
     * through the generated accessors.
     */
    public Boolean                      isLiked;
    public Integer                      likeCount;
    private String id;
}
