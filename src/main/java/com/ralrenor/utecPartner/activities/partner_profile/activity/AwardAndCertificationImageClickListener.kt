/*
 * Handles a tap on a row of the certificate-image picker sheet by starting the intent at that
 * position. A camera row first gets a new .jpg file, which is kept on the activity as
 * cameraImageFile, and a FileProvider URI for that file is handed to the camera under request code
 * 2. Any other row is started unchanged under GALLERY_REQUEST_CODE. Nothing starts until the
 * storage permission check passes; if it fails, an error toast is shown and the sheet stays open.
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

class AwardAndCertificationImageClickListener(
    val activity: AwardAndCertificationUploadActivity
) : RecyclerViewClickListener {
    override fun onRecyclerItemClick(view: View, position: Int, id: Int) {
        // An empty list ends the click at once. Otherwise position indexes pickerIntents directly,
        // so it must lie within that list's size.
        if (activity.pickerIntents.size <= 0) return
        val intent = activity.pickerIntents[position]
        // Only a true result lets either intent start; false goes to the toast in the else branch.
        if (HelperDataBundle.checkAndRequestStoragePermissions(activity)) {
            // The !! throws if a picker intent has no action; the action is compared ignoring
            // case.
            if (intent.action!!.equals(MediaStore.ACTION_IMAGE_CAPTURE, ignoreCase = true)) {
                // When external storage is mounted, the folder path comes from
                // AppHelpers.appendExternalStoragePath with "/UtechImage"; otherwise the same
                // folder name goes under the app's private filesDir.
                val pathFile = Environment.getExternalStorageState()
                    .let {
                        if (it == Environment.MEDIA_MOUNTED) com.android.tools.r8.AppHelpers.appendExternalStoragePath(
                            StringBuilder(),
                            "/UtechImage"
                        )
                        else "${activity.filesDir.absolutePath}/UtechImage"
                    }
                val uploadImage = File(pathFile)
                if (uploadImage.exists().not()) uploadImage.mkdirs()
                val uploadImageName = com.android.tools.r8.AppHelpers.appendCurrentTimeMillis(com.android.tools.r8.AppHelpers.createStringBuilder("image_name"), ".jpg")
                // From API 30 (R) on, the photo file is placed in externalCacheDir; below that, it
                // goes in the UtechImage folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.cameraImageFile =
                    File(
                        activity.externalCacheDir,
                        uploadImageName
                    )
                else activity.cameraImageFile = File(uploadImage, uploadImageName)
                val capturePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE;
                // then nothing starts, yet the sheet is still cancelled below.
                if (capturePhotoIntent.resolveActivity(activity.packageManager) != null) {
                    val photoFile = activity.cameraImageFile
                    // The authority must match a FileProvider declared for the app, and the file's
                    // folder must be one that provider exposes, or getUriForFile throws
                    // IllegalArgumentException.
                    val photoURI = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".fileprovider", photoFile!!
                    )
                    capturePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    capturePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Request code 2 marks a camera result. Other picker intents return under
                    // GALLERY_REQUEST_CODE.
                    activity.startActivityForResult(
                        capturePhotoIntent,
                        2
                    )
                }
            } else activity.startActivityForResult(
                intent,
                activity.GALLERY_REQUEST_CODE
            )
            // Runs after either launch path; the safe call skips a null sheet.
            activity.bottomSheetDialog?.cancel()
        } else AndroidDesignHelper.showDismissibleErrorToast(
            activity,
            activity.resources.getString(R.string.msg_camera_storage_permission)
        )
    }
}
