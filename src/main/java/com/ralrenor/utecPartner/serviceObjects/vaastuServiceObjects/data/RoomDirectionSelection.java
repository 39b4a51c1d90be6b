package com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data;

import java.io.Serializable;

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
public class RoomDirectionSelection implements Serializable {
    private String northWest;
    private String north;
    private String northEast;
    private String west;
    private String centerOfHome;
    private String east;
    private String southWest;
    private String south;
    private String southEast;
}
