/*
 * Pairs a room name with a list of RoomDirectionInfo entries. The list is held by reference, and
 * the no-arg constructor leaves both fields null until the setters run.
 */
package com.ralrenor.utecPartner.models;

import java.util.List;

public class PlansRoomInfoList {

    private String roomName;
    private List<RoomDirectionInfo> roomDirectionInfoList;

    public List<RoomDirectionInfo> getRoomDirectionInfoList() {
        return this.roomDirectionInfoList;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setRoomDirectionInfoList(final List<RoomDirectionInfo> roomDirectionInfoList) {
        this.roomDirectionInfoList = roomDirectionInfoList;
    }

    public void setRoomName(final String roomName) {
        this.roomName = roomName;
    }

    public String toString() {
        // The output embeds the list's own toString, so the element text depends on
        // RoomDirectionInfo.
        return "PlansRoomInfoList(roomName=" + this.getRoomName() + ", roomDirectionInfoList=" + this.getRoomDirectionInfoList() + ")";
    }

    public PlansRoomInfoList(final String roomName, final List<RoomDirectionInfo> roomDirectionInfoList) {
        this.roomName = roomName;
        this.roomDirectionInfoList = roomDirectionInfoList;
    }

    public PlansRoomInfoList() {
    }
}
