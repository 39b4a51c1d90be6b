/*
 * Handles clicks on the rows of the project attachment list and acts on the shared
 * PartnerProfileAddProjectActivity. Event 6 opens a bottom sheet for choosing where to pick a new
 * file from. Event 3000 retries the upload of the file at the clicked position. Event 4 opens a
 * preview dialog that leads to delete confirmation. The activity's uploadFiles list,
 * bottomSheetDialog, binding and listeners are read or written in place, so this listener must
 * only be attached after the activity has set up uploadFiles.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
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

class AttachmentListClickListener(private val addProjectActivity: PartnerProfileAddProjectActivity) :
    RecyclerViewClickListener
{

    // The eventId chosen by the caller selects the action, and position indexes
    // addProjectActivity.uploadFiles. Any eventId other than 6, 3000 or 4 does nothing.
    override fun onRecyclerItemClick(
        view: View,
        position: Int,
        eventId: Int
    ) {
         when (eventId) {
            6->{
                // The picker opens only while uploadFiles holds ten or fewer entries. With more, a
                // type-2 status toast is shown instead.
                if (addProjectActivity.uploadFiles!!.size <= 10) {
                    // When the permission helper returns false, this click ends without opening
                    // anything.
                    if ( HelperDataBundle.checkAndRequestStoragePermissions(
                            addProjectActivity
                        )
                    ) {
                        // This flag is set in a shared static field before the sheet opens, so
                        // other code can tell which screen started the upload.
                        MandatoryPlans.fromWhereUpload = "MODEL"
                        // The dialog is stored on the activity rather than held locally, so other
                        // code on the activity can reach and dismiss it later.
                        addProjectActivity.bottomSheetDialog = BottomSheetDialog(
                            addProjectActivity,
                            R.style.mydialog
                        )
                        val bottomSheetLayout = LayoutInflater.from(addProjectActivity)
                            .inflate(R.layout.dialog_box_image_pdf_list, null)
                        addProjectActivity.bottomSheetDialog!!.setContentView(bottomSheetLayout)
                        addProjectActivity.bottomSheetDialog!!.show()
                        val selectPickerApp = bottomSheetLayout
                            .findViewById<RecyclerView>(R.id.lst_selct_file_apps)
                        // The adapter lists the activity's pickerAppItems and hands picks to
                        // imageDeleteListener. It is built fresh on every click.
                        val learnTopicSelectionAdapter: RecyclerView.Adapter<*> =
                            CustomImagePdfAdapter(
                                addProjectActivity.pickerAppItems,
                                addProjectActivity.imageDeleteListener, addProjectActivity
                            )
                        selectPickerApp.adapter = learnTopicSelectionAdapter
                        learnTopicSelectionAdapter.notifyDataSetChanged()
                        // Cancelling the sheet, which includes a touch outside it as enabled
                        // below, is handled by ProjectSheetCancelListener.
                        addProjectActivity.bottomSheetDialog!!.setOnCancelListener(
                            ProjectSheetCancelListener(addProjectActivity)
                        )
                        addProjectActivity.bottomSheetDialog!!.setCanceledOnTouchOutside(true)
                    }
                } else
                    AndroidDesignHelper.showStatusToast(
                        addProjectActivity, addProjectActivity.resources.getString(/* id = */
                            R.string.msg_no_upload_more_than_ten_file
                        ),/* type = */
                        2
                    )
            }
            3000->{
                try {
                    // The continue button is disabled and greyed out while the retried upload
                    // runs, so the form cannot be submitted with a file still pending.
                    addProjectActivity.binding.continueButton.isEnabled =
                        false
                    addProjectActivity.binding.continueButton.setBackgroundResource(
                        R.drawable.button_rounded_background_grey
                    )
                    // The earlier URL and failure flag are cleared on the list entry, so the
                    // adapter refresh below shows the file as in progress rather than failed.
                    addProjectActivity.uploadFiles!![position]
                        .uploadURL = ""
                    addProjectActivity.uploadFiles!![position]
                        .isUploadFailed = ""
                    // The adapter refresh is posted to the UI thread through the CleverTap
                    // utility. This lets this path run even when the click arrives off the main
                    // thread.
                    com.clevertap.android.sdk.Utils.runOnUiThread(
                        ProjectAdapterNotifyTask(
                            addProjectActivity
                        )
                    )
                    // A fresh UploadFileModal is built for the retry, copying only path, name, uri
                    // and id from the list entry, with the URL and failure fields empty.
                    val uploadFileToSave = UploadFileModal()
                    uploadFileToSave.isUploadFailed = ""
                    uploadFileToSave.uploadURL = ""
                    uploadFileToSave
                        .filePath = addProjectActivity.uploadFiles!![position]
                        .filePath
                    uploadFileToSave
                        .fileName = addProjectActivity.uploadFiles!![position]
                        .fileName
                    uploadFileToSave
                        .fileUri = addProjectActivity.uploadFiles!![position]
                        .fileUri
                    // The extension is read from the file URI. MimeTypeMap returns an empty string
                    // when it finds none, for example for a content URI with no dot suffix, and
                    // the check below then skips the upload.
                    uploadFileToSave
                        .fileExtension = MimeTypeMap.getFileExtensionFromUrl(
                        addProjectActivity.uploadFiles!![position]
                            .fileUri
                    )

                    uploadFileToSave
                        .id = addProjectActivity.uploadFiles!![position]
                        .id

                    if (uploadFileToSave
                            .fileExtension.length > 0
                    ) {
                        /* upload an file */
                        val imageUploader = UploadFile(
                            addProjectActivity,
                            uploadFileToSave,
                            UploadFile.ModuleName.PROJECT_DETAILS
                        )
                        // The upload starts here, and the result listener is registered on the
                        // same uploader in the next call.
                        imageUploader.compressAndUpload()
                        imageUploader.setUploadFileListeners(
                            CertificateImageViewListener(
                                addProjectActivity
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception, such as an index past the end of uploadFiles, is only
                    // printed, and the continue button stays disabled.
                    e.printStackTrace()
                }
            }
            4->{
                // This path is used both to choose the renderer and as the load source.
                val imagePath = addProjectActivity.uploadFiles!![position]
                    .filePath
                val dialog = Dialog(addProjectActivity)
                dialog.setContentView(R.layout.delete_attach_image_dialog)
                val dialogWindow = dialog.window!!
                dialogWindow.setLayout(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                dialogWindow.setGravity(Gravity.CENTER)
                dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                val messageTextView: TextView =
                    dialog.findViewById(R.id.txt_popup_message)
                val iconImageView =
                    dialog.findViewById<ImageView>(R.id.img_icon)
                // The PDF test is a plain substring check on filePath. For example,
                // "/files/report.pdf" goes to the PDF branch, and so does "/files/a.pdf.jpg".
                if (!addProjectActivity.uploadFiles!![position].filePath.contains(
                        ".pdf"
                    )
                ) {
                    // Characters at or below a space are trimmed before the check. A path of only
                    // blanks loads nothing, and the icon keeps its layout default.
                    if (imagePath.trim { it <= ' ' }.isNotEmpty())
                    {
                        try {
                            Glide.with(addProjectActivity)
                                .asBitmap()
                                .load(imagePath)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .override(720, 640).centerCrop().into(
                                    iconImageView
                                )
                        } catch (ex: Exception) {
                            // A synchronous failure while building the first request falls back to
                            // the placeholder drawable at the same size.
                            Glide.with(addProjectActivity)
                                .load(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .override(720, 640).centerCrop().into(
                                    iconImageView
                                )
                        }
                    }
                } else {
                    // The first page render from PDFHelper is handed to Glide as the model, with a
                    // full disk cache and the placeholder drawable on error.
                    val thumbnailImage = PDFHelper()
                    Glide.with(addProjectActivity)
                        .asDrawable()
                        .load(
                            thumbnailImage.renderPdfToBitmap(
                                Uri.parse(imagePath),
                                addProjectActivity
                            )
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.no_image_placeholder)
                        .override(720, 640)
                        .into(iconImageView)
                }
                // Tapping the message text opens delete confirmation for this position. The dialog
                // is passed along so that listener can close it.
                messageTextView.setOnClickListener(
                    ShowDeleteConfirmClickListener(
                        dialog,
                        addProjectActivity,
                        position
                    )
                )

                dialog.show()
            }

        }
    }
}
