/*
 * Exit handler for the styles quiz: it dismisses the dialog, then either just finishes the quiz
 * when launchFlag is "2", or opens MainActivity and then finishes the quiz.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class StylesQuizExitClickListener implements View.OnClickListener {
    public final StylesQuizMainActivity activity;
    public final Dialog dialog;

    public StylesQuizExitClickListener(StylesQuizMainActivity stylesQuizMainActivity, Dialog exitQuizDialog) {
        this.activity = stylesQuizMainActivity;
        this.dialog = exitQuizDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // launchFlag must be non-null here, since equals is called on it.
        if (activity.launchFlag.equals("2")) {
            activity.finish();
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
