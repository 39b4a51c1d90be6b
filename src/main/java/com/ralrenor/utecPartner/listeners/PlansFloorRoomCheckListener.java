/*
 * Lazily created shared holder for one boolean state and one OnCustomStateListener, which callers
 * reach through getInstance to read the state or swap the listener.
 */
package com.ralrenor.utecPartner.listeners;

public class PlansFloorRoomCheckListener {

    public static PlansFloorRoomCheckListener instance;

    public static PlansFloorRoomCheckListener getInstance() {
        if (instance == null) {
            instance = new PlansFloorRoomCheckListener();
        }
        return instance;
    }
    /**
     * Starts false, and nothing in this class notifies the listener when it changes.
     */
    public boolean state;

    public boolean getState() {
        return state;
    }

    /**
     * Holds one listener at a time, and setListener replaces any earlier one.
     */
    public OnCustomStateListener listener;

    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    public interface OnCustomStateListener {
        void onCustomStateChanged();
    }
}
