/*
 * Holds one string, the virtual number, readable and writable through its accessor pair; toString
 * embeds it, printing null when unset.
 */
package com.ralrenor.utecPartner.serviceObjects.callMaskingObjects.data;

public class PatchingData {
    private String virtualNumber;

    public String getVirtualNumber() {
        return virtualNumber;
    }

    public void setVirtualNumber(String virtualNumber) {
        this.virtualNumber = virtualNumber;
    }

    @Override
    public String toString() {
        return "PatchingData(virtualNumber=" + getVirtualNumber() + ")";
    }
}
