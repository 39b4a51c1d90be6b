/*
 * Queues file downloads through the system DownloadManager, builds a map-directions intent,
 * derives MIME types from URLs and resolves content or document URIs to file-system paths, all
 * through static methods with no shared state. The three download methods follow one sequence:
 * encode spaces, stop when getMimeType finds no type, then build and enqueue a request that saves
 * into a fixed subfolder of the app-specific external files directory. Each then registers a
 * receiver that waits for the completion broadcast carrying the enqueued id and unregisters
 * itself. downloadAndOpenFile also opens the finished file through a FileProvider uri.
 * getFilePathFromUri tries getRealPathFromUri first and otherwise falls back to a file made by
 * FileUtils.createFileFromUri.
 */
package com.ralrenor.utecPartner.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.gallery.multipleselection.utill.FileUtils;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Date;

public class PathUtil {

    /**
     * Uses one string as both the notification title and the saved file name.
     */
    public static void downloadFile(final Context context, String url, final String filename_or_title) {
        downloadFile(context, url, filename_or_title, filename_or_title);
    }

    /**
     * As above, with the title shown for the download apart from the name it is saved under.
     */
    public static void downloadFile(final Context context, String url, final String title, final String filename_or_title) {
        // A null or empty url returns at once, so nothing is queued and no receiver is registered.
        if (url == null || url.isEmpty())
            return;
        // The space-encoded url is the one used for the MIME lookup and for the request, e.g.
        // "files/my doc.pdf" becomes "files/my%20doc.pdf".
        url = url.replace(" ", "%20");
        // Urls with no resolvable type end here silently, e.g. ".../report" with no extension and
        // no "pdf" in it yields "" and returns.
        String mime_type = getMimeType(url);
        if (mime_type == null || mime_type.isEmpty())
            return;

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        String description = context.getResources().getString(R.string.et_file_downloded_msg);
        request.setDescription(description);
        request.setTitle(title);
        request.setVisibleInDownloadsUi(true);

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.allowScanningByMediaScanner();

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        String new_filename_or_title = filename_or_title;
        // Collapses ".." to ".", e.g. "notes..txt" is saved as "notes.txt"; the cleaned name is
        // also the one shown in the completion message.
        if (new_filename_or_title.contains(".."))
            new_filename_or_title = new_filename_or_title.replace("..", ".");
        String path = "";
        // API 28 and lower use the shared storage root and newer versions use the app-specific
        // external files directory; the folder is created only if it is absent.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            path = Environment.getExternalStorageDirectory() + "/" + "Acmeco";
        } else {
            // getExternalFilesDir(null) returns null when shared storage is unavailable, and the
            // getAbsolutePath call then throws.
            path = context.getExternalFilesDir(null).getAbsolutePath() + "/" + "Acmeco";
        }
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // On every API level the download manager writes to the fixed subfolder of the
        // app-specific external files directory, under the cleaned name.
        request.setDestinationInExternalFilesDir(context, "/" + "Acmeco", new_filename_or_title);
        request.setMimeType(mime_type);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id returned by enqueue is kept so the receiver below acts only on the completion
        // broadcast for this download.
        final long enqueuedId = manager.enqueue(request);

        final String downloadedTitle = new_filename_or_title;
        // The broadcast-permission argument admits only broadcasts whose sender holds
        // WRITE_EXTERNAL_STORAGE, and the null handler runs onReceive on the main thread.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {

                    // A broadcast without the extra reads as 0.
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    // Completion of another download returns before unregistering, so the receiver
                    // stays registered until its own id arrives.
                    if (downloadId != enqueuedId)
                        return;

                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = manager.query(query);
                    // An id with no row, or a status other than successful, shows no message; the
                    // cursor is closed either way.
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            AndroidDesignHelper.showMessage(context, downloadedTitle + " " + context.getString(R.string.et_file_downloded_completet_msg), 1);

                        }
                    }
                    c.close();

                }
                // Unregisters after this download's completion broadcast whatever its status, so
                // each call reports at most once.
                context.unregisterReceiver(this);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Manifest.permission.WRITE_EXTERNAL_STORAGE, null);

    }

    /**
     * Returns a VIEW intent for map directions to final_destination, which is appended URL
     * encoded. When the destination is blank it shows a message and returns null. A null
     * destination throws.
     */
    public static Intent createMapsIntent(Context context, String final_destination) {

        String mapsUrl;
        // trim makes a whitespace-only destination count as blank, e.g. "   " shows the message
        // and returns null, so callers must check for null before starting the intent.
        if(final_destination.trim().isEmpty()) {
            AndroidDesignHelper.showMessage(context, context.getString(R.string.msg_no_destination_address), 2);
            return null;
        }else
            mapsUrl = "http://maps.google.com/maps?daddr="+ Uri.encode(final_destination);

        // Uri.encode turns spaces and reserved characters into escapes, e.g. "A B" becomes "A%20B"
        // in the daddr parameter.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl));
    }

    /**
     * Runs the same queuing steps as downloadFile, but filename_or_title is only the notification
     * title; the saved name is generated from mime_type_id and the current time, and a successful
     * download is opened in a viewer app.
     */
    public static void downloadAndOpenFile(final Context context, String url, final String filename_or_title, final String mime_type_id) {
        if (url == null || url.isEmpty())
            return;
        url = url.replace(" ", "%20");
        String mime_type = getMimeType(url);
        if (mime_type == null || mime_type.isEmpty())
            return;

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        String description = context.getResources().getString(R.string.et_file_downloded_msg);
        request.setDescription(description);
        request.setTitle(filename_or_title);
        request.setVisibleInDownloadsUi(true);

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.allowScanningByMediaScanner();

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Takes the extension of the url's path with a leading ".", e.g. ".../doc.pdf?v=2" gives
        // ".pdf". A path without an extension gives "".
        String file_ext = TextUtils.isEmpty(MimeTypeMap.getFileExtensionFromUrl(url)) ? "" : "." + MimeTypeMap.getFileExtensionFromUrl(url);

        // E.g. mime_type_id "invoice" at 1234 ms with ".pdf" gives "invoice1234_file.pdf";
        // downloads started in different milliseconds therefore get different names.
        String new_filename_or_title = mime_type_id + new Date().getTime() + "_file" + file_ext;
        // Since file_ext starts with "." and follows "_file", a ".." can only come from
        // mime_type_id.
        if (new_filename_or_title.contains(".."))
            new_filename_or_title = new_filename_or_title.replace("..", ".");
        String path = "";
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            path = Environment.getExternalStorageDirectory() + "/" + "Acmeco";
        } else {
            path = context.getExternalFilesDir(null).getAbsolutePath() + "/" + "Acmeco";
        }
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        request.setDestinationInExternalFilesDir(context, "/" + "Acmeco", new_filename_or_title);
        request.setMimeType(mime_type);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final long enqueuedId = manager.enqueue(request);

        // Final copy so the anonymous receiver can capture the MIME type for the viewer intent.
        final String finalMime_type1 = mime_type;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {

                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    if (downloadId != enqueuedId)
                        return;

                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = manager.query(query);
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // The message names mime_type_id, not the generated file name.
                            AndroidDesignHelper.showMessage(context, mime_type_id + " " + context.getString(R.string.et_file_downloded_completet_msg), 1);

                            // COLUMN_LOCAL_URI holds a file uri; its path becomes a File and then
                            // a content uri from the app's FileProvider, whose authority is the
                            // package name plus ".fileprovider".
                            String uri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                            Intent promptInstall = new Intent(Intent.ACTION_VIEW);
                            // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called
                            // on the receiver's context, which need not be an Activity.
                            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // getUriForFile throws IllegalArgumentException when the file lies
                            // outside the paths configured for that provider, and nothing here
                            // catches it.
                            promptInstall.setDataAndType(FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", new File(Uri.parse(uri).getPath())), finalMime_type1);
                            // Lets the chosen viewer read the content uri through the granted
                            // permission.
                            promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            // If no installed app handles the MIME type, ActivityNotFoundException
                            // is swallowed and only the completion message remains.
                            try {
                                context.startActivity(promptInstall); // launch the intent

                            } catch (ActivityNotFoundException e) {
                            }

                        }
                    }
                    c.close();

                }
                context.unregisterReceiver(this);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Manifest.permission.WRITE_EXTERNAL_STORAGE, null);

    }

    /**
     * Same as downloadAndOpenFile up to completion, where it only shows the message with
     * mime_type_id; the file keeps the generated name and filename_or_title becomes the
     * notification title.
     */
    public static void downloadNamedFile(final Context context, String url, final String filename_or_title, final String mime_type_id) {
        if (url == null || url.isEmpty())
            return;
        url = url.replace(" ", "%20");
        String mime_type = getMimeType(url);
        if (mime_type == null || mime_type.isEmpty())
            return;

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        String description = context.getResources().getString(R.string.et_file_downloded_msg);
        request.setDescription(description);
        request.setTitle(filename_or_title);
        request.setVisibleInDownloadsUi(true);

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.allowScanningByMediaScanner();

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        String file_ext = TextUtils.isEmpty(MimeTypeMap.getFileExtensionFromUrl(url)) ? "" : "." + MimeTypeMap.getFileExtensionFromUrl(url);

        String new_filename_or_title = mime_type_id + new Date().getTime() + "_file" + file_ext;
        if (new_filename_or_title.contains(".."))
            new_filename_or_title = new_filename_or_title.replace("..", ".");
        String path = "";
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            path = Environment.getExternalStorageDirectory() + "/" + "Acmeco";
        } else {
            path = context.getExternalFilesDir(null).getAbsolutePath() + "/" + "Acmeco";
        }
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        request.setDestinationInExternalFilesDir(context, "/" + "Acmeco", new_filename_or_title);
        request.setMimeType(mime_type);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final long enqueuedId = manager.enqueue(request);


        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {

                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    if (downloadId != enqueuedId)
                        return;

                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = manager.query(query);
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            AndroidDesignHelper.showMessage(context, mime_type_id + " " + context.getString(R.string.et_file_downloded_completet_msg), 1);

                            String uri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                        }
                    }
                    c.close();

                }
                context.unregisterReceiver(this);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Manifest.permission.WRITE_EXTERNAL_STORAGE, null);

    }

    /**
     * Looks up the url's extension in MimeTypeMap, e.g. ".../b.png" gives "image/png", and builds
     * "application/<extension>" for unknown ones. With no extension, a url containing "pdf" is
     * looked up in MimeTypeMap, which can return null. Otherwise, or on any exception, the result
     * is "".
     */
    public static String getMimeType(String url) {
        String mime_type = "";
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            if (!TextUtils.isEmpty(extension)) {
                mime_type = MimeTypeMap.getSingleton().hasExtension(extension) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : "application/" + extension;
            } else if (url.contains("pdf")) {
                // E.g. ".../get?type=pdf" has no extension in its path but contains "pdf", so it
                // is looked up as "pdf".
                mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
            }
        } catch (Exception ignore) {
        }
        return mime_type;
    }

    /**
     * Returns the path getRealPathFromUri resolves, else the path of the file
     * FileUtils.createFileFromUri builds from the uri, else null or blank; any exception from the
     * first lookup counts as no path.
     */
    public static String getFilePathFromUri(Context mContext, Uri uri) {
        String original_path = null;
        try {
            original_path = getRealPathFromUri(mContext, uri);
        } catch (Exception ignore) {
        }
        // A blank path from the resolver is treated the same as null.
        if (original_path == null || original_path.trim().isEmpty()) {
            //copy file and send new file path
            String fileName = "";
            try {
                // Only the display name from the first row is used, to name the new file.
                Cursor returnCursor =
                        mContext.getContentResolver().query(uri, null, null, null, null, null);
                String displayName = "";
                if (returnCursor != null) {
                    try {
                        if (returnCursor.moveToFirst()) {
                            displayName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                            if (!returnCursor.isNull(sizeIndex)) {
                                returnCursor.getString(sizeIndex);
                            }
                        }
                    } finally {
                        returnCursor.close();
                    }
                }
                // A null display name stays null and an empty one stays empty, both leading to the
                // generated name below.
                fileName = lastPathSegment(displayName);
            } catch (Exception ignore) {
            }
            if (fileName == null || fileName.trim().isEmpty())
                fileName = "Acmeco App" + "_file" + System.currentTimeMillis();
            File picture_file = null;
            try {
                // On IOException picture_file stays null and the method returns the null or blank
                // value from the first attempt.
                picture_file = FileUtils.createFileFromUri(mContext, fileName, uri);
            } catch (IOException ignore) {
            }
            if (picture_file != null) {
                original_path = picture_file.getAbsolutePath();
            }
        }

        return original_path;
    }

    /**
     * Keeps the text after the last '/', so "a/b/c.txt" gives "c.txt", and a name without '/' is
     * returned whole because lastIndexOf gives -1; "." and ".." become "" so the caller switches
     * to a generated name.
     */
    private static String lastPathSegment(String name) {
        if (name == null)
            return null;
        String base = name.substring(name.lastIndexOf('/') + 1);
        if (base.equals(".") || base.equals(".."))
            return "";
        return base;
    }

    /**
     * Resolves external-storage documents straight from the document id, rewrites downloads and
     * media documents to a content uri and reads its DATA column, and takes file uris from their
     * path; otherwise, or when the query fails, returns null.
     */
    @SuppressLint("NewApi")
    public static String getRealPathFromUri(Context context, Uri uri)
            throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        // Document uris are mapped to a queryable content uri per provider
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            // A document id like "primary:Download/a.pdf" gives the storage root plus
            // "/Download/a.pdf"; the part before the colon is dropped, and an id without a colon
            // throws ArrayIndexOutOfBoundsException.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);
                // The document id must parse as a long, otherwise NumberFormatException propagates
                // to the caller.
                uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // An id like "image:42" queries the Images table with _id = 42; types other than
                // image, video and audio keep the document uri but still get this selection.
                String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        if (uri == null) {
            return null;
        }
        // A uri without a scheme makes getScheme return null, and this call then throws.
        if (uri.getScheme().equalsIgnoreCase("content")) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                // Exceptions here, including a missing DATA column or a null cursor, are caught
                // and lead to the final null.
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // An empty result closes the cursor and falls through to return null.
                if (cursor.moveToFirst()) {
                    String path = cursor.getString(column_index);
                    cursor.close();
                    return path;
                } else {
                    cursor.close();
                }
            } catch (Exception e) {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (uri.getScheme().equalsIgnoreCase("file")) {
            return uri.getPath();
        }
        return null;
    }

}
