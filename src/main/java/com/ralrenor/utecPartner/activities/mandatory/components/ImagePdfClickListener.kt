/*
 * Dispatches taps on the attachment grid by viewId: one branch resets an entry and uploads its
 * file again, one opens a bottom sheet listing pick sources, and one shows a delete dialog that
 * previews the tapped file. All three read and write the shared ImageViewHolder state
 * (uploadModals, fileNames, bottomSheet), which the capture listeners and the sheet's cancel
 * listener also use. Any other viewId is ignored.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralrenor.utecPartner.FileUpload.UploadFile
import com.ralrenor.utecPartner.FileUpload.UploadFileModal
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import com.ralrenor.utecPartner.utils.PDFHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

class ImagePdfClickListener(val holder: ImageViewHolder) : RecyclerViewClickListener {
    override fun onRecyclerItemClick(view: View?, position: Int, viewId: Int) {
        when(viewId){
            // The entry's upload URL and failure flag are cleared first, so the refresh and grid
            // update show it as pending; then a copy built from its path, name, URI and id is
            // uploaded.
            3000 -> {
                try {
                    holder. uploadModals[position].uploadURL = ""
                    holder. uploadModals[position].isUploadFailed = ""
                    com.clevertap.android.sdk.Utils.runOnUiThread(ImageRefreshRunnable(holder))
                    holder. updateGridLayout()
                    val model = UploadFileModal()
                    model.isUploadFailed = ""
                    model.uploadURL = ""
                    model.filePath = holder.uploadModals[position].filePath
                    model.fileName = holder.uploadModals[position].fileName
                    model.fileUri = holder.uploadModals[position].fileUri
                    // MimeTypeMap takes the extension from the URI's last segment, so a URI ending
                    // in a.jpg gives "jpg". A URI without such an extension gives an empty string,
                    // and the re-upload below is skipped.
                    model.fileExtension = MimeTypeMap.getFileExtensionFromUrl(holder.uploadModals[position].fileUri)
                    model.id = holder.uploadModals[position].id
                    holder.checkUploadStatus()


                    if (model.fileExtension.isNotEmpty()) {
                        val uploadFileManager = UploadFile(holder.activity, model,
                            UploadFile.ModuleName.INDEPENDENT_VR)
                        // The upload goes through the INDEPENDENT_VR module, and
                        // ImageViewHolderCertificateListener receives its callbacks with the same
                        // holder.
                        uploadFileManager.compressAndUpload()
                        uploadFileManager.setUploadFileListeners(ImageViewHolderCertificateListener(holder))
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                // fileNames also holds the adapter's trailing add slot, so 10 names are 9 files:
                // the sheet opens up to the tenth file and the toast appears after it.
                if (holder.fileNames.size <= 10) {
                    // When the media permission check returns false, this tap opens no sheet.
                    val permissionCheck = HelperDataBundle
                        .checkAndRequestMediaPermissions(holder.activity)

                    if (permissionCheck) {
                        MandatoryPlans.fromWhereUpload = "IMAGE"

                        // The sheet is kept on the holder so the capture listeners can cancel it
                        // once they launch the chosen intent.
                        holder.bottomSheet = BottomSheetDialog(holder.activity, R.style.mydialog)
                        val sheetView = LayoutInflater.from(holder.activity).inflate(R.layout.dialog_box_image_pdf_list, null)
                        holder.bottomSheet!!.setContentView(sheetView)
                        holder.bottomSheet!!.show()

                        val recyclerView = sheetView.findViewById<RecyclerView>(R.id.lst_selct_file_apps)
                        // The sheet's list is filled from holder.pdfDocs, and delete taps go to
                        // holder.onDeleteClickListener.
                        val adapter = CustomImagePdfAdapter(holder.pdfDocs, holder.onDeleteClickListener, holder.activity)
                        recyclerView.adapter = adapter
                        adapter.notifyDataSetChanged()
                        holder.bottomSheet!!.setOnCancelListener(ImageSheetCancelListener(holder))
                        holder.bottomSheet!!.setCanceledOnTouchOutside(true)
                    }
                } else
                {
                    Toast.makeText(holder.activity, holder.activity.getString(R.string.msg_no_upload_more_than_ten_file), Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                // Each fileNames entry is used directly as the preview source: it is parsed as a
                // URI for PDFs and passed to Glide as a string otherwise.
                val childArrayPosition = holder.fileNames[position]
                val dialog = Dialog(holder.activity)
                dialog.setContentView(R.layout.delete_attach_image_dialog)
                val window = dialog.window
                window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window?.setGravity(Gravity.CENTER)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                val text2 = dialog.findViewById<TextView>(R.id.txt_popup_message)
                val img_icon = dialog.findViewById<ImageView>(R.id.img_icon)
                // Any name containing ".pdf" anywhere, not only as its suffix, is rendered through
                // PDFHelper into a bitmap that Glide scales to 720x640.
                if (holder.fileNames[position].contains(".pdf")) {
                    val classLoader = PDFHelper()
                    Glide.with(holder.activity)
                        .asBitmap()
                        .load(classLoader.renderPdfToBitmap(Uri.parse(childArrayPosition), holder.activity))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.no_image_placeholder)
                        .override(720, 640)
                        .into(img_icon)
                } else {
                    // A name that is blank after trimming spaces and control characters leaves the
                    // icon without an image.
                    if (childArrayPosition.trim { it <= ' ' }.isNotEmpty()) {
                        try {
                            val glideRequestManager = Glide.with(holder.activity)
                            glideRequestManager.asDrawable().load(childArrayPosition)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .override(720, 640).centerCrop().into(img_icon)
                        } catch (e: java.lang.Exception) {
                            Glide.with(holder.activity).load(R.drawable.progress_animation_small)
                                .placeholder(R.drawable.no_image_placeholder)
                                .error(R.drawable.no_image_placeholder)
                                .override(720, 640).centerCrop()
                                .into(img_icon)
                        }

                    }
                }
                val finalDialog: Dialog = dialog
                // Tapping the message text hands the dialog and the tapped position to
                // ImageDeleteClickListener.
                text2.setOnClickListener(ImageDeleteClickListener(finalDialog, holder, position))
                dialog.show()
            }
        }
    }

}
