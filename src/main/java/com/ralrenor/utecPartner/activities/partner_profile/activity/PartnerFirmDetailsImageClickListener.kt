/*
 * Launches the intent behind a tapped row of the firm-logo picker sheet. A camera row gets a new
 * .jpg file, which is kept on the activity as capturedFile and handed to the camera as a
 * FileProvider URI under request code 2. Any other row starts as given under pickRequestCode. No
 * storage permission check runs before either launch.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import java.io.File

class PartnerFirmDetailsImageClickListener(val activity: PartnerFirmDetailsActivity):
RecyclerViewClickListener {
    override fun onRecyclerItemClick(view: View, position: Int, id: Int) {
        // With no picker intents the whole click is ignored and the sheet stays open. Otherwise
        // position indexes pickerIntents directly.
        if (activity.pickerIntents.size > 0) {
            val intent = activity.pickerIntents[position]
            if (intent.action!!.equals(MediaStore.ACTION_IMAGE_CAPTURE, ignoreCase = true)) {
                // A mounted external storage gives the base path via AppHelpers; otherwise the
                // UtechImage folder lives under filesDir.
                val pathFile =
                    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) com.android.tools.r8.AppHelpers.appendExternalStoragePath(
                        StringBuilder(), "/UtechImage"
                    )
                    else "${activity.filesDir.absolutePath}/UtechImage"
                val uploadImage = File(pathFile)
                if (!uploadImage.exists()) uploadImage.mkdirs()
                val uploadImageName = com.android.tools.r8.AppHelpers.appendCurrentTimeMillis(com.android.tools.r8.AppHelpers.createStringBuilder("image_name"), ".jpg")
                // API 30 and above write into externalCacheDir; older versions use the UtechImage
                // folder created above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.capturedFile = File(activity.externalCacheDir, uploadImageName)
                else activity.capturedFile = File(uploadImage, uploadImageName)
                val capturePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // If no app can take the photo, nothing starts, yet the sheet is still cancelled.
                if (capturePhotoIntent.resolveActivity(activity.packageManager) != null) {
                    val photoFile = activity.capturedFile
                    // Throws IllegalArgumentException if the file's folder is not exposed by the
                    // FileProvider with this authority.
                    val photoURI = FileProvider.getUriForFile(
                        activity,
                        activity.packageName +
                                ".fileprovider",
                        photoFile!!
                    )
                    capturePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    capturePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Request code 2 keeps camera results apart from pickRequestCode results.
                    activity.startActivityForResult(capturePhotoIntent, 2)
                }
            } else activity.startActivityForResult(
                intent,
                activity.pickRequestCode
            )
            activity.bottomSheetDialog?.cancel()
        }
    }
}
