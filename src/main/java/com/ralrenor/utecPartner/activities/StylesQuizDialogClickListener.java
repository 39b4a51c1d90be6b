/*
 * Click handler that dismisses the dialog, opens StylesQuizIntroActivity and finishes
 * StylesQuizMainActivity, so the intro replaces the quiz main screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class StylesQuizDialogClickListener implements View.OnClickListener {
   public final StylesQuizMainActivity activity;
   public final Dialog dialog;

   public StylesQuizDialogClickListener(StylesQuizMainActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      StylesQuizMainActivity quizActivity = this.activity;
      dialog.dismiss();
      Activity activity = quizActivity;
      Intent intent = new Intent(quizActivity, StylesQuizIntroActivity.class);
      activity.startActivity(intent);
      // finish runs after startActivity, so the intro is launched from this activity before it
      // closes.
      quizActivity.finish();
   }
}
