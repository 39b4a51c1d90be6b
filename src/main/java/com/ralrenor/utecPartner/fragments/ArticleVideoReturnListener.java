package com.ralrenor.utecPartner.fragments;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ralrenor.utecPartner.listeners.ReturnedToVideoListener;

/**
 * Opens the full-screen video player with the intent VideoLinkClickListener builds, and rebuilds
 * the inline player (at the saved window and position) once the user comes back.
 */
public final class ArticleVideoReturnListener implements ReturnedToVideoListener {
    public final ArticleVideoTemplateFragment fragment;
    public final ActivityResultLauncher<Intent> launcher;

    public ArticleVideoReturnListener(ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
        this.launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> fragment.resumePlayback());
    }

    @Override
    public final void onReturnedFromVideo(Intent intent) {
        launcher.launch(intent);
    }
}
