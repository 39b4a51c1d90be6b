/*
 * Callback that receives the position of a clicked call-log entry.
 */
package com.ralrenor.utecPartner.listeners;

public interface CallLogsInterface {
    void onCallLogClick(int position);
}
