/*
 * Shares the adapter's current video through a deep link. When the network is available it shows a
 * progress dialog and asks DeepLinkFactory for a short link carrying the video's type and resource
 * path. A VideoAssistShareListener bound to the same helper, activity and video receives the
 * result. When offline it shows a status toast instead, and in both cases the holder's menu frame
 * is then hidden.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.Activity;
import android.view.View;

import com.ralrenor.utecPartner.factories.DeepLinkFactory;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.VideoAssistShareListener;
import com.ralrenor.utecPartner.models.VideoAssistData;

import java.util.HashMap;
import java.util.Objects;

public final class VideoAssistShareClickListener implements View.OnClickListener {

    public VideoAssistShareClickListener(final VideoAssistAdapter adapter,
            final VideoAssistAdapter.HorizontalViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final ShareHelper shareHelper = ShareHelper.getInstance();
        // The cast means adapter.context must be an Activity; any other Context throws
        // ClassCastException.
        final Activity activity = (Activity) adapter.context;
        // The video shared is adapter.currentData, not the row at a position; if it is null, the
        // next line throws before any dialog or toast appears.
        final VideoAssistData o = adapter.currentData;
        Objects.requireNonNull(o, "videoObject is marked non-null but is null");
        final NetworkHelper myNetworkHelper = NetworkHelper.getOrCreateInstance(activity);
        if (myNetworkHelper.isNetworkAvailable(false)) {
            shareHelper.showProgressDialog(activity);
            final String resourcePath = o.getResourcePath();
            VideoAssistShareListener videoShareListener =  new VideoAssistShareListener(shareHelper, activity, o);
            // The link's query holds qtype set to "video" and resourcePath set to this video's
            // path.
            final HashMap<String, String> hashMapForQP = com.android.tools.r8.AppHelpers.twoEntryMap("qtype", "video", "resourcePath", resourcePath);
            final DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(hashMapForQP);
            builder.listener(videoShareListener);
            builder.build().createShortLink();
        } else {
            AndroidDesignHelper.showStatusToast(activity, "No internet connection!", 3);
        }
        // This runs after both branches, so the menu closes whether or not a share was started.
        holder.menuFrame.setVisibility(View.GONE);
    }


    public final VideoAssistAdapter adapter;
    public final VideoAssistAdapter.HorizontalViewHolder holder;
}
