/*
 * Starts the chatbot from the login screen when clicked; any exception during launch is printed
 * and swallowed, so a failed launch leaves the login screen running.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.yellowmessenger.ymchat.YMChat;

public final class LoginChatClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public final YMChat chatLauncher;

  public LoginChatClickListener(LoginActivity activity, YMChat chatLauncher) {
    this.activity = activity;
    this.chatLauncher = chatLauncher;
  }

  @Override
  public void onClick(View v) {
    try {
      chatLauncher.startChatbot(activity);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
