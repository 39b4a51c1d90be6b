/*
 * Handles a list item bound to MandatoryItemUploadModalsBinding, following the same pick, crop and
 * upload flow as ImageViewHolder. Added files become pending entries at the front of uploadModals.
 * Upload callbacks mark the entry by id and, on success, add a record to the shared
 * convertedDocsS3DataUpload list. Unlike the image holder, finding a pending upload also calls
 * HelperDataBundle.updateDataInputStatus, so the activity is told about it.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallery.multipleselection.models.Image
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.FileUpload.UploadFile
import com.ralrenor.utecPartner.FileUpload.UploadFileListener
import com.ralrenor.utecPartner.FileUpload.UploadFileModal
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.adapters.CertificateImageAdapter
import com.ralrenor.utecPartner.databinding.MandatoryItemUploadModalsBinding
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import com.ralrenor.utecPartner.models.ImagePdfDb
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData
import com.ralrenor.utecPartner.threed.utils.CommonUtils
import com.ralrenor.utecPartner.utils.PathUtil
import java.io.File

@Instrumented
class ModelViewHolder(@JvmField val binding: MandatoryItemUploadModalsBinding, @JvmField val activity: Activity) : RecyclerView.ViewHolder(binding.root) {

    @JvmField var photoFile: File? = null
    @JvmField val filePaths = ArrayList<String>()
    @JvmField val fileNames = ArrayList<String>()
    @JvmField val pdfDocs = ArrayList<ImagePdfDb>()
    @JvmField val intents = ArrayList<Intent>()
    /**
     * Entries are kept newest first. Status strings: empty means pending, "true" means failed,
     * "false" means uploaded.
     */
    @JvmField val uploadModals = ArrayList<UploadFileModal>()
    @JvmField val projectImages = ArrayList<ProjectImagesData>()
    @JvmField val uploadRequests = ArrayList<ProfileImageUploadRequest>()
    /**
     * Must be assigned before addFile, which calls notifyDataSetChanged on it through !!.
     */
    @JvmField var adapter: CertificateImageAdapter? = null

    @JvmField var bottomSheet: BottomSheetDialog? = null
    val onImageClickListener: RecyclerViewClickListener = ModelItemClickListener(this)
    val onDeleteClickListener: RecyclerViewClickListener = ModelCaptureClickListener(this)
    val initialSpanCount = 1
    var spanCount = 2
    @JvmField val uris = ArrayList<Uri>()

    /**
     * The check runs only with two or more entries. On the first pending entry with a positive id
     * it sets checkData, notifies the activity through HelperDataBundle, and returns. The flag is
     * never reset to false here.
     */
    fun checkUploadStatus() {
        if (this.uploadModals.size > 1) {
            for (i in uploadModals.indices) {
                if (uploadModals[i].id > 0 && uploadModals[i].uploadURL.isEmpty() && uploadModals[i].isUploadFailed.isEmpty()) {
                    checkData = true
                    HelperDataBundle.updateDataInputStatus(activity)
                    return
                }
            }
        }
    }

    /**
     * The picked URI becomes a file path. A file within the size limit goes to the crop screen,
     * and its result comes back under request code 2001.
     */
    fun onImagePicked(inRiData: Intent) {
        val images = ArrayList<Image>()
        val selectedPic = inRiData.data
        // Files larger than 10 MB are rejected.
        if (com.android.tools.r8.AppHelpers.getFileLength(PathUtil.getFilePathFromUri(activity, selectedPic)) / 1024 / 1024 <= 10) {
            val image = Image()
            image.path = PathUtil.getFilePathFromUri(activity, selectedPic)
            images.add(image)
            val intent = Intent(activity, MultipleImageCropActivity::class.java)
            intent.putParcelableArrayListExtra("images", images)
            activity.startActivityForResult(intent, 2001)
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.error_file_size_limit_reached, activity, 2)
        }
    }

    /**
     * For /files/scan.png, fileName becomes scan.png and name becomes scan. A name without a dot
     * makes lastIndexOf return -1, so substring throws.
     */
    fun addFile(file: File) {
        val fileUri = Uri.fromFile(file)
        val filePath = fileUri.path!!
        val fileName = filePath.substring(filePath.lastIndexOf('/') + 1)
        val name = fileName.substring(0, fileName.lastIndexOf('.'))

        val uploadFileModal = UploadFileModal()
        uploadFileModal.uploadURL = ""
        uploadFileModal.isUploadFailed = ""
        uploadFileModal.filePath = filePath
        uploadFileModal.fileName = name
        uploadFileModal.fileUri = fileUri.toString()
        uploadFileModal.fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
        uploadFileModal.id = CommonUtils.getAutoGeneratedID()
        // Inserting at index 0 shifts every earlier entry down by one, which is why the callbacks
        // below search by id.
        this.uploadModals.add(0, uploadFileModal)

        // The display and pending status are updated before the upload is started.
        adapter!!.notifyDataSetChanged()
        updateGridLayout()
        checkUploadStatus()
        GsonInstrumentation.toJson(Gson(), this.uploadModals)
        // If the extension is empty, the upload is skipped and the entry keeps empty status
        // fields.
        if (uploadFileModal.fileExtension.isNotEmpty()) {
            val uploadFile = UploadFile(activity, uploadFileModal, UploadFile.ModuleName.INDEPENDENT_VR)
            uploadFile.compressAndUpload()
            uploadFile.setUploadFileListeners(object : UploadFileListener {
                override fun onFailed(uploadFileModal: UploadFileModal, id: Int) {
                    GsonInstrumentation.toJson(Gson(), uploadFileModal)
                    // A failure only marks the matching entry; it adds nothing to
                    // convertedDocsS3DataUpload.
                    for (i in uploadModals.indices) {
                        if (uploadModals[i].id == id) {
                            uploadModals[i].isUploadFailed = "true"
                            uploadModals[i].fileName = uploadFileModal.fileName
                            break
                        }
                    }
                    com.clevertap.android.sdk.Utils.runOnUiThread(ModelListRefreshRunnable(this@ModelViewHolder))
                }

                override fun onSuccess(uploadFileModal: UploadFileModal, id: Int) {
                    GsonInstrumentation.toJson(Gson(), uploadFileModal)
                    for (i in uploadModals.indices) {
                        if (uploadModals[i].id == id) {
                            uploadModals[i].isUploadFailed = "false"
                            uploadModals[i].uploadURL = uploadFileModal.uploadURL
                            uploadModals[i].fileName = uploadFileModal.fileName
                            val s3UploadProfessional = S3DataUploadProfessional()
                            s3UploadProfessional.filePath = uploadFileModal.uploadURL
                            s3UploadProfessional.isUpdated = false
                            // For example, the name scan and the extension png give scan.png.
                            s3UploadProfessional.fileName = "${uploadFileModal.fileName}.${uploadFileModal.fileExtension}"
                            // This list is shared by all ModelViewHolder instances and keeps
                            // growing across successful uploads.
                            convertedDocsS3DataUpload.add(s3UploadProfessional)
                            break
                        }
                    }
                    GsonInstrumentation.toJson(Gson(), this@ModelViewHolder.uploadModals)
                    com.clevertap.android.sdk.Utils.runOnUiThread(ModelListRefreshTask(this@ModelViewHolder))
                }
            })
        }

    }

    /**
     * With more than one entry, the placeholder is hidden and the grid uses three columns;
     * otherwise the placeholder shows and the grid uses two. A fresh GridLayoutManager is set each
     * time.
     */
    fun updateGridLayout() {

        if (uploadModals.size > initialSpanCount) {
            binding.placeholderView.visibility = View.GONE
            spanCount = 3
        } else {
            binding.placeholderView.visibility = View.VISIBLE
            spanCount = 2
        }
        val layoutManager = GridLayoutManager(activity, spanCount)
        binding.recyclerView.layoutManager = layoutManager
    }

    companion object {
        var checkData: Boolean = false
        var checkForDataInput: Boolean = false
        var convertedDocsS3DataUpload = ArrayList<S3DataUploadProfessional>()
        var mandatory: Boolean = false
    }
}
