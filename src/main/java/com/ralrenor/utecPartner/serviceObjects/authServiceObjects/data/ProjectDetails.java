/*
 * Describes a project with text fields, coordinates held as strings, and nested lists of pictures
 * and testimonials. Jackson ignores unknown properties on read.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class ProjectDetails {
    private String projectName;
    private String projectHighlights;
    private String projectLatitude;
    private String projectLongitude;
    /**
     * Both lists are null, not empty, after the no-argument constructor.
     */
    private List<ProjectPictures> projectPictures;
    private List<Testimonial> testimonial;

}
