/*
 * One image hit within a result, with its path, score, rank, box and metadata.
 */
package com.ralrenor.utecPartner.serviceObjects.invizObjects.data;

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
public class ImageObj {
    private String path;
    private Integer score;
    private Integer rank;
    /**
     * This is a nested Bbox object, whereas ContextObj carries its bbox as a plain string.
     */
    private Bbox bbox;
    private InvizMetaData metadata;
}
