/*
 * Collects a partner's display name and profile photo, uploads the photo, and posts the name
 * together with the other personal details held in personalDetails. onCreate requests the stored
 * personal details. It also builds a picker made of two parallel lists: display rows in
 * imagePdfList and launch intents in intentList. Tapping the empty photo shows those rows in a
 * bottom sheet, and the chosen intent's result comes back to onActivityResult. That method sends
 * images through MultipleImageCropActivity and passes each cropped file, or a picked PDF, to
 * uploadSelectedImage. The upload callbacks fill uploadDataList and profileImageUrl, and
 * updateSubmitButton uses that URL and the name field to decide whether continue can be pressed.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.share.internal.ShareContentValidation
import com.gallery.multipleselection.models.Image
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity
import com.gallery.multipleselection.utill.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ralrenor.utecPartner.FileUpload.UploadFile
import com.ralrenor.utecPartner.FileUpload.UploadFileListener
import com.ralrenor.utecPartner.FileUpload.UploadFileModal
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.BaseActivity
import com.ralrenor.utecPartner.activities.ProfilePictureFullScreenActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityBasicInfoPartnerProfileBinding
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import com.ralrenor.utecPartner.listeners.UtecServiceResponseListener
import com.ralrenor.utecPartner.models.ImagePdfDb
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.BaseResponseNew
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfilePicRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PersonalDetailsModel
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetPartnerPersonalDetailsRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerPersonalDetailsRequestNew
import com.ralrenor.utecPartner.utils.AppConstants
import com.ralrenor.utecPartner.utils.AppPreferences
import com.ralrenor.utecPartner.utils.PathUtil
import java.io.File
import java.io.IOException
import java.util.Random

/**
 * The activity is its own View.OnClickListener, so every view wired in onCreate is handled in
 * onClick by its id.
 */
class BasicInfoPartnerProfileActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any listener is registered; the result, click and upload
     * handlers all reach the views through it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivityBasicInfoPartnerProfileBinding
    /**
     * Set just before the camera is launched with request code 2 and read back when that result
     * arrives; the request-2 branch uses it to know which file the camera wrote.
     */
    var capturedImageFile: File? = null
    /**
     * Holds the file path of the most recent PDF taken from the picker, in either the
     * multi-selection or the single-selection branch.
     */
    private var selectedFilePath: String? = null
    /**
     * Decides what back does: true shows the helper's back alert, false finishes the activity at
     * once.
     */
    @JvmField var shouldShowHelper: Boolean = false
    /**
     * Empty means no photo has been uploaded successfully. It is set from the upload URL on
     * success and cleared on delete, on failure and at the start of a new upload. It enables
     * continue, and it decides whether tapping the photo opens the picker or the full-screen view.
     */
    @JvmField var profileImageUrl: String = ""
    /**
     * Holds at most one entry, because the upload callbacks add when it is empty and otherwise
     * replace index 0. It is cleared before every upload and on delete, and it becomes the payload
     * of uploadProfilePicture.
     */
    @JvmField var uploadDataList: MutableList<S3DataUploadUpdateProfile> = mutableListOf()
    /**
     * Starts empty. Entries are added only in onCreate, always in the same step as the matching
     * row in imagePdfList, so the adapter position a user taps is a valid index here.
     */
    val intentList = MutableList<Intent>(0) { Intent() }
    /**
     * Display rows for the picker sheet, parallel to intentList and in the same order: camera apps
     * first, then matching gallery apps, then the Files row on API 30 and above.
     */
    private val imagePdfList: ArrayList<ImagePdfDb> = ArrayList()
    /**
     * Request code for the gallery and Files intents; the other codes that onActivityResult checks
     * (2, 203, 2001, 2003) are written as literals.
     */
    val PICK_REQUEST_CODE = 1
    /**
     * Holds the model from the last failed upload so that the retry button can resend the same
     * file with the same id. The retry path then overwrites it with the successful model.
     */
    @JvmField var pendingUploadFile: UploadFileModal = UploadFileModal()
    /**
     * Created each time the picker is opened and set back to null when the sheet is cancelled.
     * imageSelectListener dismisses it through !!, so a tap can only come while a sheet exists.
     */
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Its email, dob, languageSpoken, alternate number, documents and social connection are copied
     * into the post that continue sends. The request carries whatever this object holds at the
     * moment the button is pressed.
     */
    var personalDetails : PersonalDetailsModel = PersonalDetailsModel()

    /**
     * Handles taps on a picker row by launching intentList at the tapped position. Capture intents
     * get a fresh output file and request code 2; all other intents go out with PICK_REQUEST_CODE.
     */
    val imageSelectListener =
        RecyclerViewClickListener { view, position, _ ->
            when (view?.id) {
                R.id.cMainLayout -> {
                    val e = intentList[position]
                    bottomSheetDialog!!.dismiss()
                    // The string is the value of MediaStore.ACTION_IMAGE_CAPTURE, so this matches
                    // every camera entry built in onCreate and none of the gallery or Files
                    // entries.
                    if (e.action == "android.media.action.IMAGE_CAPTURE") {
                        try {
                            val file =
                                FileUtils.createImageFile(this)
                            val path =
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    Uri.fromFile(file)
                                } else {
                                    FileProvider.getUriForFile(
                                        this,
                                        "$packageName.fileprovider",
                                        file,
                                    )
                                }
                            // "output" is the key of MediaStore.EXTRA_OUTPUT, so this replaces the
                            // cache Uri that onCreate put on the intent, and the camera writes the
                            // full image into file.
                            e.putExtra("output", path)
                            // Stored before the launch because the request-2 result carries no
                            // image data of its own; it is this field that locates the photo.
                            capturedImageFile = file
                            startActivityForResult(e, 2)
                        } catch (ex: IOException) {
                            // the camera is not started without a target file
                        }
                    } else {
                        // Gallery and Files entries come back through the PICK_REQUEST_CODE branch
                        // of onActivityResult.
                        startActivityForResult(e, PICK_REQUEST_CODE)
                    }
                }
            }
        }

    /**
     * Seeds a new Random with the current time and adds two draws. The first draw is 0 to 9999,
     * and the second gives 10000 or 20000, so results fall from 10000 to 29999. For example, draws
     * of 4321 and 1 give 4321 + 2 × 10000 = 24321.
     */
    fun getAutoGeneratedID(): Int {
        val rand = Random(System.currentTimeMillis())
        return rand.nextInt(10000) + (1 + rand.nextInt(2)) * 10000
    }

    /**
     * Dispatches on the request code. Code 203 is a single cropped image that is uploaded
     * directly. Code 1 is a picker result: PDFs upload directly and images go to cropping with
     * code 2001. Code 2 is a camera photo that goes to cropping with code 2003. Codes 2001 and
     * 2003 are crop results, which are previewed and then uploaded. Any result other than
     * RESULT_OK is ignored in every branch.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        var uriDataValue: Uri? = null
        // 203 is the crop activity's result
        if (requestCode == 203) {
            val result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                uriDataValue = result.uri
                // Size is in whole megabytes by integer division. 11,534,336 bytes → 11264 KB → 11
                // MB is rejected, while 10,999,999 bytes → 10742 KB → 10 MB passes, so files just
                // under 11 MB are accepted.
                val fileSize =
                    File(
                        PathUtil.getFilePathFromUri(
                            this,
                            uriDataValue!!,
                        )!!,
                    ).length() /
                        1024L /
                        1024L
                if (fileSize > 10) {
                    AndroidDesignHelper.showStatusToast(
                        this@BasicInfoPartnerProfileActivity,
                        resources.getString(R.string.error_file_size_limit_reached),
                        2,
                    )
                    // Returns before uploading, so the currently shown photo and profileImageUrl
                    // stay unchanged.
                    return
                }
                try {
                    uploadSelectedImage(uriDataValue)
                } catch (e: Exception) {
                    AndroidDesignHelper.showStatusToast(this, e.toString(), 3)
                }
            }
        } else if (requestCode == PICK_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // clipData is filled when the picker returned several items; otherwise the single item
            // arrives in data.data and is handled in the later branch.
            if (data.clipData != null) {
                val clipData = data.clipData
                if (clipData != null) {
                    // A selection of more than ten items is rejected as a whole, with nothing
                    // uploaded or cropped.
                    if (clipData.itemCount > 10) {
                        AndroidDesignHelper.showLongToast(
                            this,
                            resources.getString(R.string.str_limit_exeed_image),
                        )
                    } else {
                        val listImage = ArrayList<Image>()
                        for (i in 0 until clipData.itemCount) {
                            val imageUri = clipData.getItemAt(i).uri
                            val fileExtension =
                                MimeTypeMap.getSingleton()
                                    .getExtensionFromMimeType(
                                        contentResolver.getType(imageUri),
                                    )
                            AppPreferences.getDisplayName(this, imageUri)
                            // A PDF item is uploaded as it is, without cropping, and continue
                            // moves on to the next item. Several PDFs in one selection each start
                            // their own upload.
                            if (!TextUtils.isEmpty(fileExtension)) {
                                if (fileExtension == "pdf") {
                                    selectedFilePath =
                                        PathUtil.getFilePathFromUri(this, imageUri)
                                    val fileUpload = File(selectedFilePath)
                                    try {
                                        FileUtils.prepareFile(
                                            this,
                                            fileUpload,
                                        )
                                        uploadSelectedImage(imageUri)
                                    } catch (e: Exception) {
                                        AndroidDesignHelper.showLongToast(this, e.toString())
                                    }
                                    continue
                                }
                            }
                            if (!TextUtils.isEmpty(fileExtension)) {
                                if (AppPreferences.hasImageExtension(fileExtension)) {
                                    val fileSize =
                                        File(
                                            PathUtil.getFilePathFromUri(
                                                this@BasicInfoPartnerProfileActivity,
                                                imageUri,
                                            )!!,
                                        ).length() /
                                            1024L /
                                            1024L
                                    // An oversized image ends the whole result here. Items after
                                    // it are not examined, and images already collected are not
                                    // sent to cropping.
                                    if (fileSize > 10) {
                                        AndroidDesignHelper.showStatusToast(
                                            this@BasicInfoPartnerProfileActivity,
                                            resources.getString(R.string.error_file_size_limit_reached),
                                            2,
                                        )
                                        return
                                    }
                                    val image = Image()
                                    image.path =
                                        PathUtil.getFilePathFromUri(
                                            this,
                                            imageUri,
                                        )
                                    listImage.add(image)
                                } else {
                                    AndroidDesignHelper.showLongToast(
                                        this,
                                        resources.getString(R.string.supported_formats),
                                    )
                                }
                            } else {
                                AndroidDesignHelper.showLongToast(
                                    this,
                                    resources.getString(R.string.supported_formats),
                                )
                            }
                        }
                        // Cropping is launched only if at least one image passed the format and
                        // size checks. Items rejected earlier only produced a toast.
                        if (listImage.isNotEmpty()) {
                            val intent =
                                Intent(
                                    this,
                                    MultipleImageCropActivity::class.java,
                                )
                            // circleCrop asks the crop screen for a circular crop; its output
                            // comes back with request code 2001 under the same "images" key.
                            intent.putExtra("circleCrop", true)
                            intent.putParcelableArrayListExtra("images", listImage)
                            startActivityForResult(intent, 2001)
                        }
                    }
                }
            } else if (data.data != null) {
                try {
                    if (data.data != null) {
                        val imageUri = data.data!!
                        try {
                            val fileExtension =
                                MimeTypeMap.getSingleton()
                                    .getExtensionFromMimeType(
                                        contentResolver.getType(imageUri),
                                    )
                            AppPreferences.getDisplayNameFromUri(this, imageUri)
                            if (!TextUtils.isEmpty(fileExtension)) {
                                // A single PDF is uploaded without cropping, and the return skips
                                // the image handling below.
                                if (fileExtension == "pdf") {
                                    selectedFilePath =
                                        PathUtil.getFilePathFromUri(this, imageUri)
                                    val fileUpload = File(selectedFilePath)
                                    try {
                                        FileUtils.prepareFile(
                                            this,
                                            fileUpload,
                                        )
                                        uploadSelectedImage(imageUri)
                                    } catch (e: Exception) {
                                        AndroidDesignHelper.showLongToast(this, e.toString())
                                    }
                                    return
                                }
                            }
                            if (!TextUtils.isEmpty(fileExtension)) {
                                if (AppPreferences.hasImageExtension(fileExtension)) {
                                    // A single image takes the same crop route as a
                                    // multi-selection, returning with request code 2001.
                                    launchCropFromIntent(data)
                                } else {
                                    AndroidDesignHelper.showLongToast(
                                        this,
                                        resources.getString(R.string.supported_formats),
                                    )
                                }
                            } else {
                                AndroidDesignHelper.showLongToast(
                                    this,
                                    resources.getString(R.string.supported_formats),
                                )
                            }
                        } catch (ex: Exception) {
                            // ignored
                        }
                    }
                } catch (ex: Exception) {
                    // ignored
                }
            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            // Each cropped image is tried in order until one is previewed and handed to
            // uploadSelectedImage. The return after the upload means at most one image from a crop
            // batch is uploaded.
            val clipData = data.getParcelableArrayListExtra<Image>("images")
            clipData?.let {
                for (i in 0 until clipData.size) {
                    try {
                        // An entry with an empty path is skipped, and the next cropped image is
                        // tried instead.
                        if (TextUtils.isEmpty(clipData[i].path)) {
                            continue
                        }
                        val fileUpload = File(clipData[i].path)
                        val uri = Uri.fromFile(fileUpload)
                        FileUtils.prepareFile(
                            this,
                            fileUpload,
                        )
                        var imageExceptionError: Exception? = null
                        try {
                            // If loading the cropped file into the view throws, the placeholder
                            // drawable is loaded instead. Only when that fallback also throws is
                            // the image treated as failed.
                            com.bumptech.glide.Glide.with(this).load(uri.toString())
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(binding.profileImage)
                        } catch (e: Exception) {
                            try {
                                com.bumptech.glide.Glide.with(this).load(
                                    R.drawable.no_image_placeholder,
                                )
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder).into(
                                        binding.profileImage,
                                    )
                            } catch (ex: Exception) {
                                imageExceptionError = ex
                            }
                        }
                        // The upload starts only after the preview step succeeded, and prepareFile
                        // runs again on the same file just before it.
                        if (imageExceptionError == null) {
                            try {
                                FileUtils.prepareFile(
                                    this,
                                    fileUpload,
                                )
                                uploadSelectedImage(uri)
                                return
                            } catch (ex: Exception) {
                                imageExceptionError = ex
                            }
                        }
                        // Shows the recorded error and lets the loop move on to the next cropped
                        // image.
                        AndroidDesignHelper.showLongToast(this, imageExceptionError.toString())
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request 2 is the camera started from the picker. A null capturedImageFile ignores
            // the result. If the rotation fails, the photo is cropped without rotation.
            val clipData = ArrayList<Image>()
            if (capturedImageFile != null) {
                val file = capturedImageFile!!
                try {
                    FileUtils.rotateImageIfRequired(file)
                } catch (e: IOException) {
                    // ignored
                }
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true

                val image = Image()
                image.path = file.path
                clipData.add(image)
                // The rotated camera photo goes through the same circular crop screen, but returns
                // with request code 2003 so the next branch handles it.
                val intent = Intent(this, MultipleImageCropActivity::class.java)
                intent.putExtra("circleCrop", true)
                intent.putParcelableArrayListExtra("images", clipData)
                startActivityForResult(intent, 2003)
            }
        } else if (requestCode == 2003 && resultCode == RESULT_OK && data != null) {
            // Handles a camera photo's crop result like request 2001: preview, then upload the
            // first image that succeeds. Unlike 2001, the returned paths are used without checking
            // for emptiness.
            val clipData = data.getParcelableArrayListExtra<Image>("images")
            for (i in 0 until clipData!!.size) {
                val fileUpload = File(clipData[i].path)
                var imageExceptionError: Exception? = null
                val uri = Uri.fromFile(fileUpload)
                try {
                    com.bumptech.glide.Glide.with(this).load(uri.toString())
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(binding.profileImage)
                } catch (e: Exception) {
                    try {
                        com.bumptech.glide.Glide.with(this).load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(binding.profileImage)
                    } catch (exu: Exception) {
                        imageExceptionError = exu
                    }
                }
                if (imageExceptionError == null) {
                    try {
                        FileUtils.prepareFile(this, fileUpload)
                        uploadSelectedImage(uri)
                        // The return stops after the first uploaded image, so later entries in the
                        // list are not processed.
                        return
                    } catch (exu: Exception) {
                        imageExceptionError = exu
                    }
                }
                // The toast call is itself guarded, and a failure in it is reported with a second
                // toast.
                try {
                    AndroidDesignHelper.showLongToast(this, imageExceptionError.toString())
                } catch (ep: Exception) {
                    AndroidDesignHelper.showLongToast(this, ep.toString())
                }
            }
        }
    }

    /**
     * shouldShowHelper decides between the helper's back alert and finishing immediately; the app
     * bar's back button calls this too.
     */
    override fun onBackPressed() {
        if (shouldShowHelper) {
            PartnerProfileHelper.Companion.showBackAlert(
                this@BasicInfoPartnerProfileActivity,
            )
        } else {
            finish()
        }
    }

    /**
     * Fetches the stored personal details, builds the picker lists, wires the views and sets the
     * initial state of the continue button. Picker rows are built once here, so apps installed
     * while the screen is open are not offered.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBasicInfoPartnerProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both labels are built as HTML so that the trailing asterisk gets its own font color,
        // separate from the label text.
        binding.usernameLayout.hint = HelperDataBundle.fromHtml("<font color=#992c2d4b>" + resources.getString(R.string.name_) + "</font> <font color=#F34A04>*</font>")
        binding.profilePhotoTextview.text = HelperDataBundle.fromHtml("<font color=#1C1C1C>" + resources.getString(R.string.profile_photo) + "</font> <font color=#E40707>*</font>")

        binding.appBar.txtApptitle.text = resources.getText(R.string.str_name_and_profile_photo)

        // With a network, the loader is shown and BasicInfoProfileListener, given this activity,
        // receives the details response.
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            binding.progressDialog.showUtecLoader(this@BasicInfoPartnerProfileActivity)
            val payload = GetPartnerPersonalDetailsRequestNew()
            try {
                PartnerProfileServiceCommunicator.initialize(applicationContext).getPersonalDetails(payload, BasicInfoProfileListener(this@BasicInfoPartnerProfileActivity))
            } catch (re: RestError) {
                binding.progressDialog.dismissUtecLoader(this@BasicInfoPartnerProfileActivity)
            }
        } else {
            // Without a network, no details are fetched, and personalDetails keeps its default
            // values for a later continue.
            AndroidDesignHelper.showDismissibleErrorToast(applicationContext, resources.getString(R.string.common_no_internet_message))
        }

        // Build the camera and gallery choices for the picker
        val uri = PartnerProfileHelper.getCacheImageUri(this@BasicInfoPartnerProfileActivity)

        // Template intent; every camera activity that resolves it gets its own explicit copy
        // below.
        val allIntents = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Every activity that can handle image capture becomes one picker row and one matching
        // intent.
        val listCam = packageManager.queryIntentActivities(allIntents, 0)
        for (res in listCam) {
            val finalIntent = Intent(allIntents)
            var info: PackageInfo? = null
            var ai: ApplicationInfo? = null
            try {
                info = packageManager.getPackageInfo(
                    res.activityInfo.packageName,
                    0,
                )
                ai = packageManager.getApplicationInfo(
                    res.activityInfo.packageName,
                    0,
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // ignored
            }
            val db = ImagePdfDb()
            // The row label comes from the application info, which is looked up inside the try
            // block above.
            db.appname = packageManager.getApplicationLabel(ai!!).toString()
            db.packageName = res.activityInfo.packageName
            // The versionCode and versionName fields of ImagePdfDb carry the activity's icon
            // resource and class name here, not version numbers.
            db.versionCode = res.activityInfo.iconResource
            db.versionName = res.activityInfo.name
            if (info != null) {
                db.icon = info.applicationInfo.loadIcon(packageManager)
            }
            // The copy is pinned to one component and package, so launching it opens that app
            // directly instead of a system chooser.
            finalIntent.component = ComponentName(
                res.activityInfo.packageName,
                res.activityInfo.name,
            )
            finalIntent.setPackage(res.activityInfo.packageName)
            // The cache Uri is optional. For capture intents, imageSelectListener replaces this
            // extra with its own file anyway.
            if (uri != null) {
                finalIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            }
            intentList.add(finalIntent)
            imagePdfList.add(db)
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        val mimetypes = arrayOf("image/*")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        var list = packageManager.queryIntentActivities(intent, 0)
        // ACTION_PICK is queried only when nothing handles ACTION_GET_CONTENT.
        if (list.size == 0) {
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.type = "image/*"
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
            list = packageManager.queryIntentActivities(pickIntent, 0)
        }
        for (res in list) {
            // Each gallery row's intent copies the ACTION_GET_CONTENT intent and is then pinned to
            // the resolved component.
            val finalIntent = Intent(intent)
            var info: PackageInfo? = null
            var ai: ApplicationInfo? = null
            try {
                info = packageManager.getPackageInfo(res.activityInfo.packageName, 0)
                ai = packageManager.getApplicationInfo(res.activityInfo.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // the package name is shown instead of the label
            }
            val db = ImagePdfDb()
            if (ai != null) {
                db.appname = packageManager.getApplicationLabel(ai).toString()
            } else {
                db.appname = res.activityInfo.packageName
            }
            db.packageName = res.activityInfo.packageName
            db.versionCode = res.activityInfo.iconResource
            db.versionName = res.activityInfo.name
            if (info != null) {
                db.icon = info.applicationInfo.loadIcon(packageManager)
            }
            // Only apps whose label is exactly "Gallery" or "Photos" are offered. The row here and
            // the intent at the second check use the same test, so both lists stay aligned.
            if (db.appname == "Gallery" || db.appname == "Photos") {
                imagePdfList.add(db)
            }
            finalIntent.component = ComponentName(
                res.activityInfo.packageName,
                res.activityInfo.name,
            )
            finalIntent.setPackage(res.activityInfo.packageName)
            if (db.appname == "Gallery" || db.appname == "Photos") {
                intentList.add(finalIntent)
            }
        }
        // On API 30 and above a "Files" row is added. Its intent is an unpinned copy of the
        // ACTION_GET_CONTENT intent, so the system decides which app handles it, and its result
        // also uses PICK_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val db = ImagePdfDb()
            db.icon = resources.getDrawable(R.drawable.open_files)
            db.appname = "Files"
            db.versionName = "1"
            db.packageName = "com.files"
            val finalIntent = Intent(intent)
            imagePdfList.add(db)
            intentList.add(finalIntent)
        }

        //onClick
        binding.profileImage.setOnClickListener(this)
        binding.deleteImage.setOnClickListener(this)
        binding.retryImage.setOnClickListener(this)
        binding.continueButton.setOnClickListener(this)
        binding.appBar.ivBackButton.setOnClickListener(this)

        // Recomputes the continue button on every edit, so clearing the name disables it even
        // after an upload has finished.
        binding.username.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    updateSubmitButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        // Sets the starting button state; the name field and profileImageUrl are checked before
        // the user has typed anything.
        updateSubmitButton()
    }

    /**
     * Enables continue only when the trimmed name is non-empty and profileImageUrl is non-empty. A
     * name of only spaces, or a failed, deleted or still-running upload, keeps it grey and
     * disabled.
     */
    fun updateSubmitButton() {
        if (TextUtils.isEmpty(binding.username.text.toString().trim()) || TextUtils.isEmpty(profileImageUrl)) {
            binding.continueButton.isEnabled = false
            binding.continueButton.setBackgroundResource(
                R.drawable.button_rounded_background_grey,
            )
        } else {
            binding.continueButton.isEnabled = true
            binding.continueButton.setBackgroundResource(
                R.drawable.button_rounded_background_blue,
            )
        }
    }

    /**
     * Sends uploadDataList, which holds at most the one current upload entry, as the profile
     * picture update. The response goes to ProfilePicUploadListener.
     */
    fun uploadProfilePicture() {
        //upload profile picture
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            binding.progressDialog.showUtecLoader(this@BasicInfoPartnerProfileActivity)
            val updateProfileRequestNew = UpdateProfilePicRequestNew(uploadDataList)
            try {
                // If sending throws a RestError, the loader is dismissed and nothing else is
                // reported.
                PartnerProfileServiceCommunicator.initialize(this).updateProfilePic(updateProfileRequestNew, ProfilePicUploadListener(this))
            } catch (re: RestError) {
                binding.progressDialog.dismissUtecLoader(this@BasicInfoPartnerProfileActivity)
            }
        } else {
            AndroidDesignHelper.showStatusToast(this@BasicInfoPartnerProfileActivity, resources.getString(R.string.common_no_internet_message), 3)
        }
    }

    /**
     * Routes every click by view id: continue, delete, retry, back and the photo.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            // if the continue button is clicked
            R.id.continue_button -> {
                try {
                    binding.progressDialog.showUtecLoader(this@BasicInfoPartnerProfileActivity)
                    val personalDetailsRequest = PostPartnerPersonalDetailsRequestNew()
                    // The name is sent as typed, untrimmed, even though the enable check in
                    // updateSubmitButton trims it.
                    personalDetailsRequest.name = binding.username.text.toString()
                    personalDetailsRequest.email = personalDetails.email
                    personalDetailsRequest.dob = personalDetails.dob
                    personalDetailsRequest.languageSpoken = personalDetails.languageSpoken
                    personalDetailsRequest.alternateContactNumber = personalDetails.alternateContactNumber
                    personalDetailsRequest.documentList = personalDetails.documentList
                    personalDetailsRequest.socialConnection = personalDetails.socialConnection
                    // The loader stays up until BasicInfoPartnerProfileResponseListener, given
                    // this activity, handles the response.
                    PartnerProfileServiceCommunicator.initialize(applicationContext).postPersonalDetails(personalDetailsRequest, BasicInfoPartnerProfileResponseListener(this@BasicInfoPartnerProfileActivity))
                } catch (re: RestError) {
                    // Only a RestError thrown while sending is caught here; it dismisses the
                    // loader and shows the default error message.
                    binding.progressDialog.dismissUtecLoader(this@BasicInfoPartnerProfileActivity)
                    AndroidDesignHelper.showStatusToast(
                        applicationContext,
                        resources.getString(R.string.common_default_error_message),
                        3,
                    )
                }
            }

            // Clears both the upload entry and the URL, so continue is disabled and the next tap
            // on the photo opens the picker again.
            R.id.delete_image -> {
                profileImageUrl = ""
                uploadDataList.clear()
                binding.profileImage
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.add_image_violet_vector,
                        ),
                    )
                binding.deleteImage.visibility = View.GONE
                updateSubmitButton()
            }

            // Null tells uploadSelectedImage to resend pendingUploadFile. The retry view is made
            // visible only by the onFailed handlers in this class.
            R.id.retry_image -> uploadSelectedImage(null)
            R.id.ivBackButton -> onBackPressed()
            // With no uploaded URL the tap opens the picker sheet; with a URL it shows the current
            // picture full screen.
            R.id.profileImage ->
                if (TextUtils.isEmpty(profileImageUrl)) {
                    // The sheet opens only when checkAndRequestMediaPermissions returns true;
                    // otherwise a toast asks for camera and storage permission.
                    if (HelperDataBundle.Companion.checkAndRequestMediaPermissions(this)) {
                        bottomSheetDialog = BottomSheetDialog(this, R.style.mydialog)
                        val dialogView: View =
                            LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null)
                        bottomSheetDialog!!.setContentView(dialogView)
                        bottomSheetDialog!!.show()

                        val recImageLocation = dialogView.findViewById<RecyclerView>(R.id.lst_selct_file_apps)
                        // The adapter shows imagePdfList, and imageSelectListener turns the tapped
                        // position into an index in intentList. That is why both lists must keep
                        // the same order.
                        val adapter = CustomImagePdfAdapter(imagePdfList, imageSelectListener, this)
                        recImageLocation.adapter = adapter
                        adapter.notifyDataSetChanged()
                        // Dropping the reference on cancel means the next tap on the photo builds
                        // a fresh sheet.
                        bottomSheetDialog!!.setOnCancelListener { dialog: DialogInterface? ->
                            bottomSheetDialog!!.dismiss()
                            bottomSheetDialog = null
                        }
                        bottomSheetDialog!!.setCanceledOnTouchOutside(true)
                    } else {
                        AndroidDesignHelper.showDismissibleErrorToast(this, resources.getString(R.string.msg_camera_storage_permission))
                    }
                } else {
                    // The viewer receives the already uploaded URL, not the local file.
                    val fullScreenIntent =
                        Intent(this, ProfilePictureFullScreenActivity::class.java)
                    fullScreenIntent.putExtra(
                        "type",
                        "Profile Picture",
                    )
                    fullScreenIntent.putExtra(
                        "imageUrl",
                        profileImageUrl,
                    )
                    startActivity(fullScreenIntent)
                }
        }
    }

    /**
     * Sends the single picked image to the circular crop screen under request code 2001, using the
     * file path resolved from the returned Uri.
     */
    fun launchCropFromIntent(data: Intent) {
        var imageUri: Uri? = null
        val listImage = ArrayList<Image>()
        imageUri = data.data
        val image = Image()
        image.path = PathUtil.getFilePathFromUri(this, imageUri)
        listImage.add(image)
        val intent1 = Intent(this, MultipleImageCropActivity::class.java)
        intent1.putExtra("circleCrop", true)
        intent1.putParcelableArrayListExtra("images", listImage)
        startActivityForResult(intent1, 2001)
    }

    /**
     * Non-null starts a new upload of that Uri, and null retries pendingUploadFile. Either way,
     * continue is greyed first, and it is re-enabled only through updateSubmitButton in the
     * callbacks. Every caller that passes a non-null Uri wraps the call in try/catch.
     */
    private fun uploadSelectedImage(sampleImageUri: Uri?) {
        binding.continueButton.isEnabled = false
        binding.continueButton.setBackgroundResource(
            R.drawable.button_rounded_background_grey,
        )
        if (sampleImageUri != null) {
            // The name is cut from the Uri path: "/storage/x/photo.jpg" gives
            // "storage/x/photo.jpg" after the first slash, and then "storage/x/photo" up to the
            // first dot. The path must therefore contain a dot after its first slash.
            val filePath = sampleImageUri.path
            val temp = filePath!!.substring(filePath.indexOf('/') + 1)
            val fileName = temp.substring(0, temp.indexOf('.'))
            val uploadFileModel = UploadFileModal()
            uploadFileModel.uploadURL = ""
            uploadFileModel.isUploadFailed = ""
            uploadFileModel.filePath = filePath
            uploadFileModel.fileName = fileName
            uploadFileModel.fileUri = sampleImageUri.toString()
            // The extension is read from the Uri string itself, such as "jpg" from a name ending
            // in ".jpg". Whether an upload starts depends on this value.
            uploadFileModel.fileExtension = MimeTypeMap.getFileExtensionFromUrl(
                sampleImageUri.toString(),
            )
            // The id travels with the upload and is copied into the S3 entry as uniqueId, and a
            // retry reuses it.
            val uniqueId = getAutoGeneratedID()
            uploadFileModel.id = uniqueId
            binding.retryImage.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.deleteImage.visibility = View.GONE
            binding.profileImage.alpha = 0.5f

            // set uploadDataList, profilePicUrl nil - so that no previous data gets used
            uploadDataList.clear()
            profileImageUrl = ""
            // preview the selected image while it uploads
            val request1 = com.bumptech.glide.Glide.with(this).asDrawable()
            request1.load(filePath)
            request1.placeholder(R.drawable.progress_animation_small)
                .error(
                    R.drawable.no_image_placeholder,
                )
                .into(binding.profileImage)
            // With an empty extension no upload starts, and the progress bar, dimmed image and
            // grey button set above are left as they are.
            if (uploadFileModel.fileExtension.isNotEmpty()) {
                val uploadFileUtils = UploadFile(this, uploadFileModel, UploadFile.ModuleName.PROFILE_PICTURE)
                // The listener is attached right after compressAndUpload is called, and its
                // callbacks are the only place where the result is applied to this screen.
                uploadFileUtils.compressAndUpload()
                uploadFileUtils.setUploadFileListeners(object : UploadFileListener {
                    override fun onSuccess(modal: UploadFileModal, uploadType: Int) {
                        Gson().toJson(modal)
                        // The callback may arrive off the main thread, so all view and field
                        // updates are handed to runOnUiThread.
                        com.clevertap.android.sdk.Utils.runOnUiThread(
                            Runnable {
                                val temp = modal.awsKey
                                binding.retryImage.visibility = View.GONE
                                binding.progressBar.visibility = View.GONE
                                binding.deleteImage.visibility = View.VISIBLE
                                binding.profileImage.alpha = 1f
                                run {
                                    val s3DataUploadProfilePic = S3DataUploadUpdateProfile()
                                    // Both base64String and fileKey carry the uploaded file's
                                    // awsKey, and imageURL carries the upload URL.
                                    s3DataUploadProfilePic.base64String = temp
                                    s3DataUploadProfilePic.fileKey = modal.awsKey
                                    s3DataUploadProfilePic.uniqueId = uniqueId
                                    s3DataUploadProfilePic.imageURL = modal.uploadURL
                                    // Keeps the list at a single entry: it is added when empty and
                                    // otherwise replaces index 0.
                                    if (uploadDataList.isEmpty()) {
                                        uploadDataList.add(s3DataUploadProfilePic)
                                    } else {
                                        uploadDataList[0] = s3DataUploadProfilePic
                                    }
                                }
                                // A null upload URL becomes empty, which leaves continue disabled
                                // even though the upload reported success.
                                profileImageUrl = modal.uploadURL ?: ""
                                updateSubmitButton()
                            },
                        )
                    }

                    // Keeps the failed model for the retry button, shows retry and clears the URL
                    // so continue stays disabled.
                    override fun onFailed(uploadFileModal: UploadFileModal, uploadType: Int) {
                        Gson().toJson(uploadFileModal)
                        com.clevertap.android.sdk.Utils.runOnUiThread(
                            Runnable {
                                pendingUploadFile = uploadFileModal
                                binding.retryImage.visibility = View.VISIBLE
                                binding.progressBar.visibility = View.GONE
                                binding.deleteImage.visibility = View.GONE
                                profileImageUrl = ""
                                updateSubmitButton()
                            },
                        )
                    }
                })
            }
        } else {
            // Retry path: the same visible progress state is shown, but the image alpha and
            // preview are left untouched.
            binding.retryImage.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.deleteImage.visibility = View.GONE
            val uploadFileModel = UploadFileModal()
            uploadFileModel.isUploadFailed = ""
            uploadFileModel.uploadURL = ""
            // The path, name and Uri are taken from the failed model, and the extension is worked
            // out again from its Uri.
            uploadFileModel.filePath = pendingUploadFile.filePath
            uploadFileModel.fileName = pendingUploadFile.fileName
            uploadFileModel.fileUri = pendingUploadFile.fileUri
            uploadFileModel.fileExtension = MimeTypeMap.getFileExtensionFromUrl(pendingUploadFile.fileUri)
            // Keeps the id of the failed attempt, so the resulting S3 entry carries the same
            // uniqueId.
            uploadFileModel.id = pendingUploadFile.id

            // set uploadDataList nil - so that no previous data gets used
            uploadDataList.clear()
            if (uploadFileModel.fileExtension.isNotEmpty()) {
                val uploadFileUtils = UploadFile(this, uploadFileModel, UploadFile.ModuleName.PROFILE_PICTURE)
                uploadFileUtils.compressAndUpload()
                uploadFileUtils.setUploadFileListeners(object : UploadFileListener {
                    override fun onSuccess(modal: UploadFileModal, uploadType: Int) {
                        com.clevertap.android.sdk.Utils.runOnUiThread(
                            Runnable {
                                val temp = modal.awsKey
                                binding.retryImage.visibility = View.GONE
                                binding.progressBar.visibility = View.GONE
                                binding.deleteImage.visibility = View.VISIBLE
                                binding.profileImage.alpha = 1f
                                run {
                                    // The successful model replaces the failed one, so a later
                                    // retry would resend this model.
                                    pendingUploadFile = modal
                                    val s3DataUploadProfilePic = S3DataUploadUpdateProfile()
                                    s3DataUploadProfilePic.base64String = temp
                                    s3DataUploadProfilePic.fileKey = modal.awsKey
                                    s3DataUploadProfilePic.uniqueId = uploadFileModel.id
                                    s3DataUploadProfilePic.imageURL = modal.uploadURL
                                    if (uploadDataList.isEmpty()) {
                                        uploadDataList.add(s3DataUploadProfilePic)
                                    } else {
                                        uploadDataList[0] = s3DataUploadProfilePic
                                    }
                                    profileImageUrl = modal.uploadURL ?: ""
                                    updateSubmitButton()
                                }
                            },
                        )
                    }

                    // Shows retry again and recomputes the button; profileImageUrl is not cleared
                    // in this retry branch.
                    override fun onFailed(uploadFileModal: UploadFileModal, uploadType: Int) {
                        Gson().toJson(uploadFileModal)
                        com.clevertap.android.sdk.Utils.runOnUiThread(
                            Runnable {
                                pendingUploadFile = uploadFileModal
                                binding.retryImage.visibility = View.VISIBLE
                                binding.progressBar.visibility = View.GONE
                                binding.deleteImage.visibility = View.GONE
                                updateSubmitButton()
                            },
                        )
                    }
                })
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
