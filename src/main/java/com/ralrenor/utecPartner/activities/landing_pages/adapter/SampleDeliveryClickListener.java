/*
 * Handles a tap on one sample-delivery row. It looks up that row's item in the adapter by the
 * position captured at construction and builds a path from the adapter's base path and the item's
 * file name. It then either downloads and opens a PDF through PathUtil or starts
 * SampleDeliveryActivity with that path as the "ResourcePath" extra.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.SampleDeliveryActivity;
import com.ralrenor.utecPartner.utils.PathUtil;

import kotlin.text.StringsKt;

public final class SampleDeliveryClickListener implements View.OnClickListener {

    public final SampleDeliveryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        int i = this.position;
        // A null or empty file type makes the tap do nothing at all.
        if (!TextUtils.isEmpty(adapter.items.get(i).getFileType())) {
            String fileType = adapter.items.get(i).getFileType();
            // For example, base path "docs" and file name "a.pdf" give "docs/a.pdf".
            String path = adapter.basePath + "/" + adapter.items.get(i).getFileName();
            String fileName = adapter.items.get(i).getFileName();
            // PDFs are handed to PathUtil, any other file opens in SampleDeliveryActivity
            if (StringsKt.contains(fileType, "pdf", false)) {
                Context context = adapter.context;
                PathUtil.downloadAndOpenFile(context, path, context.getString(R.string.str_sample_output), fileName);
                return;
            }
            // Any non-empty type without a lowercase "pdf" lands here, since the contains check
            // passes ignoreCase false, so "PDF" also opens the activity.
            Intent intent = new Intent(adapter.context, SampleDeliveryActivity.class);
            intent.putExtra("ResourcePath", path);
            adapter.context.startActivity(intent);
        }
    }


    public SampleDeliveryClickListener(SampleDeliveryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
