/*
 * Handles the server's reply to a view-count save for an article template item. On a "success"
 * status it logs a "Content Viewed" event to two analytics sinks. While adapter.topics is
 * non-null, it then calls adapter.saveViewCount again with retryCount raised by one. On any other
 * status it calls saveViewCount with the same retryCount, and because this listener has no limit,
 * any cap on repeats rests with saveViewCount.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.TextView;

import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.StyleLikeResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class NewArticleTemplateLikeListener implements NetworkManagerListener {

    public NewArticleTemplateLikeListener(final NewArticleTemplateAdapter adapter,
            final int retryCount, final TextView textView, final String contentType,
            final String contentName, final int position) {
        this.adapter = adapter;
        this.retryCount = retryCount;
        this.textView = textView;
        this.contentType = contentType;
        this.contentName = contentName;
        this.position = position;
    }

    @Override
    public void onResponse(final RestResponse response) {
        // Putting the literal first means a null status takes the else branch instead of throwing.
        if ("success".equals(response.getStatus())) {
            final String eventName = "Content Viewed";
            final HashMap<String, Object> firebaseHashMap = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType", contentType);
            final HashMap<String, Object> cleverTapHashMap = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", contentType, firebaseHashMap, "ContentName", contentName);
            cleverTapHashMap.put("ContentName", contentName);
            // The same event name is sent to cleverTapApi with cleverTapHashMap and to
            // FacebookUtils.logEvent with firebaseHashMap.
            BaseApplication.cleverTapApi.pushEvent(eventName, cleverTapHashMap);
            FacebookUtils.logEvent(eventName, (java.util.Map) firebaseHashMap, null);
            // The cast expects a successful reply to be a StyleLikeResponse; any other
            // RestResponse subtype throws ClassCastException here.
            final StyleLikeResponse styleLikeResponse = (StyleLikeResponse) response;
            styleLikeResponse.getResult();
            // Both outcomes lead back to saveViewCount: a call made with 0 passes 1 on success,
            // while a failure passes 0 again.
            if (adapter.topics != null) {
                adapter.saveViewCount(contentType, position, textView, retryCount + 1);
            }
        } else {
            adapter.saveViewCount(contentType, position, textView, retryCount);
        }
    }


    public final NewArticleTemplateAdapter adapter;
    public final int retryCount;
    public final TextView textView;
    public final String contentType;
    public final String contentName;
    public final int position;
}
