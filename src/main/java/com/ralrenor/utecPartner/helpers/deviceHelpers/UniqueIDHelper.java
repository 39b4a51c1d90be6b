/*
 * Builds an identifier once per object and caches it: a random UUID with its dashes removed and
 * its letters upper-cased, then an underscore and the creation time in epoch milliseconds.
 */
package com.ralrenor.utecPartner.helpers.deviceHelpers;

import java.util.UUID;

public class UniqueIDHelper {

    public String uniqueId;

    public static synchronized UniqueIDHelper getInstance() {
        throw new IllegalStateException("UniqueIDHelper" + " is not initialized, call getInstance(...) first");
    }

    public String getUniqueId() {
        // Only the first call generates the value; later calls on the same object return the
        // cached string.
        if (uniqueId == null) {
            long ts = System.currentTimeMillis();
            uniqueId = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + "_" + ts;
        }
        return uniqueId;
    }
}
