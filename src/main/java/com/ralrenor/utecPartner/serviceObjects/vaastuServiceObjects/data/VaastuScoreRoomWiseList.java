/*
 * A single entry of the roomWiseVastuScore list, holding the room, its translation and its score,
 * all kept as strings.
 */
package com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data;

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
public class VaastuScoreRoomWiseList {
    private String room;
    private String roomTranslation;
    private String score;
}
