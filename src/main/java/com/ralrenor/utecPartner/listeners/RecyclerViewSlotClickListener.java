package com.ralrenor.utecPartner.listeners;

public interface RecyclerViewSlotClickListener {
    /*position of slot clicked, day of slot clicked*/
    void onSlotClick(String dayClicked, int dayCheck, int positionClicked);
}
