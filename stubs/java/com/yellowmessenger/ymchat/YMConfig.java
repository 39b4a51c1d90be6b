// Stand-in for YMChat's YMConfig (not served): the bot id and the payload handed to the bot.
package com.yellowmessenger.ymchat;

import java.util.HashMap;

public class YMConfig {
    public final String botId;
    public HashMap<String, Object> payload = new HashMap<>();

    public YMConfig(String botId) {
        this.botId = botId;
    }
}
