/*
 * Launches the intent tapped in a ModelViewHolder's list, following the same flow as
 * ImageCaptureClickListener. Camera actions get a new timestamped JPEG in holder.photoFile, shared
 * through the app's FileProvider authority, and start with request code 2. Other intents start
 * with holder.initialSpanCount, and the holder's bottom sheet is cancelled afterwards.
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
import java.util.Date

class ModelCaptureClickListener(val holder: ModelViewHolder) : RecyclerViewClickListener {
    override fun onRecyclerItemClick(view: View?, position: Int, viewId: Int) {

        // Nothing happens while the intent list is empty; position must be a valid index and the
        // intent's action must be non-null.
        if (holder.intents.size > 0) {
            val intent = holder.intents[position]
            val action = intent.action!!
            if (action.startsWith(MediaStore.ACTION_IMAGE_CAPTURE, true)) {
                // The folder is on shared storage when that is mounted, and under the app's
                // internal files directory otherwise; it is created if missing.
                val imageFolder = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    Environment.getExternalStorageDirectory().toString() + "/UtechImage"
                } else {
                    holder. activity.filesDir.absolutePath + "/UtechImage"
                }
                val dir = File(imageFolder)
                if (!dir.exists()) dir.mkdirs()

                // create a unique file name each time when you create a new image.
                val imageFileName = "image_name" + Date().time + ".jpg"
                // On API 30 and above the file is placed in externalCacheDir instead of that
                // folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    holder. photoFile = File(holder. activity.externalCacheDir, imageFileName)
                }else{
                    holder. photoFile = File(dir, imageFileName)
                }
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (cameraIntent.resolveActivity(holder.activity.packageManager) != null) {
                    holder. photoFile?.also {
                        // The authority is the package name plus ".fileprovider", and it must
                        // match the provider declared for the app.
                        var photoURI = FileProvider.getUriForFile(holder.activity, holder. activity.applicationContext.packageName+".fileprovider", it)
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        holder.activity
                            .startActivityForResult(cameraIntent, 2)
                    }
                }

            } else {
                holder. activity.startActivityForResult(intent, holder.initialSpanCount)
            }
            holder.bottomSheet?.cancel()
        }
    }
}
