/*
 * Pairs a room name with a nullable Boolean check flag, with Lombok getters and setters only.
 */
package com.ralrenor.utecPartner.models;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VaastuRoom {

    private String roomName;
    private Boolean checkStatus;

    public VaastuRoom(String roomName, Boolean checkStatus) {
        this.roomName = roomName;
        this.checkStatus = checkStatus;
    }
}
