/*
 * Click handler on the login screen that starts the YMChat chatbot with the login activity as its
 * context. Any exception thrown by startChatbot is caught and printed, not passed on.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import java.util.Objects;

public final class LoginClickListener2 implements View.OnClickListener {
  public final LoginActivityNew activity;
  public final com.yellowmessenger.ymchat.YMChat chatHandler;

  @Override
  public final void onClick(View view)   {
    com.yellowmessenger.ymchat.YMChat chatHandler = this.chatHandler;
    // Throws NullPointerException before the chatbot starts if activity is null; the try block
    // below does not catch it.
    Objects.requireNonNull(activity);
    try {
      chatHandler.startChatbot(activity);
    }

    catch (Exception e) {

      e.printStackTrace();
    }
  }

  public LoginClickListener2(LoginActivityNew activity, com.yellowmessenger.ymchat.YMChat chatHandler) {
    this.activity = activity;
    this.chatHandler = chatHandler;
  }
}
