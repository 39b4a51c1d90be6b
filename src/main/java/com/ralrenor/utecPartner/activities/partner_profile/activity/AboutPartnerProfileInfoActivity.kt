/*
 * Runs the partner "about" profile screen: in onCreate it loads office address, professional
 * details and personal details through PartnerProfileServiceCommunicator, then lets the user edit
 * date of birth, email, qualification, spoken languages, experience and project ranges, project
 * types and one document image. Toggle, text and language changes write into shared fields (the
 * three MinMaxData ranges, projectTypes, preSelectedLanguages) and then re-run
 * updateSaveButtonState. Posting is chained inside handlePostResponse: a successful
 * personal-details post starts the professional-details post, and a successful
 * professional-details post starts the office-address update. Image selection passes through
 * activity results for the gallery, the camera and the crop screen before uploadSelectedFile hands
 * the file to UploadFile.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.Glide
import com.gallery.multipleselection.models.Image
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity
import com.gallery.multipleselection.utill.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ralrenor.utecPartner.FileUpload.UploadFile
import com.ralrenor.utecPartner.FileUpload.UploadFileListener
import com.ralrenor.utecPartner.FileUpload.UploadFileModal
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.BaseActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.partner_profile.adapter.CustomLanguageSelectionSpinnerAdapter
import com.ralrenor.utecPartner.activities.partner_profile.adapter.CustomQualificationAdapter
import com.ralrenor.utecPartner.activities.partner_profile.adapter.ProfileSelectedLanguageChipsAdapter
import com.ralrenor.utecPartner.activities.partner_profile.api.model.AutoCompleteDropDownModel
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator
import com.ralrenor.utecPartner.databinding.AboutPartnerProfileInfoBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import com.ralrenor.utecPartner.models.ImagePdfDb
import com.ralrenor.utecPartner.models.LanguageAndSelection
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.Language
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.MinMaxData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProfessionalDetailsData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetPartnerPersonalDetailsRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProfessionalDetailsRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerPersonalDetailsRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerProfessionalDetailsRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerPersonalDetailsResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerProfessionalDetailsResponse
import com.ralrenor.utecPartner.utils.AppPreferences
import com.ralrenor.utecPartner.utils.BottomLocationChanged
import com.ralrenor.utecPartner.utils.PathUtil
import com.ralrenor.utecPartner.views.MonthYearPickerDialog

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The activity is its own click listener and checked-change listener, and onCreate registers it on
 * the header fields, the image controls and all fifteen toggle buttons. Its when-blocks therefore
 * dispatch on view id.
 */
class AboutPartnerProfileInfoActivity : BaseActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    lateinit var binding: AboutPartnerProfileInfoBinding
    /**
     * Built fresh each time the certificate image is tapped with no image present. It is kept in a
     * field so it stays reachable after onClick returns.
     */
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Stays null until setupLanguageChips runs. setLanguageSelected and preselectLanguages
     * dereference it with !!, so both need setupLanguageChips to have run first.
     */
    @JvmField var selectedLanguageAdapter: ProfileSelectedLanguageChipsAdapter? = null
    @JvmField var preferencesHelper: SharedPreferencesHelper? = null
    val bindingSimpleName: String = AboutPartnerProfileInfoBinding::class.java.simpleName
    /**
     * Backs the language spinner. setLanguageSelected indexes it by adapter position, and after
     * preselectLanguages a hint row sits at index 0, which shifts every real language down by one.
     */
    @JvmField var languageSelections: ArrayList<LanguageAndSelection> = ArrayList()
    /**
     * The chip adapter is handed this same list object. It is therefore changed in place (add,
     * clear plus addAll) so the adapter keeps seeing the current entries. postPersonalDetails
     * sends its language names as the spoken languages.
     */
    @JvmField var preSelectedLanguages: ArrayList<PreSelectedLanguageModel> = ArrayList()
    /**
     * Set by the experience toggles. updateSaveButtonState treats a range as unset only when both
     * min and max are null.
     */
    var experienceRange = MinMaxData()
    var projectCountRange = MinMaxData()
    var projectSizeRange = MinMaxData()
    /**
     * Collects "Residential", "Commercial" and "Government" as their toggles are checked. It is
     * sent as project types, and the save button needs it non-empty.
     */
    var projectTypes: ArrayList<String> = ArrayList()
    /**
     * Read when the camera result (request code 2) arrives. A null value there skips the crop
     * step.
     */
    var cameraImageFile: File? = null
    /**
     * Filled from the "Status" intent extra in onCreate and passed to
     * PartnerProfileHelper.isStatusEditable, which decides whether the DOB, qualification and COA
     * fields get locked.
     */
    var status: String? = ""
    @JvmField var qualificationOptions: MutableList<AutoCompleteDropDownModel> = ArrayList()
    @JvmField var isProfileEdited = false
    /**
     * An empty value means no document is shown. It gates the picker sheet in onClick and decides
     * between placeholder and Glide load in loadProfileImage. uploadSelectedFile resets it to
     * empty before each upload.
     */
    @JvmField var imageUrl: String? = ""
    /**
     * Cleared at the start of every upload, fresh or retried. postProfessionalDetails sends it as
     * the S3 upload list only for architects and engineers.
     */
    @JvmField val uploadedFiles = mutableListOf<S3DataUploadProfessional>()
    /**
     * Filled in step with imagePdfList in onCreate: every add to one list is paired with an add to
     * the other. Entry i of the picker list therefore matches intent i here.
     */
    val shareIntents: MutableList<Intent> = ArrayList()
    val imagePdfList: ArrayList<ImagePdfDb> = ArrayList()
    /**
     * Request code for the gallery or picker result. The crop and camera flows use the literal
     * codes 2001, 2 and 2003 in onActivityResult.
     */
    val pickImageRequestCode = 1
    var selectedFilePath: String? = null
    /**
     * Holds the last upload's details. A retry (uploadSelectedFile(null)) rebuilds its request
     * from filePath, fileName, fileUri and id stored here.
     */
    @JvmField var uploadFileModal = UploadFileModal()
    @JvmField var isUploadPending: Boolean = false
    @JvmField var placeholderText: String? = ""
    @JvmField var qualification: String? = ""
    @JvmField var residentialAddressRequest = UpdateResidentialAddressRequestNew()
    /**
     * Expected in yyyy-MM-dd form by isAboveMinimumAge, which returns false when parsing fails.
     * postPersonalDetails sends this field as the date of birth, not the edit text's content.
     */
    @JvmField var dateOfBirth: String = ""
    /**
     * Source of firm logo, firm name, graduation year and service locations.
     * postProfessionalDetails copies these unchanged, since this screen has no inputs for them.
     */
    var professionalDetails = ProfessionalDetailsData()
    /**
     * Passed to the language spinner adapter in onCreate so row taps can reach back into this
     * activity.
     */
    val languageClickListener: RecyclerViewClickListener =
        AboutPartnerProfileInfoClickListener(this)
    /**
     * Given to every chip adapter built by setupLanguageChips to handle a chip's remove action.
     */
    @SuppressLint("NotifyDataSetChanged")
    val chipClickListener: RecyclerViewClickListener = PreSelectedLanguageRemoveListener(this)
    /**
     * Given to CustomImagePdfAdapter in the picker bottom sheet, which lists the entries of
     * imagePdfList.
     */
    val cameraOptionClickListener: RecyclerViewClickListener =
        CameraOptionClickListener(this)

    /**
     * Sets the selected state for a language at the specified position.
     * @param position The index of the language in the languageSelections list
     * @param isSelected The selection state to set
     */
    fun setLanguageSelected(position: Int, isSelected: Boolean) {
        // The flag is written before the list check, so the spinner row reflects the new state
        // even when the chip list already agrees with it.
        languageSelections[position].isSelected = isSelected

        // Get list of already selected language names
        val selectedLanguageNames = preSelectedLanguages.map { it.language }

        // Chips are matched by language name, not by object. A name already present, for example
        // one loaded from the server, is not added a second time.
        if (isSelected) {
            // Only add if not already in list (prevents duplicates)
            if (!selectedLanguageNames.contains(languageSelections[position].languageName)) {
                // New chips are marked isPreselected = false, which separates user picks from
                // entries loaded as already selected.
                val newLanguage = PreSelectedLanguageModel()
                newLanguage.isPreselected = false
                newLanguage.language = languageSelections[position].languageName
                newLanguage.subCategoryNameTranslated =
                    languageSelections[position].subCategoryNameTranslated
                preSelectedLanguages.add(newLanguage)
            }
        } else {
            // Remove the language when deselected
            // Use CopyOnWriteArrayList to avoid ConcurrentModificationException
            if (selectedLanguageNames.contains(languageSelections[position].languageName)) {
                // Removing from a CopyOnWriteArrayList while iterating it is allowed because its
                // iterator walks a snapshot. Every entry with the matching name goes, so any
                // duplicates are removed together.
                val list = CopyOnWriteArrayList(preSelectedLanguages)
                for (`object` in list) {
                    if (`object`.language == languageSelections[position].languageName) {
                        list.remove(`object`)
                    }
                }
                // The preSelectedLanguages object itself is refilled instead of being replaced,
                // because the chip adapter holds a reference to it.
                preSelectedLanguages.clear()
                preSelectedLanguages.addAll(list)
            }
        }

        // Update adapter to reflect changes
        selectedLanguageAdapter!!.notifyDataSetChanged()
    }

    /**
     * Enables the save button only when every required value is present. The email is required and
     * must match Patterns.EMAIL_ADDRESS, except for the "Contractor" profession. Example: with an
     * address, valid email, DOB, qualification, one range toggle in each group, one project type
     * and one language, the button turns blue and enabled. Clearing the email turns it grey for
     * non-contractors only.
     */
    fun updateSaveButtonState() {
        val isAddressEmpty = binding.tvAddress.text
            .toString()
            .isEmpty()
        var isEmailInvalid = false

        // Contractors skip the email check entirely, which matches onCreate drawing their email
        // hint without the required asterisk.
        if (!SharedPreferencesHelper.getOrCreateInstance(this)
                .userProfession.equals("Contractor", ignoreCase = true)
        ) {
            isEmailInvalid =
                binding.emailEditText.text
                    .toString()
                    .trim().isEmpty() || !Patterns.EMAIL_ADDRESS
                    .matcher(binding.emailEditText.text.toString().trim()).matches()
        }

        val isDobEmpty =
            java.lang.String.valueOf(binding.dobEditText.text).isEmpty()
        val isQualificationEmpty =
            binding.professionQualificationDropdown.text
                .toString()
                .isEmpty()
        // A range counts as missing only when both bounds are null. One non-null bound, such as
        // min = 0, is enough to pass.
        val isExperienceNull = experienceRange.max == null && experienceRange.min == null
        val isProjectCountNull = projectCountRange.min == null && projectCountRange.max == null
        val isProjectSizeNull = projectSizeRange.min == null && projectSizeRange.max == null
        val isProjectTypeEmpty = projectTypes.isEmpty()
        val isLanguagePreselectedEmpty = preSelectedLanguages.isEmpty()

        // Any single missing value disables the button and swaps in the grey background. The
        // background is changed together with the enabled state so the look matches the
        // clickability.
        if (isAddressEmpty || isEmailInvalid || isDobEmpty || isQualificationEmpty ||
            isExperienceNull || isProjectCountNull || isProjectSizeNull ||
            isProjectTypeEmpty || isLanguagePreselectedEmpty
        ) {
            binding.saveButton
                .setEnabled(false)
            binding.saveButton
                .setBackgroundResource(R.drawable.button_rounded_background_grey)
        } else {
            binding.saveButton
                .setEnabled(true)
            binding.saveButton
                .setBackgroundResource(R.drawable.button_rounded_background_blue)
        }
    }

    /**
     * Shows either the add-image drawable with both delete and retry hidden, or the Glide-loaded
     * document with the delete control visible. A null imageUrl is normalised to an empty string
     * here.
     */
    fun loadProfileImage() {
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = ""
            binding.certificateImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.add_image_violet_vector
                )
            )
            binding.deleteImage.setVisibility(View.GONE)
            binding.retryImage.setVisibility(View.GONE)
        } else {
            // Glide shows the progress drawable while loading and the no-image drawable if the URL
            // fails. Delete stays visible either way because imageUrl is non-empty.
            Glide
                .with(this)
                .load(imageUrl)
                .placeholder(R.drawable.progress_animation_small)
                .error(R.drawable.no_image_placeholder)
                .into(binding.certificateImage)
            binding.deleteImage.setVisibility(View.VISIBLE)
            binding.retryImage.setVisibility(View.GONE)
        }
    }

    /*
   * Function to update the office address
   * */
    fun updateResidentialAddress() {
        // Passing true to isNetworkAvailable is the same form used for every network check here.
        // Without a connection no loader is shown, so nothing needs to be dismissed.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(this)
            try {
                // Last step of the save chain, started by handlePostResponse after a successful
                // professional post. The profession string read from preferences is passed along
                // with the request.
                PartnerProfileServiceCommunicator
                    .initialize(this)
                    .updateOfficeAddress(
                        residentialAddressRequest,
                        OfficeAddressResponseListener(this),
                        SharedPreferencesHelper.instance.preferences.getString("profession", null)
                    )
            } catch (e: RestError) {
                // A RestError thrown while starting the call dismisses the loader at once, since
                // no response listener will run to do it.
                e.printStackTrace()
                binding.utecLoaderView.dismissUtecLoader(this)
                AndroidDesignHelper.showLongToast(
                    this,
                    resources.getString(R.string.common_default_error_message)
                )
            }
        } else {
            AndroidDesignHelper.showStatusToast(
                this,
                resources.getString(R.string.common_no_internet_message),
                3
            )
        }
    }

    /**
     * POST PERSONAL DETAILS
     */
    fun postPersonalDetails() {
        // First step of the save chain. PersonalInfoResponseListener receives the reply, and
        // handlePostResponse moves on to the professional post only after a "success" status.
        try {
            binding.utecLoaderView.showUtecLoader(this)
            // Only the language names are sent. A null element would add a null name instead of
            // being skipped.
            var list = ArrayList<String?>()
            for (type: PreSelectedLanguageModel? in preSelectedLanguages) {
                list.add(type?.language)
            }
            val requestObject = PostPartnerPersonalDetailsRequestNew()
            requestObject.setDob(dateOfBirth)
            requestObject.setLanguageSpoken(list)
            requestObject.setEmail(binding.emailEditText.text.toString().trim())
            // The name is not edited on this screen. It comes from preferences, with an empty
            // string when none is stored.
            requestObject.setName(SharedPreferencesHelper.getOrCreateInstance(this).userName ?: "")
            PartnerProfileServiceCommunicator.initialize(applicationContext)
                .postPersonalDetails(requestObject, PersonalInfoResponseListener(this))
        } catch (exp: RestError) {
            binding.utecLoaderView.dismissUtecLoader(this)
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }

    /**
     * POST PROFESSIONAL DETAILS
     */
    fun postProfessionalDetails() {
        // Second step of the save chain. It sends the ranges and project types kept in fields
        // together with firm data carried over from professionalDetails.
        try {
            binding.utecLoaderView.showUtecLoader(this)
            val requestObject = PostPartnerProfessionalDetailsRequestNew()
            requestObject.setQualification(qualification)
            requestObject.setExperience(experienceRange)
            requestObject.setProjectTypes(projectTypes)
            requestObject.setProjectsCompleted(projectCountRange)
            requestObject.setSizeOfProjects(projectSizeRange)
            requestObject.setJobNatures(java.util.ArrayList())
            requestObject.setFirmLogo(professionalDetails.firmLogo)
            requestObject.setFirmName(professionalDetails.firmName)
            requestObject.setGraduationYear(professionalDetails.graduationYear)
            requestObject.setServiceLocations(professionalDetails.serviceLocations)
            // Only architects and engineers send the uploaded document list. Every other
            // profession sends an empty list. Both branches send null qualification certificates
            // and empty certifications.
            if (PartnerProfileHelper.isArchitectOrEngineer(this)) {
                requestObject.setS3UpoladUrls(uploadedFiles)
                requestObject.setQualificationCertificates(null)
                requestObject.setCertifications(java.util.ArrayList())
            } else {
                requestObject.setS3UpoladUrls(java.util.ArrayList())
                requestObject.setQualificationCertificates(null)
                requestObject.setCertifications(java.util.ArrayList())
            }
            // The COA registration is sent only for architects, and only when a year is present
            // and the number has 5 or 6 characters. Example: year 2015 and number 12345 produce
            // "CA/2015/12345". A 4-character number leaves the registration unset.
            if (SharedPreferencesHelper.getOrCreateInstance(this).userProfession.equals(
                    "Architect",
                    ignoreCase = true
                )
            ) {
                val coaYear = binding.yearfromcoa.text.toString()
                val coaNumber = binding.coanumber.text.toString()
                if (!TextUtils.isEmpty(coaYear) && (coaNumber.length == 6 || coaNumber.length == 5)) {
                    requestObject.setCoaRegisteration("CA/" + binding.yearfromcoa.text + "/" + binding.coanumber.text)
                }
            }
            PartnerProfileServiceCommunicator.initialize(applicationContext)
                .postProfessionalDetails(
                    requestObject,
                    ProfessionalResponseListener(this),
                    SharedPreferencesHelper.instance.preferences.getString("profession", null)
                )
        } catch (e: RestError) {
            binding.utecLoaderView.dismissUtecLoader(this)
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }

    //SETUP CHIPS
    fun setupLanguageChips() {
        // Each call builds a new chip adapter over the same preSelectedLanguages object and
        // replaces the recycler's adapter. This drops any adapter built earlier.
        binding.selectedLanguageRecyclerView.setHasFixedSize(true)
        val layoutManager = ChipsLayoutManager
            .newBuilder(this)
            .build()
        binding.selectedLanguageRecyclerView.setLayoutManager(layoutManager)
        selectedLanguageAdapter = ProfileSelectedLanguageChipsAdapter(
            preSelectedLanguages,
            chipClickListener
        )
        binding.selectedLanguageRecyclerView.setAdapter(selectedLanguageAdapter)
    }

    /**
     * Continues the save chain. On a "success" status, a "personal" profile casts the result to
     * the personal response and starts postProfessionalDetails. Any other profile value casts to
     * the professional response and starts updateResidentialAddress. A missing result or message
     * stops the chain quietly.
     */
    fun handlePostResponse(result: RestResponse, profile: String?) {
        // The loader is dismissed before the next call; the next post shows it again right away.
        binding.utecLoaderView.dismissUtecLoader(this)
        try {
            val profileStatus = result.status
            if ("success" == profileStatus) {
                if ("personal" == profile) {
                    val data = (result as PostPartnerPersonalDetailsResponse).result
                    if (data != null && data.message != null) {
                        postProfessionalDetails()
                    }
                } else {
                    val data = (result as PostPartnerProfessionalDetailsResponse).result
                    if (data != null && data.message != null) {
                        updateResidentialAddress()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts a single gallery URI to a file path and opens the crop screen with circular
     * cropping. The cropped images come back under request code 2001.
     */
    fun cropSingleImage(data: Intent) {
        val images: MutableList<Image> = ArrayList<Image>()
        val selectedUri = data.data
        val image = Image()
        image.path = PathUtil.getFilePathFromUri(this, selectedUri)
        images.add(image)
        val multipleImageIntent = Intent(this, MultipleImageCropActivity::class.java)
        multipleImageIntent.putExtra("circleCrop", true)
        multipleImageIntent.putParcelableArrayListExtra("images", images as ArrayList<Image>)
        startActivityForResult(multipleImageIntent, 2001)
    }

    /**
     * Upload file on selection
     */
    fun uploadSelectedFile(uri: Uri?) {
        // Starts an upload. A non-null uri is a new file. A null uri means retry, which rebuilds
        // the request from uploadFileModal. Each path clears uploadedFiles first, so at most the
        // file being uploaded can end up in that list.
        val modal: UploadFileModal
        if (uri != null) {
            val path = uri.path
            // The file name is the last path segment without its extension. Example:
            // "/cache/IMG_01.jpg" becomes "IMG_01". This expects the last segment to contain a
            // dot.
            var fileName = path!!.substring(path.lastIndexOf('/') + 1)
            fileName = fileName.substring(0, fileName.lastIndexOf('.'))
            modal = UploadFileModal()
            modal.uploadURL = ""
            modal.isUploadFailed = ""
            modal.filePath = path
            modal.fileName = fileName
            modal.fileUri = uri.toString()
            // getFileExtensionFromUrl returns an empty string when it finds no extension, and the
            // length check below then skips the upload.
            modal.fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            modal.id = autoGeneratedID
            binding.retryImage.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.deleteImage.visibility = View.GONE
            // The local preview is dimmed to half opacity while the progress bar shows. imageUrl
            // is emptied so the screen no longer points at any earlier server image.
            binding.certificateImage.alpha = 0.5f
            uploadedFiles.clear()
            imageUrl = ""
            Glide
                .with(this)
                .asBitmap()
                .load(path)
                .placeholder(R.drawable.progress_animation_small)
                .error(R.drawable.no_image_placeholder)
                .into(binding.certificateImage)
            if (modal.fileExtension.length != 0) {
                val uploadFile =
                    UploadFile(this, modal, UploadFile.ModuleName.PROFESSIONAL_DETAILS)
                uploadFile.compressAndUpload()
                uploadFile.setUploadFileListeners(object :
                    UploadFileListener {
                    // Upload callbacks are posted onto the UI thread because the runnables they
                    // start update views.
                    override fun onFailed(modal: UploadFileModal, requestCode: Int) {
                        Gson().toJson(modal)
                        com.clevertap.android.sdk.Utils.runOnUiThread(
                            AboutInfoUploadSuccessTask(
                                this@AboutPartnerProfileInfoActivity,
                                modal
                            )
                        )
                    }

                    override fun onSuccess(modal: UploadFileModal, requestCode: Int) {
                        Gson().toJson(modal)
                        com.clevertap.android.sdk.Utils.runOnUiThread(
                            ProfileUploadSuccessRunnable(
                                this@AboutPartnerProfileInfoActivity,
                                modal
                            )
                        )
                    }
                })
            }
        } else {
            // Retry path: the previous request's path, name, URI and id are copied from
            // uploadFileModal, and only the upload state is reset.
            binding.retryImage.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.deleteImage.visibility = View.GONE
            modal = UploadFileModal()
            modal.isUploadFailed = ""
            modal.uploadURL = ""
            modal.filePath = uploadFileModal.filePath
            modal.fileName = uploadFileModal.fileName
            modal.fileUri = uploadFileModal.fileUri
            modal.fileExtension = MimeTypeMap.getFileExtensionFromUrl(uploadFileModal.fileUri)
            modal.id = uploadFileModal.id
            uploadedFiles.clear()
            if (modal.fileExtension.length != 0) {
                val uploadFile =
                    UploadFile(this, modal, UploadFile.ModuleName.PROFESSIONAL_DETAILS)
                uploadFile.compressAndUpload()
                uploadFile.setUploadFileListeners(object : UploadFileListener {
                    // Retry outcomes use their own pair of runnables, distinct from the
                    // first-attempt ones above.
                    override fun onFailed(modal: UploadFileModal, requestCode: Int) {
                        Gson().toJson(modal)
                        com.clevertap.android.sdk.Utils.runOnUiThread(
                            AboutInfoUploadImageTask(
                                this@AboutPartnerProfileInfoActivity,
                                modal
                            )
                        )
                    }

                    override fun onSuccess(modal: UploadFileModal, requestCode: Int) {
                        com.clevertap.android.sdk.Utils.runOnUiThread(
                            AboutInfoUploadDoneTask(
                                this@AboutPartnerProfileInfoActivity,
                                modal
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * True only when more than 18 whole 365-day blocks lie between dateOfBirth and today. Example:
     * 6935 days gives 19 and passes. 6800 days gives 18 and fails, showing the date-of-birth
     * toast. A parse failure, such as an empty dateOfBirth, returns false without that toast.
     */
    val isAboveMinimumAge: Boolean
        //check age
        get() = try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Formatting today and parsing it back drops the time of day, so the difference runs
            // midnight to midnight and converts to a whole number of days.
            val currentDate = sdf.format(Date())
            val diff = sdf.parse(currentDate).time - sdf.parse(dateOfBirth).time
            val days = TimeUnit.MILLISECONDS.toDays(diff)
            val years = days / 365
            if (years > 18) {
                true
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(
                    this,
                    resources.getString(R.string.date_of_birth_error_message)
                )
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    /**
     * Seeds Random with the current time and combines two draws. The first is 1 or 2 and the
     * second is 0 to 9999, so results lie in 10000..29999. Example: draws 1 and 4321 give 14321.
     */
    val autoGeneratedID: Int
        get() {
            val random = Random(System.currentTimeMillis())
            return (random.nextInt(2) + 1) * 10000 + random.nextInt(10000)
        }

    /**
     * Four flows arrive here. Code 1 is the gallery or picker result, 2001 is the crop result for
     * gallery images, 2 is the camera capture, and 2003 is the crop result for camera images.
     * Results that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickImageRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                // A multi-item result comes back as clipData. A single pick comes back as
                // data.data instead.
                if (data.clipData != null) {
                    val clipData = data.clipData
                    if (clipData != null) {
                        // More than 10 items rejects the whole selection with a toast. 10 or fewer
                        // are processed one by one.
                        if (clipData.itemCount > 10) {
                            AndroidDesignHelper.showLongToast(
                                this,
                                resources.getString(R.string.str_limit_exeed_image)
                            )
                        } else {
                            val selectedImagesList = ArrayList<Image>()
                            for (i in 0 until clipData.itemCount) {
                                val imageUri = clipData.getItemAt(i).uri
                                @SuppressLint("Recycle") val cR = contentResolver
                                val mime = MimeTypeMap.getSingleton()
                                val ext = mime.getExtensionFromMimeType(cR.getType(imageUri))
                                AppPreferences.getDisplayName(this, imageUri)
                                // A PDF is uploaded straight away without cropping. Images are
                                // collected and sent to the crop screen together after the loop.
                                if (!TextUtils.isEmpty(ext) && ext == "pdf") {
                                    selectedFilePath = PathUtil.getFilePathFromUri(this, imageUri)
                                    val pdfFile = File(selectedFilePath)
                                    try {
                                        FileUtils.prepareFile(this, pdfFile)
                                        uploadSelectedFile(imageUri)
                                    } catch (e: Exception) {
                                        AndroidDesignHelper.showLongToast(this, e.toString())
                                    }
                                } else if (!TextUtils.isEmpty(ext) && AppPreferences.hasImageExtension(ext!!)) {
                                    val fileLength0: Long =
                                        File(
                                            PathUtil.getFilePathFromUri(
                                                this,
                                                imageUri
                                            )
                                        ).length()
                                    // Size in whole megabytes by integer division. Example:
                                    // 11,534,336 bytes gives 11 and is rejected. A 10.9 MB file
                                    // gives 10 and passes.
                                    val fileLengthMB: Long = fileLength0 / 1024 / 1024
                                    if (fileLengthMB > 10) {
                                        AndroidDesignHelper.showStatusToast(
                                            this,
                                            resources.getString(R.string.error_file_size_limit_reached),
                                            2
                                        )
                                        // This return leaves onActivityResult entirely, so items
                                        // not yet processed are dropped and the images already
                                        // collected never reach the crop screen.
                                        return
                                    }
                                    val image = Image()
                                    image.path = PathUtil.getFilePathFromUri(this, imageUri)
                                    selectedImagesList.add(image)
                                } else {
                                    AndroidDesignHelper.showLongToast(
                                        this,
                                        resources.getString(R.string.supported_formats)
                                    )
                                }
                            }
                            // The crop screen opens only when at least one image passed. PDFs and
                            // unsupported types alone do not open it.
                            if (selectedImagesList.isNotEmpty()) {
                                val multipleImageIntent =
                                    Intent(this, MultipleImageCropActivity::class.java)
                                multipleImageIntent.putExtra("circleCrop", true)
                                multipleImageIntent.putParcelableArrayListExtra(
                                    "images",
                                    selectedImagesList
                                )
                                startActivityForResult(multipleImageIntent, 2001)
                            }
                        }
                    }
                } else {
                    if (data.data != null) {
                        try {
                            if (data.data != null) {
                                val selectedImageUri = data.data
                                try {
                                    @SuppressLint("Recycle") val cR = contentResolver
                                    val mime = MimeTypeMap.getSingleton()
                                    val ext = mime.getExtensionFromMimeType(cR.getType(selectedImageUri!!))
                                    AppPreferences.getDisplayNameFromUri(this, selectedImageUri)
                                    // Single pick: a PDF is uploaded directly, and an image goes
                                    // through cropSingleImage to the crop screen under code 2001.
                                    if (!TextUtils.isEmpty(ext) && ext == "pdf") {
                                        selectedFilePath =
                                            PathUtil.getFilePathFromUri(this, selectedImageUri)
                                        val pdfFile = File(selectedFilePath)
                                        try {
                                            FileUtils.prepareFile(this, pdfFile)
                                            uploadSelectedFile(selectedImageUri)
                                        } catch (e: Exception) {
                                            AndroidDesignHelper.showLongToast(this, e.toString())
                                        }
                                    } else if (!TextUtils.isEmpty(ext) && AppPreferences.hasImageExtension(ext!!)) {
                                        cropSingleImage(data)
                                    } else {
                                        AndroidDesignHelper.showLongToast(
                                            this,
                                            resources.getString(R.string.supported_formats)
                                        )
                                    }
                                } catch (e: Exception) {
                                    AndroidDesignHelper.showLongToast(this, e.toString())
                                }
                            }
                        } catch (exp: Exception) {
                        }
                    }
                }
            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            if (data != null) {
                // Crop results may hold several images, but the return after uploadSelectedFile
                // means only the first entry with a non-empty path is previewed and uploaded.
                val images = data.getParcelableArrayListExtra<Image>("images")
                if (images != null) {
                    for (imagesItem in images) {
                        try {
                            if (TextUtils.isEmpty(imagesItem.path)) continue
                            val imagesFile = File(imagesItem.path)
                            val photo = Uri.fromFile(imagesFile)
                            FileUtils.prepareFile(this, imagesFile)
                            try {
                                // If Glide throws while starting the load, the no-image drawable
                                // is loaded instead so the image view is not left empty.
                                try {
                                    Glide
                                        .with(this)
                                        .load(photo.toString())
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(
                                            binding.certificateImage
                                        )
                                } catch (exp: Exception) {
                                    Glide
                                        .with(this)
                                        .load(R.drawable.no_image_placeholder)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder)
                                        .into(
                                            binding.certificateImage
                                        )
                                }
                                FileUtils.prepareFile(this, imagesFile)
                                uploadSelectedFile(photo)
                                return
                            } catch (e: Exception) {
                                AndroidDesignHelper.showLongToast(this, e.toString())
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // The camera writes into cameraImageFile. The file is rotated to match its orientation
            // data before it goes to the crop screen, whose result returns under 2003.
            try {
                val capturedFile = cameraImageFile
                if (capturedFile != null) {
                    FileUtils.rotateImageIfRequired(capturedFile)
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inJustDecodeBounds = true
                    val images: MutableList<Image> = ArrayList()
                    val image = Image()
                    image.path = capturedFile.path
                    images.add(image)
                    val multipleImageIntent = Intent(this, MultipleImageCropActivity::class.java)
                    multipleImageIntent.putExtra("circleCrop", true)
                    multipleImageIntent.putParcelableArrayListExtra("images", images as ArrayList<Image>)
                    startActivityForResult(multipleImageIntent, 2003)
                }
            } catch (e: IOException) {
                AndroidDesignHelper.showLongToast(this, e.toString())
            }
        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            if (data != null) {
                val images = data.getParcelableArrayListExtra<Image>("images")
                // As with 2001, the return after the first upload means only the first cropped
                // image is used.
                for (imagesItem in images!!) {
                    val imagesFile = File(imagesItem.path)
                    val photo = Uri.fromFile(imagesFile)
                    try {
                        try {
                            try {
                                Glide
                                    .with(this)
                                    .load(photo.toString())
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(
                                        binding.certificateImage
                                    )
                            } catch (exp: Exception) {
                                Glide
                                    .with(this)
                                    .load(R.drawable.no_image_placeholder)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(
                                        binding.certificateImage
                                    )
                            }
                            FileUtils.prepareFile(this, imagesFile)
                            uploadSelectedFile(photo)
                            return
                        } catch (e: Exception) {
                            AndroidDesignHelper.showLongToast(this, e.toString())
                        }
                    } catch (e: Exception) {
                        AndroidDesignHelper.showLongToast(this, e.toString())
                    }
                }
            }
        }
    }

    /**
     * The leave alert appears only for architects and engineers with isProfileEdited set. Everyone
     * else leaves at once.
     */
    override fun onBackPressed() {
        if (PartnerProfileHelper.isArchitectOrEngineer(this)) {
            if (isProfileEdited) {
                PartnerProfileHelper.showBackAlert(this)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Project-type toggles add or remove their label. Each range toggle first unchecks its whole
     * group, then sets itself to isChecked and writes its bounds. Example: the 500-to-1000 size
     * button stores min 501 and max 1000, and 15-plus experience stores 15 and 99. The setChecked
     * calls on other buttons can re-enter this listener.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (button!!.id) {
            R.id.toggle_residential -> if (isChecked) {
                projectTypes.add("Residential")
            } else {
                projectTypes.remove("Residential")
            }

            R.id.toggle_commercial -> if (isChecked) {
                projectTypes.add("Commercial")
            } else {
                projectTypes.remove("Commercial")
            }

            R.id.toggle_government -> if (isChecked) {
                projectTypes.add("Government")
            } else {
                projectTypes.remove("Government")
            }

            R.id.toggle_button_0_to_5 -> {
                clearExperienceToggles()
                binding.toggleButton0To5.setChecked(isChecked)
                experienceRange.min = 0
                experienceRange.max = 5
            }

            R.id.toggle_button_5_to_10 -> {
                clearExperienceToggles()
                binding.toggleButton5To10.setChecked(isChecked)
                experienceRange.min = 5
                experienceRange.max = 10
            }

            R.id.toggle_button_10_to_15 -> {
                clearExperienceToggles()
                binding.toggleButton10To15.setChecked(isChecked)
                experienceRange.min = 10
                experienceRange.max = 15
            }

            R.id.toggle_button_15_plus -> {
                clearExperienceToggles()
                binding.toggleButton15Plus.setChecked(isChecked)
                experienceRange.min = 15
                experienceRange.max = 99
            }

            R.id.toggle_project_0_to_5 -> {
                clearProjectCountToggles()
                binding.toggleProject0To5.setChecked(isChecked)
                projectCountRange.min = 0
                projectCountRange.max = 5
            }

            R.id.toggle_project_5_to_10 -> {
                clearProjectCountToggles()
                binding.toggleProject5To10.setChecked(isChecked)
                projectCountRange.min = 5
                projectCountRange.max = 10
            }

            R.id.toggle_project_10_to_15 -> {
                clearProjectCountToggles()
                binding.toggleProject10To15.setChecked(isChecked)
                projectCountRange.min = 10
                projectCountRange.max = 15
            }

            R.id.toggle_project_15_plus -> {
                clearProjectCountToggles()
                binding.toggleProject15Plus.setChecked(isChecked)
                projectCountRange.min = 15
                projectCountRange.max = 99
            }

            R.id.toggle_size_500 -> {
                clearSizeToggles()
                binding.toggleSize500.setChecked(isChecked)
                projectSizeRange.min = 0
                projectSizeRange.max = 500
            }

            R.id.toggle_size_500_to_1000 -> {
                clearSizeToggles()
                binding.toggleSize500To1000.setChecked(isChecked)
                projectSizeRange.min = 501
                projectSizeRange.max = 1000
            }

            R.id.toggle_size_1000_to_1500 -> {
                clearSizeToggles()
                binding.toggleSize1000To1500.setChecked(isChecked)
                projectSizeRange.min = 1001
                projectSizeRange.max = 1500
            }

            R.id.toggle_size_1500_plus -> {
                clearSizeToggles()
                binding.toggleSize1500Plus.setChecked(isChecked)
                projectSizeRange.min = 1501
                projectSizeRange.max = 9999
            }
        }
        // When a group ends up with no button checked, its range is replaced by a new MinMaxData
        // so bounds from a deselected button are not kept.
        if (!binding.toggleButton0To5.isChecked && !binding.toggleButton5To10.isChecked
            && !binding.toggleButton10To15.isChecked && !binding.toggleButton15Plus.isChecked
        ) {
            experienceRange = MinMaxData()
        }
        if (!binding.toggleProject0To5.isChecked && !binding.toggleProject5To10.isChecked
            && !binding.toggleProject10To15.isChecked && !binding.toggleProject15Plus.isChecked
        ) {
            projectCountRange = MinMaxData()
        }
        if (!binding.toggleSize500.isChecked && !binding.toggleSize500To1000.isChecked
            && !binding.toggleSize1000To1500.isChecked && !binding.toggleSize1500Plus.isChecked
        ) {
            projectSizeRange = MinMaxData()
        }
        // Runs after every toggle change so the save button follows the new ranges and types.
        updateSaveButtonState()
    }

    /* Clear experience toggle button states */
    fun clearExperienceToggles() {
        binding.toggleButton0To5.setChecked(false)
        binding.toggleButton5To10.setChecked(false)
        binding.toggleButton10To15.setChecked(false)
        binding.toggleButton15Plus.setChecked(false)
    }

    /* Clear project count toggle button states */
    fun clearProjectCountToggles() {
        binding.toggleProject0To5.setChecked(false)
        binding.toggleProject5To10.setChecked(false)
        binding.toggleProject10To15.setChecked(false)
        binding.toggleProject15Plus.setChecked(false)
    }

    /* Clear project size toggle button states */
    fun clearSizeToggles() {
        binding.toggleSize500.setChecked(false)
        binding.toggleSize500To1000.setChecked(false)
        binding.toggleSize1000To1500.setChecked(false)
        binding.toggleSize1500Plus.setChecked(false)
    }

    /*
    * Bind all click listeners here
    * set onclick listener */
    override fun onClick(v: View?) {
        // A null view fails on the !! here. Ids not listed below are ignored.
        when (v!!.id) {
            // Tapping the language text or its arrow opens the spinner as if the spinner itself
            // were tapped.
            R.id.arrow_language, R.id.edtlanguage_spinner -> binding.languageSpinner.performClick()
            R.id.calendar_image, R.id.yearfromcoa -> {
                // The year picker for the COA year starts its range at 1970. DateSetListener
                // receives the chosen value.
                val monthDateDialog: MonthYearPickerDialog = MonthYearPickerDialog(
                    DateSetListener(this),
                    1970, "Profile"
                )
                monthDateDialog.show(supportFragmentManager, "year_picker")
            }

            // The picker sheet opens only when media permissions pass and no document is set.
            // Otherwise, including when imageUrl is non-empty, the permission toast is shown.
            R.id.certificate_image -> if (HelperDataBundle.checkAndRequestMediaPermissions(this) && TextUtils.isEmpty(
                    imageUrl
                )
            ) {
                bottomSheetDialog = BottomSheetDialog(this, R.style.mydialog)
                val child: View =
                    LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null)
                bottomSheetDialog!!.setContentView(child)
                bottomSheetDialog!!.show()
                val imagePdfListView: RecyclerView =
                    child.findViewById(R.id.lst_selct_file_apps)
                val adapter: CustomImagePdfAdapter =
                    CustomImagePdfAdapter(imagePdfList, cameraOptionClickListener, this)
                imagePdfListView.setAdapter(adapter)
                // The adapter lists imagePdfList, whose order matches shareIntents.
                adapter.notifyDataSetChanged()
                bottomSheetDialog!!.setOnCancelListener(AboutDialogCancelListener(this))
                bottomSheetDialog!!.setCanceledOnTouchOutside(true)
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(
                    this,
                    resources.getString(R.string.msg_camera_storage_permission)
                )
            }

            R.id.delete_image -> {
                // Confirmation dialog for removing the document. It cannot be cancelled by back or
                // outside taps, so the user must choose cancel or remove.
                val removeLogoDialog: Dialog = Dialog(this)
                removeLogoDialog.setContentView(R.layout.dialog_remove_logo)
                removeLogoDialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                removeLogoDialog.window!!.setGravity(Gravity.CENTER)
                removeLogoDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                removeLogoDialog.setCancelable(false)
                val cancel: View = removeLogoDialog.findViewById(R.id.btn_cancel_remove_logo)
                cancel.setOnClickListener(DialogDismissListener(removeLogoDialog))
                val remove: View = removeLogoDialog.findViewById(R.id.btn_remove_logo)
                // ClearPhotoDialogClickListener gets both the activity and the dialog so it can
                // clear the image and dismiss the dialog.
                remove.setOnClickListener(ClearPhotoDialogClickListener(this, removeLogoDialog))
                removeLogoDialog.show()
            }

            R.id.dob_edit_text -> {
                val cal: Calendar = Calendar.getInstance()
                val date: DatePickerDialog.OnDateSetListener =
                    BirthDateSetListener(this)
                var dialog: DatePickerDialog? = null
                val year = ""
                val month = ""
                val day = ""
                try {
                    if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                        try {
                            val dayOfMonth = Integer.parseInt(day.replace("[^0-9]".toRegex(), ""))
                            dialog = DatePickerDialog(
                                this,
                                R.style.DatePickerDialogThemeViolet,
                                date,
                                Integer.parseInt(year),
                                Integer.parseInt(month) - 1,
                                dayOfMonth
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            // The picker opens on today's date with DateSetListener-style handling
                            // done by BirthDateSetListener.
                            dialog = DatePickerDialog(
                                this,
                                R.style.DatePickerDialogThemeViolet,
                                date, cal[Calendar.YEAR], cal[Calendar.MONTH],
                                cal[Calendar.DAY_OF_MONTH]
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val calendar = Calendar.getInstance()
                    // Calendar months are zero-based, so month 0 with day 1 sets the lower bound
                    // to the first day of that year.
                    calendar[1920, 0] = 1
                    dialog!!.getDatePicker()
                        .setMinDate(calendar.getTimeInMillis())
                    // The upper bound is now minus 86,400,000 ms, one day, so today's date cannot
                    // be chosen. The product fits in an Int.
                    dialog.getDatePicker()
                        .setMaxDate(System.currentTimeMillis() - 1000 * 60 * 60 * 24)
                    dialog.show()
                } catch (e: Exception) {
                }
                // This runs when the dialog opens, not after a date is picked, so it reflects the
                // fields as they were before the pick.
                updateSaveButtonState()
            }

            R.id.edit_address -> if (NetworkHelper.getOrCreateInstance(this)
                    .isNetworkAvailable(true)
            ) {
                // The location sheet is created with SavedAddressSelectionListener, which receives
                // the chosen address.
                val mBottomSheetDialog = BottomLocationChanged(
                    applicationContext,
                    this,
                    SavedAddressSelectionListener(this),
                    null,
                    false,
                    ""
                )
                mBottomSheetDialog.showLocationDialog()
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(
                    applicationContext,
                    "No internet connection!"
                )
            }

            // Retry reuses the stored uploadFileModal through the null-uri path of
            // uploadSelectedFile.
            R.id.retry_image -> uploadSelectedFile(null)
        }
    }

    /**
     * Order matters here: binding must exist before any view work, and the field lists are reset
     * before the language adapters wrap them. The three fetches each show the loader, and the
     * layout locks are applied last.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutPartnerProfileInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init vars
        languageSelections = ArrayList()
        // Reset before setupLanguageChips, so the chip adapter binds to this new object.
        preSelectedLanguages = ArrayList()
        projectTypes = ArrayList()
        residentialAddressRequest = UpdateResidentialAddressRequestNew()
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this)
        //set labels
        binding.header.toolbarTitle.setText(resources.getString(R.string.str_add_about))
        //set Q/A items
        qualificationOptions = ArrayList()
        // Qualification choices depend on the stored profession. Each option pairs a translated
        // label with a fixed English value and starts unselected. Any other profession gets an
        // empty list.
        val profession: String? =
            SharedPreferencesHelper.getOrCreateInstance(this).userProfession
        val options: ArrayList<AutoCompleteDropDownModel> =
            ArrayList<AutoCompleteDropDownModel>()
        if (profession.equals("Engineer", ignoreCase = true)) {
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.eng_b_tech),
                    "B Tech",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.eng_be),
                    "BE",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.eng_m_tech),
                    "M Tech",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.eng_me),
                    "ME",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.arch_eng_phd),
                    "PhD",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.eng_diploma),
                    "Diploma in Engineering",
                    false
                )
            )
        } else if (profession.equals("Architect", ignoreCase = true)) {
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.arch_b_arch),
                    "B Arch",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.arch_m_arch),
                    "M Arch",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.arch_diploma),
                    "Diploma in Architecture",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.arch_eng_phd),
                    "PhD",
                    false
                )
            )
        } else if (profession.equals("Contractor", ignoreCase = true)) {
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.cont_post_graduate),
                    "Post Graduate Degree",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.cont_graduate),
                    "Graduate Degree",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.cont_hsc),
                    "HSC",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.cont_ssc),
                    "SSC",
                    false
                )
            )
            options.add(
                AutoCompleteDropDownModel(
                    resources.getString(R.string.cont_below_ssc),
                    "Below SSC",
                    false
                )
            )
        }
        qualificationOptions = options
        // "Status" is read before the layout-lock checks near the end of onCreate, which depend on
        // it.
        if (getIntent() != null) {
            status = getIntent().getStringExtra("Status")
        }
        //change label color only
        binding.officeAddress.setText(
            HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" + resources.getString(R.string.profile_office_address) +
                    "</font> <font color=#F34A04>*</font>"
            )
        )
        binding.dobInputLayout.setHint(
            HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" + resources.getString(R.string.about_dob) +
                    "</font> <font color=#F34A04>*</font>"
            )
        )
        // Contractors get an email hint without the asterisk, matching updateSaveButtonState,
        // which does not require email for them.
        if (SharedPreferencesHelper.getOrCreateInstance(this).userProfession.equals(
                "Contractor",
                ignoreCase = true
            )
        ) {
            binding.emailInputLayout.setHint(
                HelperDataBundle.fromHtml(
                    StringBuilder("<font color=#992c2d4b>")
                        .append(resources.getString(R.string.email_label))
                        .toString()
                )
            )
        } else {
            binding.emailInputLayout.setHint(
                HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" + resources.getString(R.string.email_label) +
                        "</font> <font color=#F34A04>*</font>"
                )
            )
        }
        binding.verifyEmail.setText(
            HelperDataBundle.fromHtml(
                "<font color=#6A4CBD> <u>" + resources.getString(R.string.profile_email_verify) +
                    "</u></font>"
            )
        )
        binding.professionQualificationLayout.setHint(
            HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" + resources.getString(R.string.about_professional_qualification) +
                    "</font> <font color=#F34A04>*</font>"
            )
        )
        binding.yearsExperience.setText(
            HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" + resources.getString(R.string.about_years_exp) +
                    "</font> <font color=#F34A04>*</font>"
            )
        )
        binding.noOfProjectCompleted.setText(
            HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" + resources.getString(R.string.str_no_of_projects) +
                    "</font> <font color=#F34A04>*</font>"
            )
        )
        binding.sizeOfProject.setText(
            HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" + resources.getString(R.string.about_size_of_projects) +
                    "</font> <font color=#F34A04>*</font>"
            )
        )
        binding.typeOfProject.setText(
            HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" + resources.getString(R.string.about_type_of_projects) +
                    "</font> <font color=#F34A04>*</font>"
            )
        )
        binding.languageSpoken.setText(
            HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" + resources.getString(R.string.about_languages_spoken) +
                    "</font> <font color=#F34A04>*</font>"
            )
        )
        //set language list and spinner adapter
        try {
            // The spinner adapter and chip setup are rebuilt on every loop pass, so only the last
            // pass's objects remain, wrapping the full list. An empty language list leaves both
            // unset. Any exception here is swallowed.
            val languages = PartnerProfileHelper.getLanguages(this)
            for (language: Language in languages) {
                val languageSelection = LanguageAndSelection()
                languageSelection.languageName = language.language
                languageSelection.subCategoryNameTranslated = language.subCategoryNameTranslated
                languageSelection.isSelected = false
                languageSelections.add(languageSelection)

                binding.selectedLanguageRecyclerView.setVisibility(View.VISIBLE)
                val languageSelectionAdapter: CustomLanguageSelectionSpinnerAdapter = CustomLanguageSelectionSpinnerAdapter(
                    this, 0, languageSelections, languageClickListener
                )
                binding.languageSpinner.setAdapter(languageSelectionAdapter)
                setupLanguageChips()
            }
        } catch (exp: Exception) {
        }
        //set adapter q/A autocomplete
        val adapter: CustomQualificationAdapter = CustomQualificationAdapter(
            this, R.layout.textview_autocomplete_item,
            qualificationOptions
        )
        binding.professionQualificationDropdown.setAdapter(adapter)
        loadProfileImage()
        // Every camera intent gets this cache URI as EXTRA_OUTPUT when one is available, so the
        // capture is written to a known place.
        val outputFileUri: Uri? = PartnerProfileHelper.getCacheImageUri(this)
        val captureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // One picker entry per activity that answers the image-capture intent. Each entry gets an
        // explicit intent aimed at that activity's component.
        val listCam: List<ResolveInfo> = getPackageManager().queryIntentActivities(captureIntent, 0)
        for (res: ResolveInfo in listCam) {
            var db: ImagePdfDb = ImagePdfDb()
            var packageInfo: PackageInfo? = null
            var ai: ApplicationInfo?
            try {
                packageInfo =
                    getPackageManager().getPackageInfo(res.activityInfo.packageName, 0)
                ai =
                    getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                ai = null
            }
            // The app label comes from ApplicationInfo. The NameNotFoundException branch leaves ai
            // null just before this dereference.
            db.appname = getPackageManager().getApplicationLabel(ai!!).toString()
            db.packageName = res.activityInfo.packageName
            db.versionCode = res.activityInfo.getIconResource()
            db.versionName = res.activityInfo.name

            if (packageInfo != null) {
                db.icon = packageInfo.applicationInfo.loadIcon(getPackageManager())
            }
            // Entry and intent are added together, keeping the two lists index-aligned.
            imagePdfList.add(db)
            val intent: Intent = Intent(captureIntent)
            intent.component = ComponentName(
                res.activityInfo.packageName,
                res.activityInfo.name
            )
            intent.setPackage(res.activityInfo.packageName)
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            }
            shareIntents.add(intent)
        }

        //Gallery
        val galleryIntent = Intent(
            Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        galleryIntent.type = "image/*"
        val mimeTypes = arrayOf("image/*")
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        var list1: List<ResolveInfo> =
            getPackageManager().queryIntentActivities(galleryIntent, 0)
        // When no app answers ACTION_GET_CONTENT, handlers for ACTION_PICK are listed instead, but
        // the intents built below still copy galleryIntent.
        if (list1.isEmpty()) {
            val intent1 = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent1.type = "image/*"
            intent1.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent1.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            list1 = getPackageManager().queryIntentActivities(intent1, 0)
        }
        var db: ImagePdfDb
        for (res: ResolveInfo in list1) {
            db = ImagePdfDb()
            var packageInfo: PackageInfo? = null
            var applicationInfo: ApplicationInfo? = null
            try {
                packageInfo =
                    getPackageManager().getPackageInfo(res.activityInfo.packageName, 0)
                applicationInfo =
                    getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0)
            } catch (n: PackageManager.NameNotFoundException) {
                applicationInfo = null
            }
            // Falls back to the package name as the label when ApplicationInfo could not be found.
            if (applicationInfo != null) {
                db.appname = getPackageManager().getApplicationLabel(applicationInfo).toString()
            } else {
                db.appname = res.activityInfo.packageName
            }
            db.packageName = res.activityInfo.packageName
            db.versionCode = res.activityInfo.getIconResource()
            db.versionName = res.activityInfo.name
            if (packageInfo != null) {
                db.icon = packageInfo.applicationInfo.loadIcon(getPackageManager())
            }
            // Only handlers labelled exactly "Gallery" or "Photos" become entries. The same
            // condition guards both adds so the lists stay aligned.
            if (db.appname == "Gallery" || db.appname == "Photos") {
                imagePdfList.add(db)
            }
            val intent1 = Intent(galleryIntent)
            intent1.component = ComponentName(
                res.activityInfo.packageName,
                res.activityInfo.name
            )
            intent1.setPackage(res.activityInfo.packageName)
            if (db.appname == "Gallery" || db.appname == "Photos") {
                shareIntents.add(intent1)
            }
        }
        // On Android 11 and above a "Files" entry is added. Its intent is the plain gallery intent
        // with no component set, so the system chooses the handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            db = ImagePdfDb()
            db.icon = resources.getDrawable(
                R.drawable.open_files
            )
            db.appname = "Files"
            db.versionName = "1"
            db.packageName = "com.files"
            val finalIntent1 = Intent(galleryIntent)
            imagePdfList.add(db)
            shareIntents.add(finalIntent1)
        }

        //binding click listeners
        binding.header.backButton.setOnClickListener(BackPressClickListener2(this))
        // Email verification, qualification choice, back and save each have their own listener
        // objects. The other clickable views route to onClick above.
        binding.verifyEmail.setOnClickListener(EmailValidateClickListener(this))
        binding.professionQualificationDropdown.onItemClickListener = DropDownItemClickListener(this)
        binding.edtlanguageSpinner.setOnClickListener(this)
        binding.arrowLanguage.setOnClickListener(this)
        binding.yearfromcoa.setOnClickListener(this)
        binding.calendarImage.setOnClickListener(this)
        binding.editAddress.setOnClickListener(this)
        binding.certificateImage.setOnClickListener(this)
        binding.deleteImage.setOnClickListener(this)
        binding.retryImage.setOnClickListener(this)
        binding.dobEditText.setOnClickListener(this)

        //set checked change listeners
        binding.toggleButton0To5.setOnCheckedChangeListener(this)
        binding.toggleButton5To10.setOnCheckedChangeListener(this)
        binding.toggleButton10To15.setOnCheckedChangeListener(this)
        binding.toggleButton15Plus.setOnCheckedChangeListener(this)
        binding.toggleProject0To5.setOnCheckedChangeListener(this)
        binding.toggleProject5To10.setOnCheckedChangeListener(this)
        binding.toggleProject10To15.setOnCheckedChangeListener(this)
        binding.toggleProject15Plus.setOnCheckedChangeListener(this)
        binding.toggleSize500.setOnCheckedChangeListener(this)
        binding.toggleSize500To1000.setOnCheckedChangeListener(this)
        binding.toggleSize1000To1500.setOnCheckedChangeListener(this)
        binding.toggleSize1500Plus.setOnCheckedChangeListener(this)
        binding.toggleResidential.setOnCheckedChangeListener(this)
        binding.toggleCommercial.setOnCheckedChangeListener(this)
        binding.toggleGovernment.setOnCheckedChangeListener(this)

        // binding save button
        binding.saveButton.setOnClickListener(SaveClickListener(this))
        // Only afterTextChanged does work: each email edit re-checks the save button.
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })
        //get residential address
        if (NetworkHelper
                .getOrCreateInstance(applicationContext)
                .isNetworkAvailable(true)
        ) {
            // The three fetches are started one after another without waiting. Each shows the
            // loader, and their listeners handle the replies.
            val requestObject = GetResidentialAddressRequestNew()
            try {
                binding.utecLoaderView.showUtecLoader(this)
                PartnerProfileServiceCommunicator
                    .initialize(applicationContext)
                    .getOfficeAddress(
                        requestObject,
                        AboutPartnerProfileListener(this),
                        SharedPreferencesHelper.instance.preferences.getString("profession", null)
                    )
            } catch (exp: RestError) {
                binding.utecLoaderView.dismissUtecLoader(this)
            }
        } else {
            AndroidDesignHelper.showDismissibleErrorToast(
                applicationContext,
                resources.getString(R.string.common_no_internet_message)
            )
        }
        if (NetworkHelper.getOrCreateInstance(applicationContext)
                .isNetworkAvailable(true)
        ) {
            val requestObject = GetProfessionalDetailsRequestNew()
            try {
                binding.utecLoaderView.showUtecLoader(this)
                PartnerProfileServiceCommunicator
                    .initialize(applicationContext)
                    .getProfessionalDetails(
                        requestObject,
                        ProfessionalDetailsListener(this),
                        SharedPreferencesHelper.instance.preferences.getString("profession", null)
                    )
            } catch (exp: RestError) {
                binding.utecLoaderView.dismissUtecLoader(this)
                AndroidDesignHelper.showStatusToast(
                    applicationContext,
                    resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        } else {
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.common_no_internet_message),
                3
            )
        }
        if (NetworkHelper.getOrCreateInstance(applicationContext)
                .isNetworkAvailable(true)
        ) {
            binding.utecLoaderView.showUtecLoader(this)
            val requestObject = GetPartnerPersonalDetailsRequestNew()
            try {
                PartnerProfileServiceCommunicator
                    .initialize(applicationContext)
                    .getPersonalDetails(
                        requestObject,
                        PersonalDetailsListener(this)
                    )
            } catch (exp: RestError) {
                binding.utecLoaderView.dismissUtecLoader(this)
            }
        } else {
            // The no-network branch here also dismisses the loader, clearing any loader left from
            // the earlier fetch attempts.
            binding.utecLoaderView.dismissUtecLoader(this)
            AndroidDesignHelper.showDismissibleErrorToast(
                applicationContext,
                resources.getString(R.string.common_no_internet_message)
            )
        }


        //Check if profession is architect, display coa details
        if (SharedPreferencesHelper.getOrCreateInstance(this).userProfession.equals(
                "Architect",
                ignoreCase = true
            )
        ) {
            // The COA fields appear only for architects. When isStatusEditable(status) returns
            // true, the number, year and calendar controls are disabled.
            binding.layoutCoaNumber.setVisibility(View.VISIBLE)
            if (PartnerProfileHelper.isStatusEditable(status)) {
                binding.coanumber.setEnabled(false)
                binding.yearfromcoa.setEnabled(false)
                binding.calendarImage.setEnabled(false)
            }
        } else {
            binding.layoutCoaNumber.setVisibility(View.GONE)
        }
        binding.uploadDocRelative
            .setVisibility(
                if (PartnerProfileHelper.isArchitectOrEngineer(this)) View.VISIBLE else View.GONE
            )
        // When isStatusEditable(status) returns true, DOB and qualification are locked. Removing
        // the dropdown adapter and end icon means no suggestions can be opened. Architects and
        // engineers also lose the delete control.
        if (PartnerProfileHelper.isStatusEditable(status)) {
            if (PartnerProfileHelper.isArchitectOrEngineer(this)) {
                binding.deleteImage.setVisibility(View.GONE)
            }
            binding.dobInputLayout.setEnabled(false)
            binding.dobEditText.setEnabled(false)
            binding.professionQualificationDropdown.setEnabled(false)
            binding.professionQualificationLayout.setEndIconMode(TextInputLayout.END_ICON_NONE)
            binding.professionQualificationDropdown.setAdapter(null)
        }
        // ShowDialogRunnable runs two seconds after creation on the thread that created this
        // Handler, here the main thread.
        Handler().postDelayed(ShowDialogRunnable(this), 2000)
    }

    /**
     * An empty email returns false silently. A non-empty one that fails Patterns.EMAIL_ADDRESS
     * shows the email hint toast and returns false.
     */
    fun isValidEmail(email: String): Boolean {
        if (email.isNotEmpty()) {
            if (email.isNotEmpty() &&
                Patterns.EMAIL_ADDRESS
                    .matcher(email)
                    .matches()
            ) {
                return true
            }
            AndroidDesignHelper.showDismissibleErrorToast(
                this,
                resources.getString(R.string.email_id_hint)
            )
        }
        return false
    }

    /**
     * Inserts a hint row at index 0, marks languages whose name appears in the given list, then
     * rebuilds the chips. It marks spinner rows only. preSelectedLanguages is not changed here.
     */
    fun preselectLanguages(languages: List<String>) {
        //Set default select language
        val newLang = LanguageAndSelection()
        newLang.isSelected = false
        newLang.isHint = true
        newLang.isAlreadyAdded = false
        newLang.languageName = getString(R.string.about_languages_spoken_hint)
        // After this insert, every spinner position is one higher than before, which
        // setLanguageSelected's indexing follows.
        languageSelections.add(0, newLang)

        //Check if it contains select language in languages
        for (lang: LanguageAndSelection in languageSelections) {
            // Matching is a substring test against the lowercased string form of the list.
            // Example: ["English", "Hindi"] becomes "[english, hindi]", so the name "english"
            // matches, but "English" with a capital E does not.
            if (languages.toString().lowercase().contains(lang.languageName)) {
                lang.setSelected(true)
            }
        }

        //Refresh adapter
        setupLanguageChips()
        // setupLanguageChips has just set the adapter, so the !! holds here.
        selectedLanguageAdapter!!.notifyDataSetChanged()
    }

    companion object {
        const val defaultCode = 0
    }
}
