/*
 * Holds a style's resource path, name and image URL in a Lombok-generated bean, with constructor
 * parameters in that order.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties
public class StyleTeam {

    private String resourcePath;
    private String name;
    private String imageUrl;
}
