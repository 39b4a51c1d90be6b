/*
 * Starts the chosen picker intent when a row in the profile-picture bottom sheet is tapped, with
 * no permission check first. For a camera row it prepares a .jpg file, keeps it on the activity as
 * capturedImageFile and passes a FileProvider URI for it to the camera under request code 2. Other
 * rows start unchanged under PICK_REQUEST_CODE.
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

class BasicInfoPartnerProfileImageClickListener(val activity: BasicInfoPartnerProfileActivity) :
RecyclerViewClickListener {
    override fun onRecyclerItemClick(view: View, position: Int, id: Int) {
        // With no intents the click is ignored and the sheet stays open; position must be a valid
        // index into intentList.
        if (activity.intentList.size <= 0) return
        val intent = activity.intentList[position]
        if (intent.action!!.equals(MediaStore.ACTION_IMAGE_CAPTURE, ignoreCase = true)) {
            // Uses the mounted external storage path with "/UtechImage" when available, else a
            // UtechImage folder inside filesDir.
            val uploadPathFile =
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) com.android.tools.r8.AppHelpers.appendExternalStoragePath(
                    StringBuilder(), "/UtechImage"
                )
                else "${activity.filesDir.absolutePath}/UtechImage"
            val uploadImage = File(uploadPathFile)
            if (!uploadImage.exists()) uploadImage.mkdirs()
            val uploadImageName = com.android.tools.r8.AppHelpers.appendCurrentTimeMillis(com.android.tools.r8.AppHelpers.createStringBuilder("image_name"), ".jpg")
            // On API 30 and above the file sits in externalCacheDir; on older versions it sits in
            // the UtechImage folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.capturedImageFile =  File(activity.externalCacheDir, uploadImageName)
            else activity.capturedImageFile = File(uploadImage, uploadImageName)
            val capturePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no camera app resolves, nothing is launched, but the sheet below is still
            // cancelled.
            if (capturePhotoIntent.resolveActivity(activity.packageManager) != null) {
                val photoFile = activity.capturedImageFile
                val photoURI = FileProvider.getUriForFile(
                    activity, activity.packageName + ".fileprovider", photoFile!!
                )
                capturePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                capturePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Request code 2 marks a camera result. Other intents return under
                // PICK_REQUEST_CODE.
                activity.startActivityForResult(capturePhotoIntent, 2)
            }
        } else activity.startActivityForResult(
            intent,
            activity.PICK_REQUEST_CODE
        )
        // Cancelled on both branches, so the sheet closes whether the camera or another picker was
        // chosen.
        activity.bottomSheetDialog?.cancel()
    }
}
