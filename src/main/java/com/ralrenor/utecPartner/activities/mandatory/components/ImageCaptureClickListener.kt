/*
 * Handles a tap on an entry of the holder's intent list. A camera action gets a fresh JPEG target
 * file, exposed through a FileProvider URI, and is launched with request code 2; any other intent
 * is launched unchanged with holder.initialSpanCount as its request code. The new file is kept in
 * holder.photoFile, and the holder's bottom sheet is cancelled afterwards.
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

class ImageCaptureClickListener(val holder: ImageViewHolder) : RecyclerViewClickListener {
    override fun onRecyclerItemClick(view: View?, position: Int, viewId: Int) {



        // An empty intent list makes the tap do nothing; otherwise position must index into it,
        // and each intent needs a non-null action or the !! throws.
        if (holder.intents.size > 0) {
            val intent = holder.intents[position]
            val action = intent.action!!
            // The action is matched case-insensitively as a prefix, so any action that starts with
            // the capture action string takes this branch.
            if (action.startsWith(MediaStore.ACTION_IMAGE_CAPTURE, true)) {
                val imageFolder = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    Environment.getExternalStorageDirectory()
                        .toString() + "/UtechImage"
                } else {
                    holder. activity.getFilesDir().getAbsolutePath() + "/UtechImage"
                }
                val dir = File(imageFolder)
                if (!dir.exists()) dir.mkdirs()

                // create a unique file name each time when you create a new image.
                val imageFileName = "image_name" + Date().time + ".jpg"
                // From API 30 the photo goes in the app's external cache directory; below that it
                // goes in the UtechImage folder, named for example image_name<millis>.jpg.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    holder. photoFile = File(
                        holder. activity.externalCacheDir,
                        imageFileName
                    )
                }else{
                    holder. photoFile = File(dir, imageFileName)
                }
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // When no camera app resolves the intent, nothing is launched, but
                // holder.photoFile still holds the new path.
                if (cameraIntent.resolveActivity(holder. activity.packageManager) != null) {
                    holder. photoFile?.also {
                        var photoURI = FileProvider.getUriForFile(holder.activity, holder. activity.applicationContext.packageName+".fileprovider", it)
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        holder.activity
                            .startActivityForResult(cameraIntent, 2)
                    }
                }

            } else {
                holder. activity
                    .startActivityForResult(
                    intent,
                    holder.initialSpanCount
                    )
            }
            holder.bottomSheet?.cancel()
        }
    }
}
