/*
 * Holds one image URL; the Lombok getter getImage_url keeps the JSON property name image_url, and
 * other keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageSearchObject {
    private String image_url;
}
