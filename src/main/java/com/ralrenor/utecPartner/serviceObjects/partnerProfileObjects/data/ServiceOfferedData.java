/*
 * Holds one offered service as read from JSON, keeping a selected flag and an already-added flag;
 * unknown JSON properties are skipped rather than failing.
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
public class ServiceOfferedData {
    private String name;
    private String origin;
    private Boolean isSelected;
    /**
     * The no-args constructor leaves this false, while the all-args constructor overwrites it with
     * whatever it is given, null included.
     */
    private Boolean isAlreadyAdded =false;
}
