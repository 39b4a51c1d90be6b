// Stand-in for YMChat (Yellow Messenger's chat SDK, not served): a plain stand-in for the chat
// service that lets the app run; no chat bot stands behind it, so nothing opens.
package com.yellowmessenger.ymchat;

import android.content.Context;

public class YMChat {
    private static final YMChat INSTANCE = new YMChat();

    public YMConfig config;

    public static YMChat getInstance() {
        return INSTANCE;
    }

    public void startChatbot(Context context) throws Exception {
        if (config == null) {
            throw new Exception("YMConfig is not set");
        }
    }
}
