package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A place suggestion of the location search: the main and secondary text and the place id.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class LocationModal implements Serializable {
    private String maintitle;
    private String subtitle;
    private String place_id;
}
