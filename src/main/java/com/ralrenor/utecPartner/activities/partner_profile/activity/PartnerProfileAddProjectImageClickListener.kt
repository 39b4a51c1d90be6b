/*
 * Starts the intent at the tapped row of the project-image picker sheet once the storage
 * permission check passes. A camera row gets a new .jpg file, kept on the activity as
 * cameraImageFile, and the camera is launched with a FileProvider URI for it under request code 2.
 * Any other row is started as given under pickFilesRequestCode. If permission is refused, an error
 * toast is shown and the sheet is left open.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import java.io.File

class PartnerProfileAddProjectImageClickListener(
    val activity: PartnerProfileAddProjectActivity
) : RecyclerViewClickListener {
    override fun onRecyclerItemClick(view: View, position: Int, id: Int) {
        // An empty intent list ends the click; position must otherwise be a valid index.
        if (activity.pickerIntents.size <= 0) return
        val intent = activity.pickerIntents[position]
        // A false result skips both launches and shows the toast instead.
        if (HelperDataBundle.checkAndRequestStoragePermissions(activity)) {
            // The !! throws if the intent has no action; the comparison ignores case.
            if (intent.action!!.equals(MediaStore.ACTION_IMAGE_CAPTURE, ignoreCase = true)) {
                // Mounted external storage yields the AppHelpers path with "/UtechImage";
                // otherwise the folder is created under filesDir.
                val pathFile: String =
                    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) com.android.tools.r8.AppHelpers.appendExternalStoragePath(
                        StringBuilder(), "/UtechImage"
                    )
                    else "${activity.filesDir.absolutePath}/UtechImage"
                val uploadImage = File(pathFile)
                if (!uploadImage.exists()) uploadImage.mkdirs()
                val uploadImageName = com.android.tools.r8.AppHelpers.appendCurrentTimeMillis(com.android.tools.r8.AppHelpers.createStringBuilder("image_name"), ".jpg")
                // On API 30 (R) and later the photo goes in externalCacheDir; earlier versions use
                // the UtechImage folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.cameraImageFile =
                    File(activity.externalCacheDir, uploadImageName)
                else activity.cameraImageFile = File(uploadImage, uploadImageName)
                val capturePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // When no camera app resolves, nothing is launched, but the sheet is still
                // cancelled.
                if (capturePhotoIntent.resolveActivity(activity.packageManager) != null) {
                    // The authority is built from applicationContext.packageName plus
                    // ".fileprovider" and must match the app's declared FileProvider.
                    val photoURI = FileProvider.getUriForFile(
                        activity,
                        activity.applicationContext.packageName + ".fileprovider",
                        activity.cameraImageFile!!
                    )
                    capturePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    capturePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivityForResult(
                        capturePhotoIntent,
                        2
                    )
                }
            } else activity.startActivityForResult(
                intent,
                activity.pickFilesRequestCode
            )
            // The !! requires bottomSheetDialog to be set and throws NullPointerException if it is
            // null.
            activity.bottomSheetDialog!!.cancel()
        } else AndroidDesignHelper.showDismissibleErrorToast(
            activity,
            activity.resources.getString(R.string.msg_camera_storage_permission)
        )
    }
}
