/*
 * A preference key and two distinct notification IDs. On Android, posting again with the same ID
 * replaces that notification.
 */
package com.ralrenor.utecPartner.values;

public class PreferenceData {

    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
}
