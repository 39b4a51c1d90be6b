/*
 * Handles a tap on one of the activity's share intents, which are listed in a bottom sheet. If the
 * chosen intent takes a picture, it creates a timestamped JPEG file and stores it in
 * activity.cameraImageFile. It then wraps that file in a FileProvider URI and starts a fresh
 * camera intent with request code 2. Any other intent is started as it is, with
 * activity.pickImageRequestCode. In both cases the bottom sheet is cancelled afterwards.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import java.io.File

class CameraOptionClickListener(val activity: AboutPartnerProfileInfoActivity) :
    RecyclerViewClickListener {
    override fun onRecyclerItemClick(view: View?, position: Int, id: Int) {
        // With an empty list nothing runs, not even the dialog cancel; position must be a valid
        // index, and a null list throws.
        if (activity.shareIntents!!.size > 0) {
            val intent: Intent = activity.shareIntents!![position]
            // Throws if the chosen intent has no action; the match ignores case.
            if (intent.action!!.equals(MediaStore.ACTION_IMAGE_CAPTURE, ignoreCase = true)) {
                // Uses public external storage when it is mounted, otherwise the app's private
                // files directory.
                val imagePath: String =
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        Environment.getExternalStorageDirectory().absolutePath + "/UtechImage"
                    } else {
                        activity.filesDir.absolutePath + "/UtechImage"
                    }
                val path = File(imagePath)
                if (!path.exists()) {
                    path.mkdirs()
                }
                var name = "image_name"
                // For example, at 1234 ms the name becomes "image_name1234.jpg", so each capture
                // gets its own file.
                name += System.currentTimeMillis().toString() + ".jpg"
                // Set before the URI is built, which reads it back with !!.
                activity.cameraImageFile =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // android 11 or later uses the directory
                        // returned by getExternalCacheDir
                        File(activity.externalCacheDir, name)
                    } else {
                        // pre android 11
                        File(path, name)
                    }
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // If no app can take pictures, nothing is started, but cameraImageFile has already
                // been set and the dialog is still cancelled.
                if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                    // getUriForFile throws IllegalArgumentException if the file is not under a
                    // path configured for this authority.
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                            activity,
                            activity.packageName + ".fileprovider",
                            activity.cameraImageFile!!
                        )
                    )
                    takePictureIntent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    // Request code 2 keeps camera results apart from results for
                    // pickImageRequestCode.
                    activity
                        .startActivityForResult(
                            takePictureIntent,
                            2
                        )
                }
            } else {
                activity
                    .startActivityForResult(
                        intent,
                        activity.pickImageRequestCode
                    )
            }
            val dialog: BottomSheetDialog? = activity.bottomSheetDialog
            if (null != dialog) {
                dialog.cancel()
            }
        }
    }

}
