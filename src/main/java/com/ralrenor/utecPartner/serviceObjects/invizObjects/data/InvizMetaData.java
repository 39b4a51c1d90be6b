/*
 * Metadata attached to an image hit, holding a resource path, an image URL and a category list,
 * read from JSON with unrecognized keys dropped.
 */
package com.ralrenor.utecPartner.serviceObjects.invizObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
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
@AllArgsConstructor
public class InvizMetaData {
    private String resourcePath;
    private String imageUrl;
    private List<String> category;
}
