/*
 * Lets the user supply a logo (image or PDF), a firm name or a partner name in one RecyclerView
 * row, and keeps the shared checkData flag in line with the chosen option, calling
 * HelperDataBundle.updateDataInputStatus after each change. setData must run first: it builds the
 * adapter and the paired pickerItems and pickerIntents lists of gallery, file and camera apps, and
 * launchPicker starts whichever one the user taps. The hosting activity hands results back to
 * setActvtVrMultpleImgResults, which checks size and type, sends PDFs straight to
 * uploadChosenImageOrPdf and sends images through MultipleImageCropActivity first. Each upload
 * adds an entry to uploadFiles, a list shared with the adapter and the upload listeners, and its
 * outcome re-runs updateCheckData.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.gallery.multipleselection.models.Image
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity
import com.gallery.multipleselection.utill.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.FileUpload.UploadFile
import com.ralrenor.utecPartner.FileUpload.UploadFileListener
import com.ralrenor.utecPartner.FileUpload.UploadFileModal
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.LogoImageAdapter
import com.ralrenor.utecPartner.activities.UploadLogoImageListener
import com.ralrenor.utecPartner.activities.mandatory.api.model.SignatureData
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utecPartner.databinding.LogoFirmnameCaptureSrBinding
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import com.ralrenor.utecPartner.models.ImagePdfDb
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.FirmLogoObject
import com.ralrenor.utecPartner.threed.utils.CommonUtils
import com.ralrenor.utecPartner.utils.AppPreferences
import com.ralrenor.utecPartner.utils.PathUtil
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Random

/**
 * Everything in the companion object is static, so checkData, the chosen option and the names are
 * shared by every LogoViewHolder and outlive any one holder; each instance keeps its own lists,
 * adapter and flags.
 */
@Instrumented
class LogoViewHolder(
    @JvmField val binding: LogoFirmnameCaptureSrBinding,
    @JvmField val activity: Activity
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Path of the last PDF resolved from a picker result; images carry their path in the Image
     * sent to the crop screen instead.
     */
    private var filePath: String? = null
    /**
     * Created in setData and null before that, so each ?. call made earlier simply skips the list
     * refresh.
     */
    @JvmField var logoImageAdapter: LogoImageAdapter? = null
    /**
     * Cached result of the scan in updateCheckData, read only by its "logo" case.
     */
    private var hasUploadedFile = false
    /**
     * Stops setData from adding a second LiveData observer when it runs again on the same holder.
     */
    private var resultObserverAdded = false
    /**
     * Set when SignatureData already carries a firmLogo, so the logo option counts as filled
     * before any new upload.
     */
    @JvmField var hasFirmLogo = false
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Camera output file; launchPicker points it at externalCacheDir/pickImageResult.jpeg, the
     * same file setData passes to camera apps as their output URI, and the 1003 result reads the
     * photo back from it.
     */
    var mFileTemp: File? = null
    private var imageFileName: String? = null
    private val className: String = LogoViewHolder::class.java.simpleName
    /**
     * Paired with pickerItems: each app found in setData appends one entry to both lists, so a
     * tapped position selects the matching intent.
     */
    val pickerIntents = ArrayList<Intent>()
    /**
     * Path used for the single image when reading the cropped-camera result extra throws.
     */
    var pendingFileName: String = ""
    /**
     * Upload entries, newest first; this same list object goes to LogoImageAdapter and is edited
     * by the upload listeners, so each edit must be followed by notifyDataSetChanged.
     */
    @JvmField val uploadFiles = ArrayList<UploadFileModal>()
    @JvmField val pickerItems = ArrayList<ImagePdfDb>()
    @JvmField val itemClickListener = RecyclerViewClickListener { _, position, _ -> launchPicker(position) }
    private val PERMISSION_REQUEST_CODE = 1
    /**
     * fileNames and fileUris are prepended together at index 0 for each chosen file and both go to
     * the adapter, so their indexes stay aligned.
     */
    private val fileNames = ArrayList<String>()
    @JvmField val fileUris = ArrayList<String>()

    // Asks before removing the logo (action 4) and uploads a failed file again (action 3000)
    private val uploadLogoImageListener: UploadLogoImageListener = LogoUploadListener(this)

    /**
     * Unchecks the firm-name radio, disables its field and greys its label and text; the logo
     * radio's listener calls it when the logo option is checked.
     */
    fun disableFirmNameInput() {
        binding.radioUseFirmName.isChecked = false
        binding.edtUseFirmName.isEnabled = false
        binding.labelUseFirmName.setTextColor(Color.parseColor("#bcbcbd"))
        binding.edtUseFirmName.setTextColor(Color.parseColor("#bcbcbd"))
    }

    /**
     * Unchecks the logo option and clears checkData at once, then lays a grey overlay over
     * whatever the logo area shows: the per-item logo_disabled_view over an uploaded image, or
     * logoDisabledPlaceholder over the empty placeholder.
     */
    fun disableLogoInput() {
        binding.radioUseLogo.isChecked = false
        checkData = false
        HelperDataBundle.updateDataInputStatus(activity)
        // Looked up inside the RecyclerView's item views, so it stays null until an item
        // containing that id has been bound.
        val view: ImageView? = binding.mRecyclerView.findViewById(R.id.logo_disabled_view)
        val disabledImage = binding.logoDisabledPlaceholder
        binding.logoDisabledPlaceholder.isClickable = false
        // The overlay is shown only when an uploaded image is visible and the item view was found
        // while hidden; it is made non-clickable and disabled as it appears.
        if (binding.uploadedImage.visibility == View.VISIBLE && view != null && view.visibility == View.GONE) {
            view.visibility = View.VISIBLE
            view.isClickable = false
            view.isEnabled = false
        }
        if (binding.imgPlaceholder.visibility == View.VISIBLE) {
            binding.imgPlaceholder.isClickable = false
            if (disabledImage.visibility == View.GONE) {
                disabledImage.visibility = View.VISIBLE
                binding.logoDisabledPlaceholder.isClickable = false
            }
        } else if (disabledImage.visibility == View.VISIBLE) {
            // Reached when the empty placeholder is not showing, so its disabled counterpart is
            // hidden as well.
            disabledImage.visibility = View.GONE
        }
    }

    /**
     * Same as disableFirmNameInput, for the partner-name radio, field and label.
     */
    fun disablePartnerNameInput() {
        binding.radioUseYourName.isChecked = false
        binding.edtUseYourName.isEnabled = false
        binding.labelUseUrName.setTextColor(Color.parseColor("#bcbcbd"))
        binding.edtUseYourName.setTextColor(Color.parseColor("#bcbcbd"))
    }

    /**
     * Recomputes checkData for the option named by from ("partnerName", "firmName" or "logo") and
     * always ends by reporting through updateDataInputStatus. Any other value, such as an empty
     * deliverySignatureChoice, leaves checkData unchanged but still reports it.
     */
    fun updateCheckData(from: String) {
        // Only entries with a positive id, a non-empty URL and isUploadFailed "false" count as
        // uploaded. The list always ends with the adapter's blank placeholder, so with fewer
        // than two entries there is no file and hasUploadedFile is cleared.
        if (uploadFiles.size > 1) {
            val size = uploadFiles.size
            // Once two or more entries exist, the flag is only raised here and never lowered, so a
            // true from an earlier call stays until the list drops below two entries.
            for (index in 0 until size) {
                if (uploadFiles[index].id > 0 && uploadFiles[index].uploadURL.length > 0
                    && uploadFiles[index].isUploadFailed == "false"
                ) {
                    hasUploadedFile = true
                    break
                }
            }
        } else {
            hasUploadedFile = false
        }
        // The name cases test the raw length, so text of only spaces counts here, while the text
        // watchers in setData trim before testing.
        when (from) {
            "partnerName" -> checkData = binding.edtUseYourName.text.length > 0
            "logo" -> checkData = hasFirmLogo || hasUploadedFile
            "firmName" -> checkData = binding.edtUseFirmName.text.length > 0
        }
        HelperDataBundle.updateDataInputStatus(activity)
    }

    /**
     * METHOD to depending upon request code cope forward accordingly
     */
    fun setActvtVrMultpleImgResults(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 1002–1005 separate gallery, camera and the two crop results.
        if (requestCode == INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A picker may answer with clipData even for a single file; one item is processed,
            // more than one is refused with a toast, and zero items do nothing.
            val clipData = data.clipData
            if (clipData != null) {
                if (clipData.itemCount > 1) {
                    AndroidDesignHelper.showToast(
                        activity,
                        activity.resources.getString(R.string.msg_no_upload_more_than_ten_file), 2
                    )
                } else {
                    val images = ArrayList<Image>()
                    if (clipData.itemCount == 1) {
                        val uri = clipData.getItemAt(0).uri
                        val contentResolver = activity.contentResolver
                        // The extension comes from the MIME type reported by the content resolver,
                        // not from the file name: "application/pdf" gives "pdf" and "image/png"
                        // gives "png".
                        val extensionFromMimeType = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(contentResolver.getType(uri))
                        val fileName = AppPreferences.getDisplayName(activity, uri)
                        // PDFs skip cropping and are uploaded at once; images are collected for
                        // the crop screen below.
                        if (!TextUtils.isEmpty(extensionFromMimeType) && extensionFromMimeType!!.endsWith("pdf")) {
                            val pdfFileName = "$fileName.$extensionFromMimeType"
                            filePath = PathUtil.getFilePathFromUri(activity, uri)
                            val file = File(filePath!!)
                            // The limit uses whole MiB with integer division: 11,000,000 bytes
                            // gives 10 and passes, 11,534,336 bytes gives 11 and is refused, so
                            // anything under 11 MiB is accepted.
                            if (file.length() / 1024 / 1024 > 10L) {
                                AndroidDesignHelper.showToast(
                                    activity,
                                    activity.resources.getString(R.string.error_file_size_limit_reached), 2
                                )
                                return
                            }
                            // The URI and the display name plus extension (for example "report"
                            // and "pdf" giving "report.pdf") go to the front of the adapter's
                            // lists before the upload starts.
                            fileUris.add(0, uri.toString())
                            fileNames.add(0, pdfFileName)
                            binding.imgPlaceholder.visibility = View.GONE
                            binding.uploadedImage.visibility = View.VISIBLE
                            logoImageAdapter?.notifyDataSetChanged()
                            try {
                                FileUtils.scanMediaFile(activity, file)
                                val path = filePath!!
                                path.substring(path.lastIndexOf('/') + 1)
                                // A failure in scanning or uploading is shown as a toast with the
                                // exception text; the entries already added stay in the lists.
                                uploadChosenImageOrPdf(file)
                            } catch (e: Exception) {
                                AndroidDesignHelper.showToast(FacebookSdk.getApplicationContext(), e.toString(), 3)
                            }
                        } else if (!TextUtils.isEmpty(extensionFromMimeType)
                            && AppPreferences.hasImageExtension(extensionFromMimeType!!)
                        ) {
                            // Same whole-MiB limit, applied to the file path resolved from the
                            // URI; the image then carries that path, not the URI, to the crop
                            // screen.
                            if (File(PathUtil.getFilePathFromUri(activity, uri)).length() / 1024 / 1024 > 10L) {
                                AndroidDesignHelper.showToast(
                                    activity,
                                    activity.resources.getString(R.string.error_file_size_limit_reached), 2
                                )
                                return
                            }
                            val image = Image()
                            image.path = PathUtil.getFilePathFromUri(activity, uri)
                            images.add(image)
                        } else {
                            AndroidDesignHelper.showToast(
                                activity,
                                activity.resources.getString(R.string.msg_select_img_pdf_files), 2
                            )
                        }
                    }
                    // At most one image reaches this point; it goes to MultipleImageCropActivity
                    // and comes back under the 1004 code.
                    if (images.isNotEmpty()) {
                        if (images.size <= 1) {
                            val cropIntent = Intent(activity, MultipleImageCropActivity::class.java)
                            cropIntent.putParcelableArrayListExtra("images", images)
                            activity.startActivityForResult(cropIntent, INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE_MULTIPLE)
                        } else {
                            AndroidDesignHelper.showToast(
                                activity,
                                activity.resources.getString(R.string.msg_select_img_pdf_files), 2
                            )
                        }
                    }
                }
            } else if (data.data != null) {
                // Single result without clipData: the same PDF and image rules as above, except
                // that the image is handed to cropPickedImage.
                try {
                    if (data.data != null) {
                        val uri = data.data!!
                        val contentResolver = activity.contentResolver
                        val extensionFromMimeType = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(contentResolver.getType(uri))
                        val fileName = AppPreferences.getDisplayNameFromUri(activity, uri)
                        if (!TextUtils.isEmpty(extensionFromMimeType) && extensionFromMimeType!!.endsWith("pdf")) {
                            val pdfFileName = "$fileName.$extensionFromMimeType"
                            filePath = PathUtil.getFilePathFromUri(activity, uri)
                            val file = File(filePath!!)
                            if (file.length() / 1024 / 1024 > 10L) {
                                AndroidDesignHelper.showToast(
                                    activity,
                                    activity.resources.getString(R.string.error_file_size_limit_reached), 2
                                )
                                return
                            }
                            fileNames.add(0, pdfFileName)
                            fileUris.add(0, uri.toString())
                            binding.imgPlaceholder.visibility = View.GONE
                            binding.uploadedImage.visibility = View.VISIBLE
                            logoImageAdapter?.notifyDataSetChanged()
                            try {
                                FileUtils.scanMediaFile(activity, file)
                                val path = filePath!!
                                path.substring(path.lastIndexOf('/') + 1)
                                uploadChosenImageOrPdf(file)
                            } catch (e: Exception) {
                                AndroidDesignHelper.showToast(FacebookSdk.getApplicationContext(), e.toString(), 3)
                            }
                            // Ends the PDF case so it never reaches the image check below.
                            return
                        }
                        if (!TextUtils.isEmpty(extensionFromMimeType)
                            && AppPreferences.hasImageExtension(extensionFromMimeType!!)
                        ) {
                            cropPickedImage(data)
                        } else {
                            AndroidDesignHelper.showToast(
                                activity,
                                activity.resources.getString(R.string.msg_select_img_pdf_files), 2
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from resolving the URI, path or size is shown as a toast with
                    // its text.
                    AndroidDesignHelper.showToast(FacebookSdk.getApplicationContext(), e.toString(), 3)
                }
            }
        } else if (requestCode == INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE_MULTIPLE && resultCode == Activity.RESULT_OK && data != null) {
            // Cropped result of a gallery image; only a list of exactly one image is used.
            val images = data.getParcelableArrayListExtra<Image>("images")
            if (images!!.size == 1) {
                val file = File(images[0].path)
                val uri = Uri.fromFile(file)
                try {
                    FileUtils.scanMediaFile(activity, file)
                    // Name and URI go into the adapter lists first; the upload then prepends its
                    // own entry to uploadFiles.
                    val fileName = AppPreferences.getDisplayName(activity, uri)
                    fileNames.add(0, fileName)
                    fileUris.add(0, uri.toString())
                    logoImageAdapter?.notifyDataSetChanged()
                    binding.imgPlaceholder.visibility = View.GONE
                    binding.uploadedImage.visibility = View.VISIBLE
                    val path = uri.path
                    try {
                        FileUtils.scanMediaFile(activity, file)
                        path!!.substring(path.lastIndexOf('/') + 1)
                        uploadChosenImageOrPdf(file)
                    } catch (e: Exception) {
                        AndroidDesignHelper.showToast(FacebookSdk.getApplicationContext(), e.toString(), 3)
                    }
                } catch (e: Exception) {
                    AndroidDesignHelper.showToast(FacebookSdk.getApplicationContext(), e.toString(), 3)
                }
            }
        } else if (requestCode == INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            val images = ArrayList<Image>()
            // launchPicker set mFileTemp before the camera started; when there was no external
            // cache directory it is null and the result is ignored.
            val tempFile = mFileTemp
            if (tempFile != null) {
                try {
                    FileUtils.rotateImageIfRequired(tempFile)
                    BitmapFactory.Options().inJustDecodeBounds = true
                    if (tempFile.length() / 1024 / 1024 > 10L) {
                        AndroidDesignHelper.showToast(
                            activity,
                            activity.resources.getString(R.string.error_file_size_limit_reached), 2
                        )
                    } else {
                        // The captured file goes to the crop screen, whose result returns under
                        // code 1005 to the branch below.
                        val image = Image()
                        image.path = tempFile.path
                        images.add(image)
                        if (images.isNotEmpty()) {
                            if (images.size <= 1) {
                                val cropIntent = Intent(activity, MultipleImageCropActivity::class.java)
                                cropIntent.putParcelableArrayListExtra("images", images)
                                activity.startActivityForResult(
                                    cropIntent,
                                    INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE_MULTIPLE_CAMERA
                                )
                            } else {
                                AndroidDesignHelper.showToast(
                                    activity,
                                    activity.resources.getString(R.string.msg_select_img_pdf_files), 2
                                )
                            }
                        }
                    }
                } catch (e: IOException) {
                    AndroidDesignHelper.showToast(FacebookSdk.getApplicationContext(), e.toString(), 3)
                }
            }
        } else if (requestCode == INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE_MULTIPLE_CAMERA && resultCode == Activity.RESULT_OK) {
            // Cropped camera image: if reading the extra throws, one Image pointing at
            // pendingFileName is used instead; with no Intent at all the list is null and nothing
            // happens.
            var images: ArrayList<Image>? = ArrayList()
            if (data != null) {
                try {
                    images = data.getParcelableArrayListExtra("images")
                } catch (e: Exception) {
                    val image = Image()
                    image.id = 0L
                    image.isSelected = true
                    image.name = "test"
                    image.path = pendingFileName
                    images?.add(image)
                }
            } else {
                images = null
            }
            // Only the first image is used, even if the crop screen returns more.
            if (images != null && images.size > 0) {
                val file = File(images[0].path)
                val uri = Uri.fromFile(file)
                try {
                    FileUtils.scanMediaFile(activity, file)
                    MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
                    // The list name is the current time in milliseconds plus ".jpg" (for example
                    // 1700000000000.jpg) and is kept in imageFileName; the upload entry takes its
                    // name from the file path instead.
                    val fileName = Date().time.toString() + ".jpg"
                    imageFileName = fileName
                    fileNames.add(0, fileName)
                    fileUris.add(0, uri.toString())
                    logoImageAdapter?.notifyDataSetChanged()
                    binding.imgPlaceholder.visibility = View.GONE
                    binding.uploadedImage.visibility = View.VISIBLE
                    val path = uri.path
                    path!!.substring(path.lastIndexOf('/') + 1)
                    try {
                        FileUtils.scanMediaFile(activity, file)
                        uploadChosenImageOrPdf(file)
                    } catch (e: Exception) {
                        AndroidDesignHelper.showToast(FacebookSdk.getApplicationContext(), e.toString(), 3)
                    }
                } catch (e: Exception) {
                    AndroidDesignHelper.showToast(FacebookSdk.getApplicationContext(), e.toString(), 3)
                }
            }
        } else {
            // Any other result, including a cancelled pick, re-evaluates checkData for the current
            // choice.
            updateCheckData(deliverySignatureChoice)
        }
    }

    /**
     * Checks the picked image against the size limit, then sends its resolved path as a one-item
     * list to MultipleImageCropActivity. The result returns under the same code as the clipData
     * image route, so both gallery routes meet in the 1004 branch.
     */
    private fun cropPickedImage(intent: Intent) {
        val images = ArrayList<Image>()
        val data = intent.data
        if (File(PathUtil.getFilePathFromUri(activity, data)).length() / 1024 / 1024 > 10L) {
            AndroidDesignHelper.showToast(
                activity,
                activity.resources.getString(R.string.error_file_size_limit_reached), 2
            )
            return
        }
        val image = Image()
        image.path = PathUtil.getFilePathFromUri(activity, data)
        images.add(image)
        if (images.isNotEmpty()) {
            if (images.size <= 1) {
                val cropIntent = Intent(activity, MultipleImageCropActivity::class.java)
                cropIntent.putParcelableArrayListExtra("images", images)
                activity.startActivityForResult(cropIntent, INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE_MULTIPLE)
            } else {
                AndroidDesignHelper.showToast(
                    activity,
                    activity.resources.getString(R.string.msg_select_img_pdf_files), 2
                )
            }
        }
    }

    /**
     * METHOD to show upload progress of image on recyclerview
     */
    fun uploadChosenImageOrPdf(file: File) {
        // The entry name is the last path segment without its extension, so
        // /cache/1700000000000.jpg gives 1700000000000; a name with no dot makes substring throw,
        // and each caller catches that and shows it as a toast.
        val uri = Uri.fromFile(file)
        val path = uri.path!!
        val fileName = path.substring(path.lastIndexOf('/') + 1)
        val fileNameWithoutExtension = fileName.substring(0, fileName.lastIndexOf('.'))
        val modal = UploadFileModal()
        modal.uploadURL = ""
        // An empty isUploadFailed marks the entry as in progress: updateCheckData counts only
        // "false", and the listeners set "true" or "false".
        modal.isUploadFailed = ""
        modal.filePath = path
        modal.fileName = fileNameWithoutExtension
        modal.fileUri = uri.toString()
        modal.fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        // The listener callbacks find this entry again by this id; they update the first entry
        // whose id matches.
        modal.id = CommonUtils.getAutoGeneratedID()
        // Added at the front so the newest upload shows first, and added even when no upload
        // starts below.
        uploadFiles.add(0, modal)
        logoImageAdapter?.notifyDataSetChanged()
        GsonInstrumentation.toJson(Gson(), uploadFiles)
        // No upload starts when MimeTypeMap finds no extension in the file URI, and the entry then
        // stays in progress.
        if (modal.fileExtension.length > 0) {
            // Built for the INDEPENDENT_VR module; compressAndUpload starts the work and the
            // listener attached next receives onFailed or onSuccess with this modal's id.
            val uploadFile = UploadFile(activity, modal, UploadFile.ModuleName.INDEPENDENT_VR)
            uploadFile.compressAndUpload()
            uploadFile.setUploadFileListeners(object : UploadFileListener {
                // Marks the matching entry failed and copies the file name reported by the
                // uploader.
                override fun onFailed(uploadFileModal: UploadFileModal, fileId: Int) {
                    GsonInstrumentation.toJson(Gson(), uploadFileModal)
                    val size = uploadFiles.size
                    for (index in 0 until size) {
                        if (uploadFiles[index].id == fileId) {
                            uploadFiles[index].isUploadFailed = "true"
                            uploadFiles[index].fileName = uploadFileModal.fileName
                            break
                        }
                    }
                    com.clevertap.android.sdk.Utils.runOnUiThread {
                        logoImageAdapter?.notifyDataSetChanged()
                        // A failed upload does not count, so the current choice is re-evaluated.
                        updateCheckData(deliverySignatureChoice)
                    }
                }

                override fun onSuccess(uploadFileModal: UploadFileModal, fileId: Int) {
                    GsonInstrumentation.toJson(Gson(), uploadFileModal)
                    setUpdatedData("new")
                    // Records the name and URL of the latest successful upload in the shared
                    // firmLogoObjectForActivity, replacing any preloaded logo.
                    firmLogoObjectForActivity.fileName = uploadFileModal.fileName
                    firmLogoObjectForActivity.filePath = uploadFileModal.uploadURL
                    val size = uploadFiles.size
                    for (index in 0 until size) {
                        if (uploadFiles[index].id == fileId) {
                            uploadFiles[index].isUploadFailed = "false"
                            uploadFiles[index].uploadURL = uploadFileModal.uploadURL
                            uploadFiles[index].fileName = uploadFileModal.fileName
                            break
                        }
                    }
                    GsonInstrumentation.toJson(Gson(), uploadFiles)
                    if (binding.imgPlaceholder.visibility == View.VISIBLE) {
                        binding.imgPlaceholder.visibility = View.GONE
                    }
                    if (binding.uploadedImage.visibility == View.GONE) {
                        binding.uploadedImage.visibility = View.VISIBLE
                    }
                    com.clevertap.android.sdk.Utils.runOnUiThread {
                        logoImageAdapter?.notifyDataSetChanged()
                        // Passes "logo" rather than deliverySignatureChoice, so checkData is set
                        // from the logo state whichever option is chosen at that moment.
                        updateCheckData("logo")
                    }
                }
            })
        }
    }

    /**
     * Seeded with the current time: nextInt(2) gives 0 or 1, so the base is 10000 or 20000, and
     * adding nextInt(10000) yields 10000 to 29999 (draws of 1 and 4321 give 24321). Two calls in
     * the same millisecond return the same value.
     */
    fun getAutoGeneratedID(): Int {
        val random = Random(System.currentTimeMillis())
        val base = (random.nextInt(2) + 1) * 10000
        return random.nextInt(10000) + base
    }

    // Starts the picker app chosen from the list; camera apps report back with their own request code
    private fun launchPicker(position: Int) {
        // position indexes pickerIntents directly, so it must come from a list laid out in the
        // same order as pickerItems.
        val pickerIntent = pickerIntents[position]
        if (pickerIntent.action == "android.media.action.IMAGE_CAPTURE") {
            // Must name the same cache file that setData put in the camera intents' output extra,
            // because the 1003 branch reads the photo from here.
            mFileTemp = activity.externalCacheDir?.let { File(it.path, "pickImageResult.jpeg") }
            activity.startActivityForResult(pickerIntent, INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE_CAMERA)
        } else {
            activity.startActivityForResult(pickerIntent, INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE)
        }
    }

    /**
     * Sets mandatory and, only while MandatoryPlans.forLogo or MandatoryPageActivity.forLogo is 1,
     * builds the adapter, picker lists, prefilled names and logo, and all listeners. Both flags
     * are then cleared, so later calls skip that setup; the observer, overlay and checkData steps
     * at the end run on every call. getPackageInfo throws NameNotFoundException if a listed
     * package cannot be found, and that exception leaves this method.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun setData(data: SignatureData) {
        mandatory = true
        HelperDataBundle.updateDataInputStatus(activity)
        // Each label is built as HTML with the name in one colour and a trailing asterisk in
        // another.
        binding.labelUseFirmName.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + activity.resources.getString(R.string.str_firm_name)
                    + "</font> <font color=#F34A04>*</font>"
        )
        binding.labelUseUrName.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + activity.resources.getString(R.string.str_your_name)
                    + "</font> <font color=#F34A04>*</font>"
        )
        if (MandatoryPlans.forLogo == 1 || MandatoryPageActivity.forLogo == 1) {
            MandatoryPlans.forLogo = 0
            MandatoryPageActivity.forLogo = 0
            // A result other than 0 (PERMISSION_GRANTED) adds the permission to a single combined
            // request; nothing here waits for the user's answer.
            val cameraPermission = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA")
            val storagePermission =
                ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
            val mediaImagesPermission =
                ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES")
            val permissions = ArrayList<String>()
            if (cameraPermission != 0) {
                permissions.add("android.permission.CAMERA")
            }
            if (storagePermission != 0) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            if (mediaImagesPermission != 0) {
                permissions.add("android.permission.READ_MEDIA_IMAGES")
            }
            if (permissions.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), PERMISSION_REQUEST_CODE)
            }
            // Two-column grid; the adapter receives the same lists this holder changes, so later
            // changes need only notifyDataSetChanged.
            val manager = GridLayoutManager(activity, 2)
            binding.mRecyclerView.layoutManager = manager
            val adapter = LogoImageAdapter(
                activity, fileUris, uploadLogoImageListener, fileNames, uploadFiles, "logoViewHolder"
            )
            logoImageAdapter = adapter
            binding.mRecyclerView.adapter = adapter
            logoImageAdapter?.notifyDataSetChanged()

            // Gallery apps are found with GET_CONTENT for JPEG or PNG; if none resolve, PICK is
            // tried, and whichever intent is used becomes the template copied for each app.
            val intent = Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            val mimeTypes = arrayOf("image/jpeg", "image/png")
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false)
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
            var queryIntent = intent
            var resolveInfos = activity.packageManager.queryIntentActivities(intent, 0)
            if (resolveInfos.size == 0) {
                val pickIntent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickIntent.type = "image/*"
                pickIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false)
                pickIntent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                resolveInfos = activity.packageManager.queryIntentActivities(pickIntent, 0)
                queryIntent = pickIntent
            }
            // Each resolved app adds one ImagePdfDb to pickerItems and one copy of the intent,
            // pinned to that app's component, to pickerIntents.
            for (info in resolveInfos) {
                val db = ImagePdfDb()
                val packageInfo = activity.packageManager.getPackageInfo(info.activityInfo.packageName, 0)
                val applicationInfo = activity.packageManager.getApplicationInfo(info.activityInfo.packageName, 0)
                db.appname = activity.packageManager.getApplicationLabel(applicationInfo).toString()
                val activityInfo = info.activityInfo
                db.packageName = activityInfo.packageName
                // versionCode is filled with the activity's icon resource id and versionName with
                // the activity class name.
                db.versionCode = activityInfo.iconResource
                db.versionName = info.activityInfo.name
                if (packageInfo != null) {
                    db.icon = packageInfo.applicationInfo.loadIcon(activity.packageManager)
                }
                pickerItems.add(db)
                val pickerIntent = Intent(queryIntent)
                pickerIntent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                pickerIntent.setPackage(info.activityInfo.packageName)
                pickerIntents.add(pickerIntent)
            }
            // On Android 11 and later an extra "Files" entry is added whose intent is a plain copy
            // of the GET_CONTENT intent with no component, so the system resolves it when
            // launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val db = ImagePdfDb()
                db.icon = activity.resources.getDrawable(R.drawable.open_files)
                db.appname = "Files"
                db.versionName = "1"
                db.packageName = "com.files"
                val filesIntent = Intent(intent)
                pickerItems.add(db)
                pickerIntents.add(filesIntent)
            }
            val externalCacheDir = activity.externalCacheDir
            // Camera apps are told to write to externalCacheDir/pickImageResult.jpeg through this
            // app's FileProvider; with no external cache directory no output extra is set.
            val outputUri: Uri? = if (externalCacheDir != null) {
                FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".fileprovider",
                    File(externalCacheDir.path, "pickImageResult.jpeg"))
            } else {
                null
            }
            val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
            // Camera entries come after the gallery ones; launchPicker tells them apart by the
            // IMAGE_CAPTURE action.
            for (info in activity.packageManager.queryIntentActivities(captureIntent, 0)) {
                val db = ImagePdfDb()
                val packageInfo = activity.packageManager.getPackageInfo(info.activityInfo.packageName, 0)
                val applicationInfo = activity.packageManager.getApplicationInfo(info.activityInfo.packageName, 0)
                db.appname = activity.packageManager.getApplicationLabel(applicationInfo).toString()
                val activityInfo = info.activityInfo
                db.packageName = activityInfo.packageName
                db.versionCode = activityInfo.iconResource
                db.versionName = info.activityInfo.name
                if (packageInfo != null) {
                    db.icon = packageInfo.applicationInfo.loadIcon(activity.packageManager)
                }
                pickerItems.add(db)
                val cameraIntent = Intent(captureIntent)
                cameraIntent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                cameraIntent.setPackage(info.activityInfo.packageName)
                if (outputUri != null) {
                    cameraIntent.putExtra("output", outputUri)
                }
                pickerIntents.add(cameraIntent)
            }
            // Prefills both names from SignatureData, falling back to
            // HelperDataBundle.getDisplayName for the partner name; the text watchers are attached
            // only further down, so the shared names are assigned directly here.
            try {
                if (!TextUtils.isEmpty(data.firmName)) {
                    binding.edtUseFirmName.setText(data.firmName)
                    firmName = data.firmName.toString()
                }
                if (!TextUtils.isEmpty(data.partnerName)) {
                    binding.edtUseYourName.setText(data.partnerName)
                    yourName = data.partnerName.toString()
                } else {
                    binding.edtUseYourName.setText(HelperDataBundle.getDisplayName(activity))
                    yourName = HelperDataBundle.getDisplayName(activity)
                }
                // An existing logo URL becomes an already uploaded entry with no id set, so a path
                // ending /acme.png gives the name acme. A name with no dot throws, and the empty
                // catch then skips the remaining prefill steps.
                if (!TextUtils.isEmpty(data.firmLogo)) {
                    hasFirmLogo = true
                    val path = Uri.parse(data.firmLogo).path!!
                    val logoFileName = path.substring(path.lastIndexOf('/') + 1)
                    val logoNameWithoutExtension = logoFileName.substring(0, logoFileName.lastIndexOf('.'))
                    val firmLogoObject = firmLogoObjectForActivity
                    firmLogoObject.fileName = logoNameWithoutExtension
                    firmLogoObject.filePath = data.firmLogo
                    val modal = UploadFileModal()
                    modal.isUploadFailed = "false"
                    modal.uploadURL = data.firmLogo
                    modal.fileName = logoNameWithoutExtension
                    uploadFiles.add(0, modal)
                    if (binding.imgPlaceholder.visibility == View.VISIBLE) {
                        binding.imgPlaceholder.visibility = View.GONE
                    }
                    if (binding.logoDisabledPlaceholder.visibility == View.VISIBLE) {
                        binding.logoDisabledPlaceholder.visibility = View.GONE
                    }
                    if (binding.uploadedImage.visibility == View.GONE) {
                        binding.uploadedImage.visibility = View.VISIBLE
                    }
                }
                logoImageAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
            }
            // All four name labels and fields start grey until an option is checked.
            binding.labelUseUrName.setTextColor(Color.parseColor("#bcbcbd"))
            binding.edtUseYourName.setTextColor(Color.parseColor("#bcbcbd"))
            binding.labelUseFirmName.setTextColor(Color.parseColor("#bcbcbd"))
            binding.edtUseFirmName.setTextColor(Color.parseColor("#bcbcbd"))
            // Tapping the description toggles the logo radio, which fires the listener below.
            binding.descUseLogo.setOnClickListener {
                binding.radioUseLogo.isChecked = !binding.radioUseLogo.isChecked
            }
            binding.logoCaptureSampleCta.setOnClickListener(LogoSampleClickListener(this))
            binding.imgPlaceholder.setOnClickListener(LogoPickerClickListener(this))
            // Only one of logo, firm name and partner name can be chosen at a time
            binding.radioUseLogo.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    disableFirmNameInput()
                    disablePartnerNameInput()
                    // optionCheck records that an option has been chosen, so later setData calls
                    // re-run updateCheckData for deliverySignatureChoice.
                    optionCheck = true
                    deliverySignatureChoice = "logo"
                    binding.imgPlaceholder.isClickable = true
                    binding.logoDisabledPlaceholder.visibility = View.GONE
                    updateCheckData("logo")
                } else {
                    disableLogoInput()
                }
            }
            // These two are unchecked only by the other options' disable calls; checking one also
            // gives its label and field back their enabled colour.
            binding.radioUseFirmName.setOnCheckedChangeListener(FirmNameCheckedListener(this))
            binding.radioUseYourName.setOnCheckedChangeListener(PartnerNameToggleListener(this))
            // Keeps the shared yourName equal to the trimmed field text, and sets checkData true
            // only when that text is non-empty and this radio is checked; any change while the
            // radio is unchecked sets checkData false.
            binding.edtUseYourName.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    yourName = binding.edtUseYourName.text.toString().trim()
                    checkData = binding.edtUseYourName.text.trim().length > 0
                            && binding.radioUseYourName.isChecked
                    HelperDataBundle.updateDataInputStatus(activity)
                }

                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            // Same rules for the firm name and its own radio.
            binding.edtUseFirmName.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    firmName = binding.edtUseFirmName.text.toString().trim()
                    checkData = binding.edtUseFirmName.text.trim().length > 0
                            && binding.radioUseFirmName.isChecked
                    HelperDataBundle.updateDataInputStatus(activity)
                }

                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }
        // Each picker or camera result that the hosting activity reports here is handed to
        // setActvtVrMultpleImgResults.
        if (activity.localClassName.contains("MandatoryPlans")) {
            // The value is set before observing, and LiveData gives a newly added observer the
            // latest value once it is active, so the observer also receives "IAmOld".
            HelperDataBundle.imageCheckAddedOrNotLogo.setValue("IAmOld")
            if (!resultObserverAdded) {
                resultObserverAdded = true
                HelperDataBundle.imageCheckAddedOrNotLogo.observe(activity as MandatoryPlans, LogoUpdateObserver(this))
            }
        }
        if (activity.localClassName.contains("MandatoryPageActivity")) {
            HelperDataBundle.imageCheckAddedOrNotLogo.setValue("IAmOld")
            if (!resultObserverAdded) {
                resultObserverAdded = true
                HelperDataBundle.imageCheckAddedOrNotLogo.observe(activity as MandatoryPageActivity, LogoResultObserver(this))
            }
        }
        // disableLogoInput clears checkData even when another option is chosen, so the optionCheck
        // step after it recomputes checkData for the current choice.
        if (!binding.radioUseLogo.isChecked) {
            disableLogoInput()
        }
        if (optionCheck) {
            updateCheckData(deliverySignatureChoice)
        }
    }

    companion object {
        /**
         * 1002 and 1003 are results from the chosen picker or camera app; 1004 and 1005 come back
         * from MultipleImageCropActivity for gallery and camera images respectively.
         */
        private const val INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE = 1002
        private const val INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE_CAMERA = 1003
        private const val INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE_MULTIPLE = 1004
        private const val INDEPENDENT_LOGO_CAPTURE_REQUEST_CODE_MULTIPLE_CAMERA = 1005

        var resultCode = 0
        var requestCode = 0
        lateinit var data: Intent
        lateinit var from: String
        var checkForDataInput = false
        /**
         * True when the chosen option has usable input; written by updateCheckData,
         * disableLogoInput and both text watchers.
         */
        var checkData = false
        @JvmField var optionCheck = false
        var mandatory = false
        var convertedImageUpload = ArrayList<S3DataUploadProfessional>()
        /**
         * Holds the name and URL of the preloaded logo or, after an upload succeeds, of the latest
         * upload.
         */
        var firmLogoObjectForActivity = FirmLogoObject()
        var firmName = ""
        var yourName = ""
        /**
         * Key of the chosen option passed to updateCheckData; this class sets only "logo", and the
         * key stays empty until an option is chosen.
         */
        @JvmField var deliverySignatureChoice = ""

        fun setUpdatedData(updatedData: String) {
        }
    }
}
