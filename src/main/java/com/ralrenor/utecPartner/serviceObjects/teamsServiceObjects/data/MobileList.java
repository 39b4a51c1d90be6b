/*
 * Pairs a contact name with a mobile number; Jackson skips unknown JSON properties because
 * ignoreUnknown is set.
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
@JsonIgnoreProperties(ignoreUnknown = true)
public class MobileList {
    private String name;
    /**
     * Held as a Long, so any leading zeros in the number are not kept.
     */
    private Long mobile;
}
