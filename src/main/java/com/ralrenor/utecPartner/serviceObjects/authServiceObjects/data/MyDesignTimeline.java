/*
 * Holds a delay flag, a Metadataa block, a UserDetailss block and a list of TimelineList entries;
 * Lombok generates accessors, toString and both constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import com.ralrenor.utecPartner.models.TimelineList;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class MyDesignTimeline {

    private Boolean isDelayed;
    private Metadataa metadata;
    private UserDetailss userDetails;
    private List<TimelineList> timeline;

}
