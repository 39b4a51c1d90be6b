/*
 * On click, does one of two things, chosen by the saveImage flag set at construction. When the
 * flag is set, it reads the drawable shown in the dialog's addon_image view and writes it as a
 * JPEG into a Utec folder whose root depends on the Android version. It then asks the media
 * scanner to index the file and opens it in a viewer through a FileProvider content URI. Otherwise
 * it joins directory and fileName and passes the result to PathUtil.downloadAndOpenFile. Any
 * exception, checked or not, leaves onClick unchanged through sneakyThrow.
 */
package com.ralrenor.utecPartner.activities.mandatory.helper;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveOrDownloadListener implements View.OnClickListener {
    public final boolean saveImage;
    public final Context context;
    public final Dialog dialog;
    public final String directory;
    public final String fileName;
    public final String downloadType;

    public SaveOrDownloadListener(boolean saveImage, Context context, Dialog dialog, String directory, String fileName, String downloadType) {
        this.saveImage = saveImage;
        this.context = context;
        this.dialog = dialog;
        this.directory = directory;
        this.fileName = fileName;
        this.downloadType = downloadType;
    }


    @Override
    public final void onClick(View view) {
        try {
            boolean saveImage = this.saveImage;
            String str;
            StringBuilder sb;
            String path;
            String storageDirectory;
            File file;
            File imageFile;
            FileOutputStream fileOutputStream;
            Intent intent;
            if (saveImage) {
                HelperDataBundle.Companion companion = HelperDataBundle.Companion;
                Bitmap bitmap;
                // The addon_image view must exist in the dialog and be an AppCompatImageView, or
                // the cast below throws, and that exception escapes onClick.
                View addonImageView = dialog.findViewById(R.id.addon_image);
                AppCompatImageView appCompatImageView = (AppCompatImageView) addonImageView;
                Drawable drawable = appCompatImageView.getDrawable();
                // Converts the shown drawable to a bitmap
                bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                // Up to Android 9 (API 28) the folder sits under the shared external storage root.
                // From Android 10 on, it sits under the app-specific external files directory
                // instead.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    storageDirectory = Environment.getExternalStorageDirectory().toString();
                    sb = new StringBuilder();
                    sb.append(storageDirectory);
                    sb.append("/Utec");
                    path = sb.toString();
                } else {
                    path = context.getExternalFilesDir(null).getAbsolutePath() + "/Utec";
                }
                file = new File(path);
                // mkdirs also creates any missing parent folders; if creation fails, opening the
                // FileOutputStream below throws FileNotFoundException.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // path is reused here for the file name, built from the prefix image_name and the
                // .jpg suffix; the folder is already held by file.
                path = com.android.tools.r8.AppHelpers.appendCurrentTimeMillis(com.android.tools.r8.AppHelpers.createStringBuilder("image_name"), ".jpg");
                imageFile = new File(file, path);
                fileOutputStream = new FileOutputStream(imageFile);
                CompressFormat compressFormat = CompressFormat.JPEG;
                // The stream is flushed and closed before the scan broadcast, so the media scanner
                // and the viewer see the complete file.
                bitmap.compress(compressFormat, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // The broadcast asks the media scanner to add the new file, so gallery apps list
                // it; it uses a plain file URI.
                str = "android.intent.action.MEDIA_SCANNER_SCAN_FILE";
                intent = new Intent(str);
                intent.setData(Uri.fromFile(imageFile));
                context.sendBroadcast(intent);
                intent = new Intent("android.intent.action.VIEW");
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                // non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The authority is the package name plus ".fileprovider". It must match a provider
                // declared in the manifest whose paths cover the Utec folder, or getUriForFile
                // throws IllegalArgumentException. The File rebuilt from the URI path points at
                // the same file as imageFile.
                Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", new File(String.valueOf(Uri.fromFile(imageFile).getPath())));
                str = "image/*";
                intent.setDataAndType(contentUri, str);
                // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no app can show images, ActivityNotFoundException is swallowed; the saved
                // file stays in place.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            } else {
                HelperDataBundle.Companion companion = HelperDataBundle.Companion;
                // Joins directory, a slash and fileName into one path; for example, directory
                // "docs" and fileName "plan.pdf" give "docs/plan.pdf".
                path = com.android.tools.r8.AppHelpers.concatStringCharString(directory, '/', fileName);
                UtecLoaderView utecLoaderView = dialog.findViewById(R.id.utecLoaderView);
                // The fixed text "Download" is passed alongside the downloadType given at
                // construction.
                PathUtil.downloadAndOpenFile(context, path, "Download", downloadType);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw statement only lets the catch block
            // end, because onClick declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as IOException unchanged from onClick
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
