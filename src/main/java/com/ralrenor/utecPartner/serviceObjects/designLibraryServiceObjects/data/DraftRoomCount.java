/*
 * Describes one room entry of a draft, with the same three values held under two sets of names.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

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
public class DraftRoomCount {
    /**
     * Jackson builds this class through the no-argument constructor, so each of the six fields is
     * filled only from its own JSON key and the pairs are not linked.
     */
    private String roomName;
    private Integer roomCount;
    private String floorNumber;
    private String title;
    private Integer count;
    private String subTitle;

    /**
     * Copies each argument into both of its fields; for example, ("Bedroom", 2, "Ground") gives
     * title and roomName "Bedroom", count and roomCount 2, subTitle and floorNumber "Ground".
     * Setters called later change only one field of a pair.
     */
    public DraftRoomCount(String title, Integer count, String subTitle) {
        this.title = title;
        this.count = count;
        this.subTitle = subTitle;
        this.roomName = title; // as the draft sends and reads a room: its name, count and floor
        this.roomCount = count;
        this.floorNumber = subTitle;
    }
}
