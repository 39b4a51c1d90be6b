/*
 * Handles the results of file picking, cropping and a photo file for an ImageViewHolder and adds
 * the accepted files to that holder's lists. Each time the observed LiveData-style value changes,
 * it reads the last request code, result code and Intent stored statically on MandatoryPlans and
 * picks a branch by request code. Picker results are checked for count, type and size. Accepted
 * PDFs are added to the holder at once. Images go to MultipleImageCropActivity, and the crop
 * results come back through this same observer under request codes 2001 or 2003. Each accepted
 * file is pushed into the holder's fileNames, filePaths and uris lists, the adapter and grid are
 * refreshed, and then prepareFile and addFile run.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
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
import java.util.ArrayList
import java.util.Date

/**
 * Holds no state of its own. Every list, the adapter, the activity and photoFile belong to the
 * ImageViewHolder it was built with, so any change it makes shows up in that holder's grid.
 */
class ImageResultObserver(private val imageViewHolder: ImageViewHolder) : Observer<String> {
    /**
     * The String carries no data here. It only acts as a trigger, and the real result is read from
     * MandatoryPlans.
     */
    override fun onChanged(s: String) {
        // The value "IAmOld" is ignored. Any other value makes the observer process whatever
        // requestCodeNew, resultCodeNew and dataNew hold at that moment, so those fields must be
        // set before a new value is delivered.
        if (s != "IAmOld") {
            val resuestCode: Int = MandatoryPlans.requestCodeNew
            val resultCode: Int = MandatoryPlans.resultCodeNew
            val data: Intent? = MandatoryPlans.dataNew
            // The picker result is matched against the holder's initialSpanCount rather than a
            // literal code. Inside it, clipData means a multi-selection, and otherwise the single
            // URI in data.data is used.
            if (resuestCode == imageViewHolder.initialSpanCount && resultCode == Activity.RESULT_OK && data != null) {
                if (data.clipData != null) {
                    val lClipData = data.clipData
                    if (lClipData != null) {
                        val totalFile =
                            data.clipData!!.itemCount + imageViewHolder.uploadModals.size
                        // For example, picking 4 files while 7 uploadModals already exist gives
                        // totalFile 11 and passes. Picking 4 with 8 existing gives 12, which fails
                        // the inner check and shows the "no more than ten" toast. Picking 11 or
                        // more at once fails the outer check whatever the existing count.
                        if (data.clipData!!.itemCount <= 10 && imageViewHolder.uploadModals.size <= 11
                        ) {
                            if (totalFile <= 11) {
                                // Collects only the images that pass the checks, so they can all
                                // go to the crop screen in one launch after the loop.
                                val lMultipleImageList = ArrayList<Image>()
                                for (i in 0 until lClipData.itemCount) {
                                    var file: File? = null
                                    val mFileUri = lClipData.getItemAt(i).uri
                                    // The extension comes from the resolver's MIME type, not from
                                    // the file name. A URI whose type maps to no extension gives
                                    // an empty or null value and ends in the unsupported-type
                                    // toast.
                                    val mimeType = imageViewHolder.activity!!.contentResolver.getType(
                                        mFileUri
                                    )
                                    val mimeTypeMap = MimeTypeMap.getSingleton()
                                    val fileExtension =
                                        mimeTypeMap.getExtensionFromMimeType(mimeType)
                                    val displayName =
                                        AppPreferences.getDisplayName(imageViewHolder.activity, mFileUri)
                                    if (!TextUtils.isEmpty(fileExtension) && fileExtension == "pdf") {
                                        val fileNames = "$displayName.$fileExtension"
                                        val filePath = PathUtil.getFilePathFromUri(imageViewHolder.activity, mFileUri)
                                        file = File(filePath)
                                        // The size is in whole MiB after integer division, so
                                        // anything under 11 MiB passes. For example, 11,010,048
                                        // bytes gives 10 and is accepted, while 11,534,336 bytes
                                        // gives 11 and is rejected. Only this clip item is
                                        // skipped; later items are still handled.
                                        if (file.length() / 1024 / 1024 > 10) {
                                            AndroidDesignHelper.showStatusToast(
                                                imageViewHolder.activity,
                                                imageViewHolder.activity!!.getResources()
                                                    .getString(R.string.error_file_size_limit_reached),
                                                2
                                            )
                                            continue
                                        }
                                        // fileNames takes the URI string and filePaths takes the
                                        // display name plus extension. Both insert at index 0, so
                                        // the newest item comes first, while uris appends at the
                                        // end.
                                        imageViewHolder.fileNames.add(0, mFileUri.toString())
                                        imageViewHolder.filePaths.add(0, fileNames)
                                        imageViewHolder.uris.add(mFileUri)
                                        // The adapter and grid are refreshed before prepareFile
                                        // runs, so the entry stays in the lists even if the
                                        // preparation below throws.
                                        imageViewHolder.adapter!!.notifyDataSetChanged()
                                        imageViewHolder.updateGridLayout()
                                        try {
                                            // addFile is reached only if prepareFile does not
                                            // throw. On failure the exception text is shown as a
                                            // level-3 toast and the loop moves on to the next clip
                                            // item.
                                            FileUtils.prepareFile(imageViewHolder.activity!!, file)
                                            val actuFileName =
                                                filePath.substring(filePath.lastIndexOf('/') + 1)
                                            imageViewHolder.addFile(file)
                                        } catch (e: Exception) {
                                            AndroidDesignHelper.showStatusToast(
                                                imageViewHolder.activity!!.applicationContext,
                                                e.toString(),
                                                3
                                            )
                                        }
                                    } else {
                                        // Images are not added to the lists here. Their resolved
                                        // paths are gathered for cropping, and they are added only
                                        // when the crop screen returns under 2001. A type that is
                                        // neither PDF nor image gets a toast and is skipped.
                                        if (!TextUtils.isEmpty(fileExtension) && AppPreferences.hasImageExtension(
                                                fileExtension!!
                                            )
                                        ) {
                                            // Images follow the same MiB rule. An oversized image
                                            // is skipped; the others are still sent for cropping.
                                            if (File(
                                                    PathUtil.getFilePathFromUri(
                                                        imageViewHolder.activity,
                                                        mFileUri
                                                    )
                                                ).length() / 1024 / 1024 > 10
                                            ) {
                                                AndroidDesignHelper.showStatusToast(
                                                    imageViewHolder.activity,
                                                    imageViewHolder.activity!!.resources
                                                        .getString(R.string.error_file_size_limit_reached),
                                                    2
                                                )
                                                continue
                                            } else {
                                                // getFilePathFromUri is called a second time for the
                                                // same URI to fill the Image path.
                                                val uploadImage = Image()
                                                uploadImage.path = PathUtil.getFilePathFromUri(
                                                    imageViewHolder.activity,
                                                    mFileUri
                                                )
                                                lMultipleImageList.add(uploadImage)
                                            }
                                        } else {
                                            AndroidDesignHelper.showStatusToast(
                                                imageViewHolder.activity,
                                                imageViewHolder.activity!!.resources
                                                    .getString(R.string.msg_select_img_pdf_files),
                                                2
                                            )
                                        }
                                    }
                                }
                                // The crop screen is launched only if at least one image passed. A
                                // selection of only PDFs, or only rejected files, launches
                                // nothing.
                                if (lMultipleImageList.isNotEmpty()) {
                                    val cropImageIntent = Intent(
                                        imageViewHolder.activity,
                                        MultipleImageCropActivity::class.java
                                    )
                                    cropImageIntent.putParcelableArrayListExtra(
                                        "images",
                                        lMultipleImageList
                                    )
                                    // Request code 2001 routes the cropped images back to the 2001
                                    // branch of this observer.
                                    imageViewHolder.activity!!.startActivityForResult(
                                        cropImageIntent,
                                        2001
                                    )
                                }
                            } else {
                                // Reached when the selection is 10 or fewer but, together with the
                                // existing uploadModals, comes to more than 11.
                                AndroidDesignHelper.showStatusToast(
                                    imageViewHolder.activity,
                                    imageViewHolder.activity!!.resources
                                        .getString(R.string.msg_no_upload_more_than_ten_file),
                                    2
                                )
                            }
                        } else {
                            // Reached when more than 10 items are selected, or the holder already
                            // has more than 11 uploadModals.
                            AndroidDesignHelper.showStatusToast(
                                imageViewHolder.activity,
                                imageViewHolder.activity!!.resources
                                    .getString(R.string.msg_no_upload_more_than_ten_file),
                                2
                            )
                        }
                    }
                } else if (data.data != null) {
                    // Single-URI path. The checks match the multi-selection loop, but an oversized
                    // PDF returns from onChanged entirely, and an image goes straight to
                    // onImagePicked instead of the crop screen.
                    try {
                        if (data.data != null) {
                            var file: File? = null
                            val mFileUri = data.data
                            // Any exception from the resolver, the MIME lookup or the path lookup
                            // in this block is caught by the outer try and shown as a toast.
                            val mimeType = imageViewHolder.activity!!.contentResolver.getType(mFileUri!!)
                            val mimeTypeMap = MimeTypeMap.getSingleton()
                            val fileExtension = mimeTypeMap.getExtensionFromMimeType(mimeType)
                            val displayName =
                                AppPreferences.getDisplayNameFromUri(imageViewHolder.activity, mFileUri)
                            if (!TextUtils.isEmpty(fileExtension) && fileExtension == "pdf") {
                                val fileNames = "$displayName.$fileExtension"
                                val filePath = PathUtil.getFilePathFromUri(imageViewHolder.activity, mFileUri)
                                file = File(filePath)
                                if (file.length() / 1024 / 1024 > 10) {
                                    AndroidDesignHelper.showStatusToast(
                                        imageViewHolder.activity,
                                        imageViewHolder.activity!!.getResources()
                                            .getString(R.string.error_file_size_limit_reached), 2
                                    )
                                    return
                                }
                                imageViewHolder.filePaths.add(0, fileNames)
                                imageViewHolder.fileNames.add(0, mFileUri.toString())
                                imageViewHolder.uris.add(mFileUri)
                                imageViewHolder.adapter!!.notifyDataSetChanged()
                                imageViewHolder.updateGridLayout()
                                try {
                                    FileUtils.prepareFile(imageViewHolder.activity!!, file)
                                    val actuFileName =
                                        filePath.substring(filePath.lastIndexOf('/') + 1)
                                    imageViewHolder.addFile(file)
                                } catch (e: Exception) {
                                    AndroidDesignHelper.showStatusToast(
                                        imageViewHolder.activity!!.applicationContext,
                                        e.toString(),
                                        3
                                    )
                                }
                            } else {
                                if (!TextUtils.isEmpty(fileExtension) && AppPreferences.hasImageExtension(
                                        fileExtension!!
                                    )
                                ) {
                                    // The whole result Intent is handed over, so the holder reads
                                    // the URI from it itself.
                                    imageViewHolder.onImagePicked(data)
                                } else {
                                    AndroidDesignHelper.showStatusToast(
                                        imageViewHolder.activity, imageViewHolder.activity!!.resources
                                            .getString(R.string.msg_select_img_pdf_files), 2
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        AndroidDesignHelper.showStatusToast(
                            imageViewHolder.activity!!.applicationContext,
                            e.toString(),
                            3
                        )
                    }
                }
            } else if (resuestCode == 2001 && resultCode == Activity.RESULT_OK && data != null) {
                val urilist1: ArrayList<Image> =
                    data.getParcelableArrayListExtra<Parcelable>("images") as ArrayList<Image>
                // Each cropped image has its own try, so a failure on one image shows a toast and
                // the rest are still added.
                for (i in urilist1.indices) {
                    val file = File(urilist1[i].path)
                    val uri11 = Uri.fromFile(file)
                    try {
                        // prepareFile runs here before the lists change and again before addFile.
                        // If this first call throws, the image is skipped without touching the
                        // lists.
                        FileUtils.prepareFile(imageViewHolder.activity!!, file)
                        val displayName =
                            AppPreferences.getDisplayName(imageViewHolder.activity, uri11)
                        val fileNames = displayName
                        imageViewHolder.filePaths.add(0, fileNames)
                        imageViewHolder.fileNames.add(0, uri11.toString())
                        imageViewHolder.uris.add(uri11)
                        imageViewHolder.adapter!!.notifyDataSetChanged()
                        imageViewHolder.updateGridLayout()
                        val filePath = uri11.path
                        try {
                            FileUtils.prepareFile(imageViewHolder.activity!!, file)
                            val actualFileName =
                                filePath!!.substring(filePath.lastIndexOf('/') + 1)
                            imageViewHolder.addFile(file)
                        } catch (e: Exception) {
                            AndroidDesignHelper.showStatusToast(
                                imageViewHolder.activity!!.applicationContext,
                                e.toString(),
                                3
                            )
                        }
                    } catch (e: Exception) {
                        AndroidDesignHelper.showStatusToast(
                            imageViewHolder.activity!!.applicationContext,
                            e.toString(),
                            3
                        )
                    }
                }
            } else if (resuestCode == 2 && resultCode == Activity.RESULT_OK) {
                // Works on the single File held in photoFile rather than on the result Intent, so
                // data may be null here. Only an IOException is caught; a null photoFile would
                // throw past this block.
                val mMultipleImageList1: ArrayList<Image> = ArrayList()
                try {
                    val uri = imageViewHolder.photoFile
                    // The image is rotated before the size check, so the size tested is that of
                    // the rotated file.
                    FileUtils.rotateImageIfRequired(uri!!)
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inJustDecodeBounds = true
                    // Same whole-MiB rule as the picker branches. An oversized file returns from
                    // onChanged, and nothing is cropped.
                    if (uri.length() / 1024 / 1024 > 10) {
                        AndroidDesignHelper.showStatusToast(
                            imageViewHolder.activity,
                            imageViewHolder.activity!!.getResources()
                                .getString(R.string.error_file_size_limit_reached), 2
                        )
                        return
                    }
                    val uploadImage = Image()
                    uploadImage.path = uri.path
                    mMultipleImageList1.add(uploadImage)
                    val cropImageIntent = Intent(
                        imageViewHolder.activity,
                        MultipleImageCropActivity::class.java
                    )
                    cropImageIntent.putParcelableArrayListExtra("images", mMultipleImageList1)
                    // Request code 2003 routes the cropped photo to the branch below.
                    imageViewHolder.activity!!.startActivityForResult(
                        cropImageIntent,
                        2003
                    )
                } catch (e: IOException) {
                    AndroidDesignHelper.showStatusToast(
                        imageViewHolder.activity!!.applicationContext,
                        e.toString(),
                        3
                    )
                }
            } else if (resuestCode == 2003 && resultCode == Activity.RESULT_OK && data != null) {
                // Result of the crop screen launched for photoFile. Each cropped image is
                // processed in its own try, like the 2001 branch.
                val urilist1: ArrayList<Image> =
                    data.getParcelableArrayListExtra<Parcelable>("images") as ArrayList<Image>
                for (i in urilist1.indices) {
                    val file = File(urilist1[i].path)
                    val uri11 = Uri.fromFile(file)

                    try {
                        FileUtils.prepareFile(imageViewHolder.activity!!, file)
                        // The decoded bitmap is not kept. If the decode throws, the outer catch
                        // skips this image before any list is changed.
                        MediaStore.Images.Media.getBitmap(
                            imageViewHolder.activity!!.contentResolver,
                            uri11
                        )
                        // The display name is the current time in milliseconds plus ".jpg", so two
                        // images handled within the same millisecond get the same name.
                        val displayName = Date().time.toString() + ".jpg"
                        imageViewHolder.filePaths.add(0, displayName)
                        imageViewHolder.fileNames.add(0, uri11.toString())
                        imageViewHolder.adapter!!.notifyDataSetChanged()
                        imageViewHolder.updateGridLayout()
                        val SelectedImagePath = uri11.path
                        val actuPhotoName =
                            SelectedImagePath!!.substring(SelectedImagePath.lastIndexOf('/') + 1)
                        try {
                            FileUtils.prepareFile(imageViewHolder.activity!!, file)
                            imageViewHolder.addFile(file)
                        } catch (e: Exception) {
                            AndroidDesignHelper.showStatusToast(
                                imageViewHolder.activity!!.applicationContext,
                                e.toString(),
                                3
                            )
                        }
                    } catch (e: Exception) {
                        AndroidDesignHelper.showStatusToast(
                            imageViewHolder.activity!!.applicationContext,
                            e.toString(),
                            3
                        )
                    }
                }
            }
        }
    }
}
