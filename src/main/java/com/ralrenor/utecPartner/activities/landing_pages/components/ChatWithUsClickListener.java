package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.view.View;

import com.yellowmessenger.ymchat.YMChat;

/**
 * "Chat with us" card of CallPopUpBottomSheet: opens the chat bot from the host activity and
 * closes the sheet. A launch failure is only printed.
 */
public final class ChatWithUsClickListener implements View.OnClickListener {
    public final CallPopUpBottomSheet sheet;

    public ChatWithUsClickListener(CallPopUpBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        try {
            YMChat.getInstance().startChatbot(this.sheet.getHostActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.sheet.dismiss();
    }
}
