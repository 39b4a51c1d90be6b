/*
 * Sends one named app event to the Facebook SDK logger. Each map entry is copied into a Bundle as
 * a string parameter.
 */
package com.ralrenor.utecPartner.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.util.Map;

public class FacebookUtils {

    public static void logEvent (String eventname, Map<String,String> eventData, Context context){
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle data = new Bundle();

        // Raw entries are cast, so every key and value must be a String.
        for(Object objKey : eventData.entrySet()){
            Map.Entry key = (Map.Entry) objKey;
            data.putString((String) key.getKey(), (String) key.getValue());
        }
        logger.logEvent(eventname,data);
    }
}
