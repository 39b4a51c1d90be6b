/*
 * A listed material dealer, sharing most of ExpertType's listing fields and adding provider type
 * and business start and end times.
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
public class MaterialDealers {
    private Double latitude;
    private Double longitude;
    private String id;
    private String title;
    private String previewImage;
    private Float rating;
    private String resourcePath;
    private List<String> tags;
    private String subtitle;
    private String materialProviderType;
    /**
     * Opening and closing times are plain strings with no format enforced here.
     */
    private String businessStartTime;
    private String businessEndTime;
    private String mobNumber;
    private String type;
}
