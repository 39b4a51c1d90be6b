package com.ralrenor.utecPartner.threed.other_requirements;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One floor row of the other requirements: its title and its value in feet.
 */
@Getter
@Setter
@ToString
public class OtherRequirementsFloorModel {
    public String floorTitleHint;
    public String floorValue;
}
