/*
 * Holds one service entry in flat form: each entry carries its own categoryName instead of being
 * nested in a category group.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class ServiceOfferedFilterData {
    private String name;
    private String categoryName;
    private String origin;
    private Boolean isSelected;
    /**
     * Stays false after no-args construction even when isSelected is still null.
     */
    private Boolean isAlreadyAdded =false;
}
