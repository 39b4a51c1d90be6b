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
    private String rating;
    private String previewImage;
    private List<Object> tags;
    private String latitude;
    private String longitude;
    private String title;
    private String subtitle;
    private String resourcePath;
    private String type;
    private String userId;
    private String mobNumber;
}
