/*
 * Links an attachment URL and thumbnail to an id and design id, with Lombok accessors,
 * constructors and unknown-property tolerance.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class DetailedEstimateAttachmentUrlData {
    /**
     * Primitive ints, so an absent id or designId reads as 0, not null.
     */
    private int id;
    private int designId;
    private String attachmentUrl;
    private String thumbnail;
}
