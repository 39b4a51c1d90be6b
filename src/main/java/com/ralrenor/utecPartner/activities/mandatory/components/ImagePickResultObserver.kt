/*
 * Handles activity results for an upload grid, triggered by an observed String that carries no
 * result itself. The request code, result code and Intent are read from the shared
 * MandatoryPlans.dataNew, requestCodeNew and resultCodeNew, which must be set before the value is
 * posted. A gallery or document pick checks each file's type and size, adds PDFs straight to the
 * holder's lists and addFile, and sends images to MultipleImageCropActivity under 2001. A camera
 * result (2) goes to the same crop screen under 2003, and both crop results come back here to be
 * added the same way, each refreshing the adapter and grid.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import com.gallery.multipleselection.models.Image
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity
import com.gallery.multipleselection.utill.FileUtils
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.utils.AppPreferences
import com.ralrenor.utecPartner.utils.PathUtil
import java.io.File
import java.io.IOException
import java.util.Date

class ImagePickResultObserver (private val viewHolder: ModelViewHolder): Observer<Any> {

    override fun onChanged(t: Any) {
        // A value that is not a String fails this cast with ClassCastException; otherwise the text
        // is only compared with the marker below.
        val validResult = t as String
        // Only handle results that are not marked as old
        if (validResult == "IAmOld") {
            return
        }
        // These shared fields are read when the change arrives, so they must already hold the
        // result this value announces.
        val data = MandatoryPlans.dataNew
        val requestCode = MandatoryPlans.requestCodeNew
        val resultCode = MandatoryPlans.resultCodeNew
        // Gallery or document pick result. Its request code is compared with
        // viewHolder.initialSpanCount.
        if (requestCode == viewHolder.initialSpanCount && resultCode == Activity.RESULT_OK && data != null) {
            if (data.clipData != null) {
                val mClipData = data.clipData
                val count = data.clipData?.itemCount ?: 0
                val total = count + viewHolder.uploadModals.size
                // At most 10 new items and 11 in total are allowed. With 3 already uploaded,
                // picking 9 gives a total of 12 and the whole selection is refused with one toast,
                // while picking 8 gives 11 and is processed.
                if (count <= 10 && viewHolder.uploadModals.size <= 11 && total <= 11) {
                    var uri: Uri?
                    val images: ArrayList<Image> = ArrayList()
                    for (i in 0 until count) {

                        //Get the Uri for each item that's been picked
                        uri = mClipData?.getItemAt(i)?.uri

                        // Get additional information about the file (name, type)
                        val cr = viewHolder.activity.contentResolver
                        val mime = MimeTypeMap.getSingleton()
                        // No try surrounds the multi-pick branch, so a null item URI here or a
                        // null path from getFilePathFromUri below ends onChanged with the
                        // exception.
                        val type = mime.getExtensionFromMimeType(cr.getType(uri!!))
                        val name = AppPreferences.getDisplayName(viewHolder.activity, uri)
                        // The extension comes from the content resolver's MIME type, not the file
                        // name; an unknown type yields null and falls to the final else and its
                        // toast.
                        if (!TextUtils.isEmpty(type) && type == "pdf") {
                            val nameWithExt = "$name.$type"
                            val getImagePath =
                                PathUtil.getFilePathFromUri(viewHolder.activity, uri)
                            val file = File(getImagePath!!)
                            val fileSize = file.length()

                            // Integer division truncates at each step, so only files of 11 MiB or
                            // more are refused: 11,000,000 bytes becomes 10742 KB, then 10 MB, and
                            // passes.
                            val fileSizeInKB = fileSize / 1024

                            //Convert the KB to MegaBytes (MB)
                            val fileSizeInMB = fileSizeInKB / 1024

                            //check file size
                            if (fileSizeInMB > 10) {
                                AndroidDesignHelper.showStatusToast(
                                    viewHolder.activity, viewHolder.activity.resources.getString(
                                        R.string.error_file_size_limit_reached
                                    ), 2
                                )
                                // Only this clip item is skipped; later items are still handled.
                                continue
                            }
                            // fileNames receives the URI text and filePaths the display name with
                            // extension, both inserted at index 0, while uris appends at the end.
                            viewHolder.fileNames.add(0, uri.toString())
                            viewHolder.filePaths.add(0, nameWithExt)
                            viewHolder.uris.add(uri)
                            viewHolder.adapter!!.notifyDataSetChanged()
                            viewHolder.updateGridLayout()
                            try {
                                // A failure in prepareFile or addFile only shows a toast; the list
                                // entries added above stay in place.
                                FileUtils.prepareFile(viewHolder.activity, file)
                                getImagePath.substring(getImagePath.lastIndexOf('/') + 1)
                                viewHolder.addFile(file)
                            } catch (e: Exception) {
                                AndroidDesignHelper.showStatusToast(
                                    viewHolder.activity.applicationContext,
                                    e.toString(),
                                    3
                                )
                            }

                        } else if (!TextUtils.isEmpty(type) && AppPreferences.hasImageExtension(
                                type
                            )
                        ) {
                            val getImagePath =
                                PathUtil.getFilePathFromUri(viewHolder.activity, uri)
                            val fileSizeInBytes = File(getImagePath!!).length()

                            //Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
                            val fileSizeInKB = fileSizeInBytes / 1024

                            //Convert the KB to MegaBytes (MB)
                            val fileSizeInMB = fileSizeInKB / 1024

                            //check file size
                            if (fileSizeInMB > 10) {
                                AndroidDesignHelper.showStatusToast(
                                    viewHolder.activity, viewHolder.activity.resources.getString(
                                        R.string.error_file_size_limit_reached
                                    ), 2
                                )
                                continue
                            }

                            // Images are not added yet: they are collected and handed to the crop
                            // screen as one batch after the loop.
                            val item = Image()
                            item.path = PathUtil.getFilePathFromUri(viewHolder.activity, uri)
                            images.add(item)
                        } else {
                            AndroidDesignHelper.showStatusToast(
                                viewHolder.activity, viewHolder.activity.resources.getString(
                                    R.string.msg_select_img_pdf_files
                                ), 2
                            )
                        }
                    }
                    // The crop screen is started only when at least one image passed the checks;
                    // its answer returns here as request code 2001.
                    if (images.isNotEmpty()) {
                        val intent = Intent(viewHolder.activity,
                            MultipleImageCropActivity::class.java)
                        intent.putParcelableArrayListExtra("images", images)
                        viewHolder.activity.startActivityForResult(intent, 2001)
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(
                        viewHolder.activity, viewHolder.activity.resources.getString(
                            R.string.msg_no_upload_more_than_ten_file
                        ), 2
                    )
                }
            } else if (data.data != null) {
                val type: String?
                val cr: ContentResolver
                val mime: MimeTypeMap
                val uri = data.data
                val name: String
                try {
                    if (data.data != null) {
                        cr = viewHolder.activity.contentResolver
                        mime = MimeTypeMap.getSingleton()
                        // uri!! throws on a null data URI, and the outer catch below then shows
                        // the exception text.
                        type = mime.getExtensionFromMimeType(cr.getType(uri!!))
                        name = AppPreferences.getDisplayName(viewHolder.activity, uri)
                        if (!TextUtils.isEmpty(type) && type == "pdf") {
                            val nameWithExt = "$name.$type"
                            val getImagePath =
                                PathUtil.getFilePathFromUri(viewHolder.activity, uri)
                            val file = File(getImagePath!!)
                            val fileSize = file.length()

                            //Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
                            val fileSizeInKB = fileSize / 1024

                            //Convert the KB to MegaBytes (MB)
                            val fileSizeInMB = fileSizeInKB / 1024

                            //check file size
                            if (fileSizeInMB > 10) {
                                AndroidDesignHelper.showStatusToast(
                                    viewHolder.activity, viewHolder.activity.resources.getString(
                                        R.string.error_file_size_limit_reached
                                    ), 2
                                )
                                // A single pick has nothing after it, so returning here ends
                                // handling of just this file.
                                return
                            }
                            viewHolder.filePaths.add(0, nameWithExt)
                            viewHolder.fileNames.add(0, uri.toString())
                            viewHolder.uris.add(uri!!)
                            viewHolder.adapter!!.notifyDataSetChanged()
                            viewHolder.updateGridLayout()
                            try {
                                FileUtils.prepareFile(viewHolder.activity, file)
                                getImagePath.substring(getImagePath.lastIndexOf('/') + 1)
                                viewHolder.addFile(file)
                            } catch (e: Exception) {
                                AndroidDesignHelper.showStatusToast(
                                    viewHolder.activity.applicationContext,
                                    e.toString(),
                                    3
                                )
                            }
                        } else if (!TextUtils.isEmpty(type) && AppPreferences.hasImageExtension(
                                type
                            )
                        ) {
                            // A single image is handed, with the whole Intent, to the holder's
                            // onImagePicked rather than to the crop flow used for multiple picks.
                            viewHolder.onImagePicked(data)
                        } else {
                            AndroidDesignHelper.showStatusToast(
                                viewHolder.activity, viewHolder.activity.resources.getString(
                                    R.string.msg_select_img_pdf_files
                                ), 2
                            )
                        }
                    }
                } catch (e: Exception) {
                    AndroidDesignHelper.showStatusToast(
                        viewHolder.activity.applicationContext,
                        e.toString(),
                        3
                    )
                }
            }
        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK && data != null) {
            // The crop screen returns its list under the same "images" key it was given; a missing
            // list throws here, outside any try.
            val arrayList = data.getParcelableArrayListExtra<Image>("images")!!
            for (item in arrayList) {
                val file = File(item.path!!)
                val uri = Uri.fromFile(file)
                // An exception from this processFile or from getDisplayName skips the item and
                // shows the exception text, as do failures in the inner block.
                try {
                    FileUtils.prepareFile(viewHolder.activity, file)
                    val name = AppPreferences.getDisplayName(viewHolder.activity, uri)
                    // Here filePaths gets the display name as returned, without the extension that
                    // the PDF branches append.
                    viewHolder.filePaths.add(0, name)
                    viewHolder.fileNames.add(0, uri.toString())
                    viewHolder.uris.add(uri!!)
                    viewHolder.adapter!!.notifyDataSetChanged()
                    viewHolder.updateGridLayout()
                    val getImagePath = uri.path
                    try {
                        FileUtils.prepareFile(viewHolder.activity, file)
                        getImagePath!!.substring(getImagePath.lastIndexOf('/') + 1)
                        viewHolder.addFile(file)
                    } catch (e: Exception) {
                        AndroidDesignHelper.showStatusToast(
                            viewHolder.activity.applicationContext,
                            e.toString(),
                            3
                        )
                    }
                } catch (e: Exception) {
                    AndroidDesignHelper.showStatusToast(
                        viewHolder.activity.applicationContext,
                        e.toString(),
                        3
                    )
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val images: ArrayList<Image> = ArrayList()
            // The captured photo is read from viewHolder.photoFile, not from the Intent, and data
            // is not checked; photoFile!! throws if it was never set.
            val photoFile = viewHolder.photoFile!!
            try {
                // Rotation happens before the size test, and only an IOException is caught; any
                // other exception leaves onChanged.
                FileUtils.rotateImageIfRequired(photoFile)
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                val file_size = photoFile.length() / 1024
                //Convert the KB to MegaBytes (MB)
                val fileSizeInMB = file_size / 1024
                if (fileSizeInMB > 10) {
                    AndroidDesignHelper.showStatusToast(
                        viewHolder.activity, viewHolder.activity.resources.getString(
                            R.string.error_file_size_limit_reached
                        ), 2
                    )
                } else {
                    val image = Image()
                    image.path = photoFile.path
                    images.add(image)
                    // A one-image list reuses the crop screen, but under 2003, so its result takes
                    // the timestamp-naming branch below instead of the 2001 one.
                    val intent = Intent(viewHolder.activity, MultipleImageCropActivity::class.java)
                    intent.putParcelableArrayListExtra("images", images)
                    viewHolder.activity.startActivityForResult(intent, 2003)
                }
            } catch (e: IOException) {
                AndroidDesignHelper.showStatusToast(
                    viewHolder.activity.applicationContext,
                    e.toString(),
                    3
                )
            }
        } else if (requestCode == 2003 && resultCode == Activity.RESULT_OK && data != null) {
            val arrayList = data.getParcelableArrayListExtra<Image>("images")!!
            for (item in arrayList) {
                val file = File(item.path!!)
                val uri = Uri.fromFile(file)
                try {
                    FileUtils.prepareFile(viewHolder.activity, file)
                    // The decoded bitmap is discarded; an unreadable file throws into the outer
                    // catch, so that item is skipped with a toast.
                    MediaStore.Images.Media.getBitmap(viewHolder.activity.contentResolver, uri)
                    // The name is the current time in milliseconds plus .jpg. This branch adds to
                    // filePaths and fileNames but not to uris.
                    val name = "${Date().time}.jpg"
                    viewHolder.filePaths.add(0, name)
                    viewHolder.fileNames.add(0, uri.toString())
                    viewHolder.adapter!!.notifyDataSetChanged()
                    viewHolder.updateGridLayout()
                    val getImagePath = uri.path
                    getImagePath!!.substring(getImagePath.lastIndexOf('/') + 1)
                    try {
                        FileUtils.prepareFile(viewHolder.activity, file)
                        viewHolder.addFile(file)
                    } catch (e: java.lang.Exception) {
                        AndroidDesignHelper.showStatusToast(
                            viewHolder.activity.applicationContext, e.toString(),
                            3
                        )
                    }
                } catch (e: java.lang.Exception) {
                    AndroidDesignHelper.showStatusToast(
                        viewHolder.activity.applicationContext, e.toString(),
                        3
                    )
                }
            }
        }
    }

}
