/*
 * Handles a tap on one entry in the video-source chooser of the partner video upload screen. The
 * tapped position selects an intent from the activity's intents list. A video-capture intent is
 * replaced by a fresh camera intent that writes to a new file, which is stored in the activity's
 * cachedFile and exposed through a FileProvider. Any other intent is launched as it is. Both paths
 * use the activity's pickRequestCode, and the activity's bottom sheet, if one exists, is cancelled
 * afterwards.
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
import java.util.Calendar

class VideoPickerClickListener(private  val  activity: UploadPartnerVideoActivity):RecyclerViewClickListener
{
    override fun onRecyclerItemClick(view: View?, position: Int, adapterType: Int)
    {

        // An empty intents list ignores the tap. A position past the list's end still throws.
        if (activity.intents.size > 0)
        {
            val intent: Intent = activity.intents[position]
            if (intent.action!!.equals(MediaStore.ACTION_VIDEO_CAPTURE, ignoreCase = true))
            {
                // The folder is created even on API 30 and above, where the file itself goes to
                // the external cache directory.
                var tempImagePath: String
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
                {
                    tempImagePath = Environment.getExternalStorageDirectory().absolutePath + "/UtechImage"
                }
                else {
                    tempImagePath = activity.filesDir.absolutePath + "/UtechImage"
                }
                val tempImageFolder = java.io.File(tempImagePath)
                if (!tempImageFolder.exists())
                {
                    tempImageFolder.mkdirs()
                }
                // The millisecond timestamp keeps each recording's name distinct, for example
                // "profile_video1700000000000.mp4".
                var fileName = "profile_video" + Calendar.getInstance().timeInMillis + ".mp4"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                {
                    activity.cachedFile = File(activity.externalCacheDir, fileName);
                }
                else {
                    activity.cachedFile = File(tempImageFolder, fileName)
                }

                val browserIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

                if (browserIntent.resolveActivity(activity.packageManager) != null)
                {
                    // The content URI uses the authority packageName + ".fileprovider", which must
                    // match a provider declared by the app. The camera writes into cachedFile
                    // through it.
                    browserIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                            activity,
                            activity.packageName + ".fileprovider",
                            activity.cachedFile!!
                        )
                    )
                    browserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // If no camera activity resolves, nothing is launched, but the bottom sheet
                    // below is still cancelled.
                    activity.startActivityForResult(browserIntent, activity.pickRequestCode)
                }

            }
            else
            {
                activity.startActivityForResult(intent, activity.pickRequestCode)
            }
            // The sheet is closed after either branch, once an intent has been started or skipped.
            if (activity.bottomSheetDialog != null)
            {
                activity.bottomSheetDialog!!.cancel()
            }
        }
    }
}
