/*
 * Starts the image source chosen in a bottom sheet list. The camera entry creates a temporary JPEG
 * path, records it as the holder's pendingFileName and launches the capture app with a
 * FileProvider URI under request code 1003. Any other entry is launched as a single-selection
 * picker under 1002, and either way the holder's bottomSheetDialog is then cancelled.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import java.io.File

class ImageSourceClickListener(private val viewHolder: LogoViewHolder): RecyclerViewClickListener {

    override fun onRecyclerItemClick(view: View?, position: Int, i: Int) {
        if (viewHolder.pickerIntents.size > 0) {
            val pickerIntent = viewHolder.pickerIntents[position]
            // position indexes pickerIntents directly, and an intent with no action throws at
            // action!!.
            if (pickerIntent.action!!.equals(MediaStore.ACTION_IMAGE_CAPTURE, ignoreCase = true)) {
                // When storage is not mounted, the prefix is the absolute internal files path,
                // which is still appended to an external base below, giving a nested folder under
                // that base.
                var destinationPath: String?
                destinationPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    "/UtechImage"
                } else {
                    viewHolder.activity.filesDir.absolutePath + "/UtechImage"
                }

                val mediaFileName = "image_name" + System.currentTimeMillis() + ".jpg"
                val file_out: File
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    file_out = File(viewHolder.activity.getExternalFilesDir(null).toString() + destinationPath)
                } else {
                    file_out = File(Environment.getExternalStorageDirectory().toString() + destinationPath)
                }
                if (!file_out.exists()) {
                    val isDirectory = file_out.mkdirs()
                }
                // From Android R the photo goes to the external cache directory, so file_out is
                // still created but does not hold it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    viewHolder.mFileTemp = File(viewHolder.activity.externalCacheDir, mediaFileName)
                } else {
                    viewHolder.mFileTemp = File(file_out, mediaFileName)
                }
                viewHolder.mFileTemp?.let {
                    viewHolder.pendingFileName = it.absolutePath
                }
                val captureImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // If no app handles the capture intent, nothing is launched, yet pendingFileName
                // stays set and the sheet is still cancelled.
                if (captureImage.resolveActivity(viewHolder.activity.packageManager) != null) {
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    captureImage.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(viewHolder.activity, viewHolder.activity.applicationContext.packageName + ".fileprovider", viewHolder.mFileTemp!!))
                    captureImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    viewHolder.activity.startActivityForResult(captureImage, 1003)
                }
            } else {
                pickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                viewHolder.activity.startActivityForResult(pickerIntent, 1002)
            }
            if (viewHolder.bottomSheetDialog != null) viewHolder.bottomSheetDialog?.cancel()
        }
    }

}
