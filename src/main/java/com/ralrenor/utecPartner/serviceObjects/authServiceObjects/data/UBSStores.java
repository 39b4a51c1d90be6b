/*
 * Plain store record with no logic: Lombok generates getters, setters, toString and both
 * constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class UBSStores {
    /**
     * Field order here fixes the parameter order of the generated all-args constructor, so
     * reordering fields changes that constructor.
     */
    private Long id;
    private String type;
    private String resourcePath;
    private String businessStartTime;
    private String businessEndTime;
    private String storeAddress;
    private String mobNumber;
    private String title;
    /**
     * Boxed, so unset coordinates stay null.
     */
    private Double latitude;
    private Double longitude;
    private List<String> tags;
    private String previewImage;
    private String description;
    private String subtitle;
    private Integer likeCount;
    private Integer viewCount;
    private List<String> solutionTag;
}
