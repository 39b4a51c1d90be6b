/*
 * Backs a list item where the user adds images and takes each one from picking to upload.
 * onImagePicked checks the picked file's size and opens the crop screen. A file that comes back is
 * passed to addFile, which puts a pending entry at the front of uploadModals, redraws the grid and
 * starts an upload. The upload callbacks find that entry by id and, on success, add a record to
 * the shared convertedImageUpload list. Each entry's state is held in two strings: empty uploadURL
 * and isUploadFailed mean pending, "true" means failed, and "false" with a URL means done.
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
import com.ralrenor.utecPartner.adapters.CertificateImageAdapter
import com.ralrenor.utecPartner.databinding.MandatoryItemUploadImagesBinding
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import com.ralrenor.utecPartner.models.ImagePdfDb
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData
import com.ralrenor.utecPartner.threed.utils.CommonUtils
import com.ralrenor.utecPartner.utils.PathUtil
import java.io.File

@Instrumented
class ImageViewHolder(@JvmField val binding: MandatoryItemUploadImagesBinding, @JvmField val activity: Activity) : RecyclerView.ViewHolder(binding.root) {

    @JvmField var photoFile: File? = null
    @JvmField val filePaths = ArrayList<String>()
    @JvmField val fileNames = ArrayList<String>()
    @JvmField val pdfDocs = ArrayList<ImagePdfDb>()
    @JvmField val intents = ArrayList<Intent>()
    /**
     * Entries for added files, newest at index 0. updateGridLayout and checkUploadStatus read this
     * list, and the upload callbacks search it by id.
     */
    @JvmField val uploadModals = ArrayList<UploadFileModal>()
    @JvmField val projectImages = ArrayList<ProjectImagesData>()
    @JvmField val uploadRequests = ArrayList<ProfileImageUploadRequest>()
    /**
     * Must be set before addFile runs, because addFile dereferences it with !!.
     */
    @JvmField var adapter: CertificateImageAdapter? = null
    @JvmField var bottomSheet: BottomSheetDialog? = null
    val onImageClickListener: RecyclerViewClickListener = ImagePdfClickListener(this)
    val onDeleteClickListener: RecyclerViewClickListener = ImageCaptureClickListener(this)
    /**
     * Entry count above which updateGridLayout switches the grid to three columns.
     */
    val initialSpanCount = 1
    /**
     * Column count, rewritten by updateGridLayout: 2 for zero or one entries, 3 for more.
     */
    var spanCount = 2
    @JvmField val uris = ArrayList<Uri>()

    /**
     * Sets the shared checkData flag when there are at least two entries and one with a positive
     * id is still pending, meaning it has no URL and no status. The method only ever sets the flag
     * to true. With zero or one entry it does nothing, so a lone pending upload leaves the flag as
     * it was.
     */
    fun checkUploadStatus() {

        if (this.uploadModals.size > 1) {
            for (i in uploadModals.indices) {
                if (uploadModals[i].id > 0 && uploadModals[i].uploadURL.isEmpty() && uploadModals[i].isUploadFailed.isEmpty()) {
                    checkData = true
                    return
                }
            }
        }
    }

    /**
     * Resolves the intent's data URI to a path and, if the file is within the size limit, wraps it
     * in an Image and opens the crop screen. The result returns to the activity's onActivityResult
     * under request code 2001.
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
            // Oversized files only produce the size-limit message, and no crop screen opens.
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.error_file_size_limit_reached, activity, 2)
        }
    }

    /**
     * The path is split on its last '/' and last '.', so /data/x/photo.jpg gives fileName
     * photo.jpg and name photo. The file name must contain a dot: with none, lastIndexOf returns
     * -1 and substring throws.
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
        // Callbacks find the entry by this id rather than by position, because later files are
        // inserted at index 0 and push older entries down.
        uploadFileModal.id = CommonUtils.getAutoGeneratedID()
        this.uploadModals.add(0, uploadFileModal)

        // The refresh, regrid and status check run before the upload starts, so the new entry
        // already counts as pending.
        adapter!!.notifyDataSetChanged()
        updateGridLayout()
        checkUploadStatus()
        GsonInstrumentation.toJson(Gson(), this.uploadModals)
        // If MimeTypeMap returns an empty extension, no upload starts, and the entry stays pending
        // with nothing to change it.
        if (uploadFileModal.fileExtension.isNotEmpty()) {
            val uploadFile = UploadFile(activity, uploadFileModal, UploadFile.ModuleName.INDEPENDENT_VR)
            uploadFile.compressAndUpload()
            uploadFile.setUploadFileListeners(object : UploadFileListener {
                override fun onFailed(uploadFileModal: UploadFileModal, id: Int) {
                    GsonInstrumentation.toJson(Gson(), uploadFileModal)
                    // If no entry has this id, nothing is changed, but the refresh is still
                    // posted.
                    for (i in uploadModals.indices) {
                        if (uploadModals[i].id == id) {
                            uploadModals[i].isUploadFailed = "true"
                            uploadModals[i].fileName = uploadFileModal.fileName
                            break
                        }

                    }
                    // Posting through runOnUiThread keeps view updates on the main thread,
                    // whichever thread the upload reports from.
                    com.clevertap.android.sdk.Utils.runOnUiThread(ImageRefreshAndUpdateRunnable(this@ImageViewHolder))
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
                            // The stored name joins the base name and the extension, so photo and
                            // jpg give photo.jpg.
                            s3UploadProfessional.fileName = "${uploadFileModal.fileName}.${uploadFileModal.fileExtension}"
                            // convertedImageUpload lives in the companion, so records from every
                            // ImageViewHolder collect in one list and stay there until it is
                            // reassigned or cleared.
                            convertedImageUpload.add(s3UploadProfessional)
                            break
                        }
                    }
                    GsonInstrumentation.toJson(Gson(), uploadModals)
                    com.clevertap.android.sdk.Utils.runOnUiThread(ImageRefreshRunnable(this@ImageViewHolder))
                }
            })
        }

    }

    /**
     * With two or more entries, the placeholder is hidden and the grid uses three columns. With
     * zero or one entry, the placeholder shows and the grid uses two. Each call installs a new
     * GridLayoutManager.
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

    /**
     * These values are shared by every instance and keep their values until reassigned.
     */
    companion object {
        var checkData: Boolean = false
        var checkForDataInput: Boolean = false
        var requestCode = 0
        var resultCode = 0
        /**
         * Reading data or from before they are assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var data: Intent
        lateinit var from: String
        var convertedImageUpload = ArrayList<S3DataUploadProfessional>()

        // The mandatory flag has no effect on image uploads.
        fun setMandatory(mandatory: Boolean) {
        }
    }
}
