/*
 * Describes one entry of a favourite plans list as flat strings plus a tag list; Jackson matches
 * each JSON key to the field of the same name.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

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
public class PayloadResponse {
    private String area;
    private String title;
    /**
     * Price, area and the floor and room counts are kept as strings, so any arithmetic on them
     * needs parsing first.
     */
    private String price;
    private String numberOfFloors;
    private String numberOfRooms;
    private String imageUrl;
    private String s3BasePathThumbnail;
    private List<String> tags;
    /**
     * Snake_case names give accessors such as getPlan_id, so the JSON keys stay plan_id and
     * unique_id.
     */
    private String plan_id;
    private String unique_id;
    private String resourcePath;
}
