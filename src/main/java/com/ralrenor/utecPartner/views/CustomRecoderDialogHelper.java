/*
 * showDialog builds the dialog, starts recording, and shows the dialog only if recording started.
 * It then ticks a timer every second while recording. A non-null recorder means a recording is
 * running: the timer stops itself once the recorder becomes null, and stopRecording also removes
 * any pending tick.
 */
package com.ralrenor.utecPartner.views;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecorderFileListener;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Dialog that records audio from the microphone while it shows the elapsed time. OK stops the
 * recording and hands the saved file to the listener; Cancel, or a dismiss from outside, drops it.
 */
public class CustomRecoderDialogHelper {

    private final Context context;
    private final RecorderFileListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private AlertDialog dialog;
    private long startTime;

    public CustomRecoderDialogHelper(Context context, RecorderFileListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void showDialog() {
        final TextView timerView = new TextView(context);
        timerView.setGravity(Gravity.CENTER);
        timerView.setTextSize(24);
        timerView.setPadding(0, 48, 0, 48);
        timerView.setTextColor(ContextCompat.getColor(context, R.color.record_timertext_color));
        timerView.setText(elapsed(0));
        // Because the dialog is not cancelable, only its buttons or dismissRecoder close it.
        dialog = new AlertDialog.Builder(context)
                .setView(timerView)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // The listener gets the file only when a recorder was running and stopped
                    // without error.
                    if (stopRecording() && listener != null) {
                        listener.onRecordingSaved(file);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> discard())
                .create();
        // On failure the dialog is never shown, no timer starts and the listener hears nothing;
        // the recorder is already released.
        if (!startRecording()) {
            return;
        }
        dialog.show();
        // The tick reschedules itself each second until the recorder is gone.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (recorder != null) {
                    // For example, 75,000 ms shows as "01:15".
                    timerView.setText(elapsed(SystemClock.elapsedRealtime() - startTime));
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    /**
     * Closes the dialog if it is showing and drops any recording still running.
     */
    public void dismissRecoder() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        discard();
    }

    private boolean startRecording() {
        // The current time in the name gives each recording its own cache file.
        file = new File(context.getCacheDir(), "recording_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs source, format, encoder and output file set in this order before
            // prepare and start. A wrong order throws IllegalStateException, which is caught below
            // as a RuntimeException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // Releasing frees the microphone, and a null recorder marks that nothing is recording.
            recorder.release();
            recorder = null;
            return false;
        }
        startTime = SystemClock.elapsedRealtime();
        return true;
    }

    /** Stops a running recording; false when none ran or it ended without a usable file. */
    private boolean stopRecording() {
        if (recorder == null) {
            return false;
        }
        boolean saved = true;
        try {
            // stop throws when no valid audio was captured, for example right after start.
            recorder.stop();
        } catch (RuntimeException e) {
            saved = false;
        }
        recorder.release();
        recorder = null;
        handler.removeCallbacksAndMessages(null);
        return saved;
    }

    /** Drops a recording still running; a file already handed on stays. */
    private void discard() {
        if (recorder != null) {
            stopRecording();
            file.delete();
        }
    }

    private static String elapsed(long millis) {
        long seconds = millis / 1000;
        // The result is minutes and seconds, each at least two digits.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
