/*
 * A lazily created shared holder of the same shape as PlansFloorRoomCheckListener, with its own
 * instance, boolean state and single OnCustomStateListener.
 */
package com.ralrenor.utecPartner.listeners;

public class PlansRoomCheckListener {

    public static PlansRoomCheckListener instance;

    public static PlansRoomCheckListener getInstance() {
        if (instance == null) {
            instance = new PlansRoomCheckListener();
        }
        return instance;
    }
    /**
     * Starts false, and assigning it does not call the listener.
     */
    public boolean state;

    public boolean getState() {
        return state;
    }

    public OnCustomStateListener listener;

    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    public interface OnCustomStateListener {
        void onCustomStateChanged();
    }
}
