/*
 * Holds one style item as five flat strings, with front at top level and unique_id and style_id
 * kept as separate keys.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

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
public class StylePayload {
    private String front;
    private String image_files;
    private String element_type;
    private String unique_id;
    private String style_id;
}
