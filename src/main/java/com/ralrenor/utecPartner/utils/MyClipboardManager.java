/*
 * Copies text to the system clipboard as a plain-text clip and shows a confirmation toast. It
 * returns true on success, or false if any step throws.
 */
package com.ralrenor.utecPartner.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public class MyClipboardManager {
    @SuppressLint("NewApi")
    public boolean copyToClipboard(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // "Hello" is only the clip's label; the copied content is text.
            ClipData clip = ClipData
                    .newPlainText("Hello", text);
            clipboard.setPrimaryClip(clip);

            // The toast follows setPrimaryClip, so a failure before it skips the toast and returns
            // false.
            AndroidDesignHelper.showStatusToast(context,context.getResources().getString(R.string.copy_clipboard), Toast.LENGTH_LONG );
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
