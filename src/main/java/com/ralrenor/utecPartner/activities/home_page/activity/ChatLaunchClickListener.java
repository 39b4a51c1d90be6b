/*
 * On click, starts the chatbot over the main activity, using the chat instance passed in at
 * construction.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.view.View;

import com.yellowmessenger.ymchat.YMChat;

public final class ChatLaunchClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final YMChat chat;

    public ChatLaunchClickListener(final MainActivity activity, final YMChat chat) {

        this.activity = activity;
        this.chat = chat;
    }

    @Override
    public void onClick(final View view) {
        // Any exception from starting the chatbot is only printed, so a failed launch leaves the
        // screen unchanged.
        try {
            this.chat.startChatbot(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
