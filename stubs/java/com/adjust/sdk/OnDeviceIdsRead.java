// Stand-in for Adjust's OnDeviceIdsRead (not served).
package com.adjust.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
