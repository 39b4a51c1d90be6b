/*
 * Reacts to clicks on the file grid of a ModelViewHolder, choosing the action by the click type.
 * Type 4 opens a delete-confirmation dialog with a preview of the file. Type 3000 resets a failed
 * upload entry and uploads it again. Type 6 opens a bottom sheet for adding files, within a count
 * limit. Every action reads and writes the holder's lists, dialogs and activity directly.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.clevertap.android.sdk.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrenor.utecPartner.FileUpload.UploadFile
import com.ralrenor.utecPartner.FileUpload.UploadFileModal
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import com.ralrenor.utecPartner.utils.PDFHelper

/**
 * Keeps no state. The position passed to each click is used as an index into the holder's
 * fileNames or uploadModals, so it must be valid for those lists.
 */
class ModelItemClickListener(private val modelViewHolder: ModelViewHolder) : RecyclerViewClickListener {
    override fun onRecyclerItemClick(v: View?, position: Int, type: Int) {
        when (type) {
            4 -> {// delete image
                // The fileNames entry is used as the preview source, passed to Glide as an image
                // source or parsed as a URI for a PDF.
                val imagePath: String = modelViewHolder.fileNames[position]
                val dialog = Dialog(modelViewHolder.activity)
                dialog.setContentView(R.layout.delete_attach_image_dialog)
                val window = dialog.window
                window!!.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.CENTER)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // A cancelable dialog can be dismissed with the back key without deleting
                // anything. Deletion happens only through the listener attached below.
                dialog.setCancelable(true)
                val cancelDialog = dialog.findViewById<TextView>(R.id.txt_popup_message)
                val imageIcon = dialog.findViewById<ImageView>(R.id.img_icon)
                // A PDF is recognised only by a ".pdf" ending on the stored string. Anything else
                // is treated as an image, and a blank string leaves the icon unchanged.
                if (!modelViewHolder.fileNames[position].endsWith(".pdf")) {
                    val hasTextToShow: Boolean =
                        imagePath.trim { it <= ' ' }.isNotEmpty()
                    if (hasTextToShow) {
                        try {
                            Glide.with(
                                modelViewHolder.activity!!
                            ).load(imagePath).placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder).override(720, 640)
                                .fitCenter().into(imageIcon)
                        } catch (e: java.lang.Exception) {
                            Glide.with(modelViewHolder.activity!!)
                                .load(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder).override(720, 640)
                                .fitCenter().into(imageIcon)
                        }
                    }
                } else {
                    // The PDF is rendered to a Bitmap synchronously on the calling thread before
                    // Glide receives it.
                    val pdfHelper = PDFHelper()
                    Glide.with(modelViewHolder.activity!!).asBitmap()
                        .load(
                            pdfHelper.renderPdfToBitmap(
                                Uri.parse(imagePath),
                                modelViewHolder.activity!!
                            )
                        ).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.no_image_placeholder).override(720, 640)
                        .into(imageIcon)
                }
                // The message text view acts as the confirm control. DeleteConfirmClickListener
                // receives the dialog and the position so it can remove the right entry.
                cancelDialog.setOnClickListener(
                    DeleteConfirmClickListener(dialog, modelViewHolder, position)
                )
                dialog.show()
            }

            3000 -> {    // Re-Upload image
                try {
                    // Clearing uploadURL and isUploadFailed returns the entry to its pending
                    // state. The adapter is then refreshed on the UI thread so the row no longer
                    // shows as failed.
                    modelViewHolder.uploadModals[position].uploadURL = ""
                    modelViewHolder.uploadModals[position].isUploadFailed = ""
                    Utils.runOnUiThread(ModelAdapterNotifier(modelViewHolder))
                    modelViewHolder.checkUploadStatus()

                    // A fresh UploadFileModal is built from the entry's path, name, URI and id, so
                    // the upload runs on a copy rather than on the object held in uploadModals.
                    val uploadImages = UploadFileModal()
                    uploadImages.isUploadFailed = ""
                    uploadImages.uploadURL = ""
                    uploadImages.filePath = modelViewHolder.uploadModals[position].filePath
                    uploadImages.fileName = modelViewHolder.uploadModals[position].fileName
                    uploadImages.fileUri = modelViewHolder.uploadModals[position].fileUri
                    // The extension comes from the URI text. For example, a URI ending in
                    // "photo.jpg" gives "jpg", while a URI with no extension gives an empty
                    // string, and no upload starts.
                    uploadImages.fileExtension =
                        MimeTypeMap.getFileExtensionFromUrl(modelViewHolder.uploadModals[position].fileUri)
                    uploadImages.id = modelViewHolder.uploadModals[position].id
                    modelViewHolder.checkUploadStatus()
                    if (uploadImages.fileExtension.isNotEmpty()) {
                        val uploadFile =
                            UploadFile(modelViewHolder.activity!!, uploadImages, UploadFile.ModuleName.INDEPENDENT_VR)
                        uploadFile.compressAndUpload()
                        // The listener is attached after compressAndUpload has been called on the
                        // same UploadFile.
                        uploadFile.setUploadFileListeners(ModelViewHolderCertificateListener(modelViewHolder))
                    }
                } catch (e: Exception) {
                    // Any failure, such as a position outside uploadModals, is only printed, and
                    // no message is shown to the user.
                    e.printStackTrace()
                }
            }

            6 -> {    // Add image
                // Allows the sheet while fileNames has 10 or fewer entries. For example, with 10
                // entries it opens, and with 11 it shows the limit toast.
                if (modelViewHolder.fileNames.size <= 10) {
                    if (HelperDataBundle.checkAndRequestUploadPermissions(modelViewHolder.activity)) {
                        // Records in shared static state that the upload was started from this
                        // model section, before the picker sheet opens.
                        MandatoryPlans.fromWhereUpload = "MODEL"
                        modelViewHolder.bottomSheet = BottomSheetDialog(
                            modelViewHolder.activity!!, R.style.mydialog
                        )
                        val bottomSheetView: View = LayoutInflater.from(modelViewHolder.activity).inflate(
                            R.layout.dialog_box_image_pdf_list,
                            null
                        )
                        modelViewHolder.bottomSheet!!.setContentView(bottomSheetView)
                        modelViewHolder.bottomSheet!!.show()
                        val selectPostApps =
                            bottomSheetView.findViewById<RecyclerView>(R.id.lst_selct_file_apps)
                        // The sheet lists the holder's pdfDocs, and each row reports clicks to the
                        // holder's onDeleteClickListener.
                        val appsLearnTopicAdapter = CustomImagePdfAdapter(
                            modelViewHolder.pdfDocs, modelViewHolder.onDeleteClickListener,
                            modelViewHolder.activity
                        )
                        selectPostApps.adapter = appsLearnTopicAdapter
                        appsLearnTopicAdapter.notifyDataSetChanged()
                        // Cancelling the sheet, including by a touch outside it, goes to
                        // ModelDialogCancelListener.
                        modelViewHolder.bottomSheet!!.setOnCancelListener(
                            ModelDialogCancelListener(
                                modelViewHolder
                            )
                        )
                        modelViewHolder.bottomSheet!!.setCanceledOnTouchOutside(true)
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(
                        modelViewHolder.activity,
                        modelViewHolder.activity!!.resources
                            .getString(R.string.msg_no_upload_more_than_ten_file),
                        2
                    )
                }
            }
        }
    }
}
