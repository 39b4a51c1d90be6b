package com.ralrenor.utecPartner.listeners;

import android.net.Uri;

/**
 * This interface is used to communicate between the dynamic link creation call callback,
 * to the corresponding initiating call
 */
public interface DeepLinkFactoryListener {
    /**
     * isSuccess is boxed, so compare it safely rather than unboxing a possible null.
     */
    void onDeepLinkCreated(Boolean isSuccess, Uri deepLink, Uri deepLinkFallBack);
}
