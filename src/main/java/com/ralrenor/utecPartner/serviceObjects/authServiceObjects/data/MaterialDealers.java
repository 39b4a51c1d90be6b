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
    private String latitude;
    private String longitude;
    private String id;
    private String title;
    private String previewImage;
    private String rating;
    private String resourcePath;
    private List<Object> tags;
    private String subtitle;
    private String materialProviderType;
    private String businessStartTime;
    private String businessEndTime;
    private String mobNumber;
    private String type;
}
