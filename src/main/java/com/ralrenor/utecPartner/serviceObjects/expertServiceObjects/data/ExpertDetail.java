/*
 * Holds an expert's profile as read from JSON: contact, education, expertise and project type
 * lists, project entries, a favourite flag and a rating.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data;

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
public class ExpertDetail {
    private String website;
    /**
     * experience and the business start and end times are Long wrappers, null when absent; their
     * units are not fixed by this class.
     */
    private Long experience;
    private String address;
    private Long businessStartTime;
    private Long businessEndTime;
    private String education;
    private String phone;
    private Boolean isFavourite;
    private List<String> projectType;
    private List<ExpertDetailProjects> projects;
    private String name;
    private String avatar;
    private Float rating;
    private List<String> expertise;
}
