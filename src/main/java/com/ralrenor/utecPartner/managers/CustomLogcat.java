/*
 * Writes a size-only trace of an API call to the Android log. describe reduces the payload and
 * each response chunk to a character count, so logApiCall puts none of their text into the log.
 */
package com.ralrenor.utecPartner.managers;

import android.text.TextUtils;
import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomLogcat {

    // Logs the sizes of the request payload and the server response, splitting long responses into chunks.
    public static final int logApiCall(@Nullable String TAG, @NotNull String endPoint, int methodType, @Nullable String authToken, @NotNull String requestPayload, @NotNull String response) {

        Log.println(Log.ASSERT, TAG, "API PAYLOAD : "+describe(requestPayload));

        final String headers = (!TextUtils.isEmpty(authToken)) ? ("--header 'Authorization: " + authToken + "' \\") : ("");

        // Logged at ERROR priority as a marker, while the sizes around it go out at ASSERT
        // priority.
        Log.println(Log.ERROR, TAG, "SERVER RESPONSE");

        // Responses of 2100 characters or more are logged in chunks of this size. For a
        // 5000-character response the loop runs i = 0, 1, 2 and logs [2100 chars], [2100 chars]
        // and [800 chars].
        final int maxLogSize = 2100;
        if(response.length() < 2100){
            Log.println(Log.ASSERT, TAG, describe(response));
            return 1;
        }

        for(int i = 0; i <= response.length() / maxLogSize; i++) {

            int end = (i + 1) * maxLogSize;
            // Clamps the chunk end to the response length so substring never runs past the text.
            end = end > response.length() ? response.length() : end;

            if(end >= response.length()){
                Log.println(Log.ASSERT, TAG, describe(response.substring((i * maxLogSize))));
            }else{
                Log.println(Log.ASSERT, TAG, describe(response.substring((i * maxLogSize), end)));
            }
        }
        // Returns 1 on both the short and the chunked path.
        return 1;

    }

    private static String describe(String text) {
        // A 12-character string becomes [12 chars].
        return "[" + text.length() + " chars]";
    }
}
