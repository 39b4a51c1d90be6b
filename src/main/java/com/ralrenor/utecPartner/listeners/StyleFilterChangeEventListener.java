/*
 * Setter callbacks for style filters: floor and room counts, advanced and entrance strings, an
 * AreaFilter, and whether the area was typed manually.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.models.AreaFilter;

public interface StyleFilterChangeEventListener {
    void setNumberOfFloors(int floors);

    void setNumberOfRooms(int rooms);

    void setAdvanced(String value);

    void setArea(AreaFilter area);

    void setEntrance(String value);

    void setIsAreaEnteredManually(boolean status);
}
