/*
 * Receives a result Intent when control returns from video.
 */
package com.ralrenor.utecPartner.listeners;

import android.content.Intent;

public interface ReturnedToVideoListener {
    void onReturnedFromVideo(Intent resultIntent);
}
