/*
 * Built with an activity, its DownloadManager and one enqueued download id. When that download
 * completes, it dismisses the activity's loader and queries the download's status. On success it
 * turns the local file into a FileProvider uri stored on the activity's fileUri. It then opens a
 * BottomSheetDialog listing the activity's imagePdfs apps, after deduplicating and filtering them,
 * through a CustomImagePdfAdapter wired to the activity's phasesClickListener. Cancelling the
 * sheet goes to DetailedEstimateCancelListener.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.ImagePdfDb;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * One-shot receiver for a DownloadManager completion. On success it offers the file through a
 * bottom sheet of apps, and it unregisters itself after its download's broadcast.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    public final DetailedEstimateActivity activity;
    public final DownloadManager downloadManager;
    /**
     * Id returned when the download was enqueued; completion broadcasts carrying any other id are
     * ignored.
     */
    public final long enqueuedId;

    public DownloadCompleteReceiver(DetailedEstimateActivity activity, DownloadManager downloadManager, long enqueuedId) {
        this.activity = activity;
        this.downloadManager = downloadManager;
        this.enqueuedId = enqueuedId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // checking if the received broadcast is for our enqueued download by matching download id
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0) != enqueuedId)
                return;

            activity.loaderView.dismissUtecLoader(activity);

            // At this point the id is already known to equal enqueuedId.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            // if the download was successful
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            // An empty cursor skips the sheet but still closes the cursor and unregisters.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (DownloadManager.STATUS_SUCCESSFUL == status) {
                    AndroidDesignHelper.showStatusToast(context, context.getString(R.string.getting_file_ready), 1);
                    String uri;
                    uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    // The local uri is a file uri whose path is wrapped as a content uri under the
                    // authority packageName + ".fileprovider"; getUriForFile throws
                    // IllegalArgumentException if the file lies outside that provider's configured
                    // paths.
                    activity.fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", new File(Uri.parse(uri).getPath()));

                    activity.bottomSheet = new BottomSheetDialog(activity, R.style.mydialog);
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_box_image_pdf_list, null);
                    activity.bottomSheet.setContentView(view);
                    activity.bottomSheet.show();
                    // keep one entry per package name
                    ArrayList<ImagePdfDb> list = new ArrayList<>();
                    // LinkedHashSet.add returns false for a package already seen, so the first
                    // entry per package is kept, in the original order.
                    LinkedHashSet<String> packageNames = new LinkedHashSet<>();
                    for (ImagePdfDb db : activity.imagePdfs) {
                        if (packageNames.add(db.getPackageName())) {
                            list.add(db);
                        }
                    }
                    // After this swap the activity's imagePdfs and the local list are the same
                    // object, so the filter below and the adapter both work on the activity's
                    // deduplicated list.
                    activity.imagePdfs.clear();
                    activity.imagePdfs = list;
                    RecyclerView recyclerView = view.findViewById(R.id.lst_selct_file_apps);
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // file manager apps are left out on API 30 and above
                            Iterator<ImagePdfDb> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                ImagePdfDb db = iterator.next();
                                // Matching is on app name substrings, e.g. an app named "My Files"
                                // or "File Manager" is dropped.
                                if (db.getAppname().contains("Manager") || db.getAppname().contains("manager")
                                        || db.getAppname().contains("files") || db.getAppname().contains("Files")) {
                                    iterator.remove();
                                }
                            }
                        }
                    } catch (Exception e) {
                        AppHelpers.logExceptionWithName("CustomImagePdfAdapter: ", e);
                    }
                    CustomImagePdfAdapter adapter = new CustomImagePdfAdapter(list, activity.phasesClickListener, activity);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    activity.bottomSheet.setOnCancelListener(new DetailedEstimateCancelListener(activity));
                    activity.bottomSheet.setCanceledOnTouchOutside(true);
                }
            }
            // Reached for every matching completion, whether or not the sheet was built.
            cursor.close();
        }
        // This runs for the matching broadcast. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        context.unregisterReceiver(this);
    }

}
