/*
 * Describes one site diagram image by id, name and resource path, with Lombok accessors and
 * constructors.
 */
package com.ralrenor.utecPartner.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * JSON properties with no matching field are skipped during codehaus Jackson binding instead of
 * making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SiteDiagramData{
    private Integer id;
    private String imageName;
    private String imageResourcePath;
}
