/*
 * Receives the File that a finished recording was saved to.
 */
package com.ralrenor.utecPartner.listeners;

import java.io.File;

public interface RecorderFileListener {
    void onRecordingSaved(File file);
}
