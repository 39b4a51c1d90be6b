package com.ralrenor.utecPartner.adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.TimelinePost;

/**
 * Opens the PDF of a timeline post in the viewer the device offers for it.
 */
public final class PdfClickListener implements View.OnClickListener {
    public final TimelinePostAdapter adapter;
    public final TimelinePost post;

    public PdfClickListener(TimelinePostAdapter adapter, TimelinePost post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        if (!TextUtils.isEmpty(post.getPdf())) {
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(post.getPdf()), "application/pdf");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                adapter.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app on the device can view PDFs.
            }
        }
    }
}
