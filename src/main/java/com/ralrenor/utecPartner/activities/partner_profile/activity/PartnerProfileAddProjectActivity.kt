/*
 * Collects a partner project and posts it to the partner profile service, either as a new project
 * or, when opened with the from_where extra, as an edit of a serialized ProjectDetailsData.
 * onCreate builds the form, the picker and camera app lists and the photo grid, then pre-fills
 * fields in edit mode. Chosen files come back through onActivityResult: images pass through the
 * crop screen, while PDFs go straight to addUploadFile, whose upload callbacks add entries to
 * convertedDocsS3DataUpload. updateSubmitButton enables continue only when required fields and
 * lists are filled, and onClick builds the request. Selected services arrive as CheckedService
 * EventBus events.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.gallery.multipleselection.models.Image
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity
import com.gallery.multipleselection.utill.FileUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.FileUpload.UploadFile
import com.ralrenor.utecPartner.FileUpload.UploadFileListener
import com.ralrenor.utecPartner.FileUpload.UploadFileModal
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.BaseActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.partner_profile.adapter.CustomQualificationAdapter
import com.ralrenor.utecPartner.activities.partner_profile.adapter.ProjectImageAdapter
import com.ralrenor.utecPartner.activities.partner_profile.api.model.AutoCompleteDropDownModel
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper
import com.ralrenor.utecPartner.activities.partner_profile.notify.CheckedService
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.models.ImagePdfDb
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProjectDetails
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ImageIDS
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.LocationData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PartnerSFAProjectDetailsData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PostProjectDetailsData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesVerificationSFAData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectOfferedServicesGet
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProjectDetailsRequest
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PartnerSFAProjectRequest
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerProjectRequest
import com.ralrenor.utecPartner.databinding.ActivityAddProjectPartnerProfileBinding
import com.ralrenor.utecPartner.threed.utils.CommonUtils
import com.ralrenor.utecPartner.utils.AppPreferences
import com.ralrenor.utecPartner.utils.DecimalDigitsEditTextFilter
import com.ralrenor.utecPartner.utils.PathUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.File
import java.io.IOException

/**
 * The Google API client callbacks implemented by this class are all empty; the client is connected
 * in onCreate and disconnected in onDestroy.
 */
@Instrumented
class PartnerProfileAddProjectActivity : BaseActivity(), View.OnClickListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set from the from_where extra; when true, onClick copies projectDetails.projectId into the
     * posted project.
     */
    var isEditMode = false
    /**
     * Read from the POSITION extra in onCreate, defaulting to 0 when absent.
     */
    @JvmField var position : Int = 0
    /**
     * Each entry has the form service#category#CHECKED. groupServicesByCategory and
     * addServiceChips split on '#', so every entry needs at least one separator.
     */
    @JvmField var checkedServices: ArrayList<String> = ArrayList()
    /**
     * When true, back presses show the PartnerProfileHelper alert instead of finishing.
     */
    @JvmField var shouldConfirmExit = false
    lateinit var binding: ActivityAddProjectPartnerProfileBinding

    val logTag = PartnerProfileAddProjectActivity::class.java.simpleName
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Must point at the capture file before a request code 2 result arrives; a null value there
     * shows an error toast and stops.
     */
    internal var cameraImageFile: java.io.File? = null
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Filled from PartnerProfileHelper in onCreate; in edit mode, the entry whose value matches
     * the project's roomCount is marked selected.
     */
    @JvmField var numberOfRooms = ArrayList<AutoCompleteDropDownModel>()
    /**
     * Replaced in onCreate by seven fixed options whose values are English strings such as Ground
     * + 1 floor.
     */
    @JvmField var numberOfFloors = ArrayList<AutoCompleteDropDownModel>()
    /**
     * Sent unchanged with the project. In edit mode it becomes the project's own LocationData
     * object, so autocomplete results then mutate that shared object.
     */
    var location = LocationData()
    /**
     * Index-aligned with pickerIntents: onCreate always adds an app record and its intent
     * together, so position i in one list matches position i in the other.
     */
    val pickerAppItems = ArrayList<ImagePdfDb>()
    val pickerIntents = ArrayList<Intent>()
    /**
     * onCreate adds the PLUS tile first, and every insertion in this class goes at size - 1, so
     * the tile stays the last element and real files come before it.
     */
    @JvmField var uploadFiles = ArrayList<UploadFileModal>()


    private val imageClickListener = AttachmentListClickListener(this)
    val imageDeleteListener =
        PartnerProfileAddProjectImageClickListener(this)


    /**
     * One entry per file that has a usable URL, either pre-existing in edit mode or uploaded
     * successfully; updateSubmitButton needs at least one.
     */
    @JvmField var convertedDocsS3DataUpload = ArrayList<S3DataUploadProjectDetails>()
    /**
     * URLs of the images loaded in edit mode. onClick uses this list to tell existing images apart
     * from new uploads.
     */
    var existingImageData = ArrayList<String>()
    /**
     * Taken from the Status extra; PartnerProfileHelper.isStatusEditable decides whether the
     * button reads as submit-for-approval or save.
     */
    @JvmField var status : String = ""
    companion object {
        internal const val defaultValue = 0
    }
    /**
     * Hold the selected dropdown value, not the display name; an empty string means nothing
     * chosen. onClick and submitSfaProject call toInt on roomCount, so a non-empty value must be
     * numeric.
     */
    @JvmField var roomCount = ""
    @JvmField var floorCount = ""


    /**
     * Replaced by the serialized project in edit mode; only its projectId is read when posting.
     */
    var projectDetails = ProjectDetailsData()


    /**
     * Category-grouped form of checkedServices; an empty list keeps the continue button disabled.
     */
    @JvmField var offeredServices: ArrayList<ProjectOfferedServicesGet> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The services screen posts the checked services (CheckedService) while this screen waits below it.
        EventBus.getDefault().register(this)
        // Inflated with no parent through DataBindingUtil so the binding object exposes every
        // view, then its root becomes the content view.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_add_project_partner_profile, null, false
        )
        setContentView(binding.root)
        binding.appBar.toolbarTitle.text = resources.getString(R.string.ex_project_add_project)
        // Lists are recreated here so every onCreate starts from empty collections before the PLUS
        // tile and any edit-mode data are added.
        convertedDocsS3DataUpload = ArrayList()
        existingImageData = ArrayList()
        offeredServices = ArrayList()
        checkedServices = ArrayList()
        uploadFiles = ArrayList()
        // Each required field's hint is HTML: the localized label in one colour followed by a
        // separately coloured asterisk. The same pattern repeats for location, completion year,
        // services and the photos heading.
        binding.projectNameLayout.setHint(
            HelperDataBundle.fromHtml(
                StringBuilder("<font color=#992c2d4b>")
                    .append(resources.getString(R.string.ex_project_name))
                    .append("</font> <font color=#F34A04>*</font>")
                    .toString()
            )
        )

        binding.projectLocationLayout.setHint(
            HelperDataBundle.fromHtml(
                StringBuilder("<font color=#992c2d4b>")
                    .append(resources.getString(R.string.ex_project_location))
                    .append("</font> <font color=#F34A04>*</font>")
                    .toString()
            )
        )

        binding.projectCompletionLayout.setHint(
            HelperDataBundle.fromHtml(
                StringBuilder("<font color=#992c2d4b>")
                    .append(resources.getString(R.string.ex_project_completion_year))
                    .append("</font> <font color=#F34A04>*</font>")
                    .toString()
            )
        )

        binding.serviceOfferedLayout.setHint(
            HelperDataBundle.fromHtml(
                StringBuilder("<font color=#992c2d4b>")
                    .append(resources.getString(R.string.services_offered))
                    .append("</font> <font color=#F34A04>*</font>")
                    .toString()
            )
        )
        binding.projectPhotoText.setText(
            HelperDataBundle.fromHtml(
                StringBuilder("<font color=#992c2d4b>")
                    .append(resources.getString(R.string.str_project_photos))
                    .append("</font> <font color=#F34A04>*</font>")
                    .toString()
            )
        )
        binding.plotArea.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(9, 2))


        // Play services check: success builds the location client; a user-resolvable error shows
        // Google's error dialog with request code 1000; anything else shows a not-supported toast.
        val api = GoogleApiAvailability.getInstance()
        val code = api.isGooglePlayServicesAvailable(applicationContext)
        if (code == ConnectionResult.SUCCESS) {
        } else if (api.isUserResolvableError(code)) {
            api.getErrorDialog(this,
                code, 1000)?.show()
        } else {
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.rd_device_not_support), 3)
        }
        // The client is only built when Play services report success; otherwise googleApiClient
        // stays null, and the safe call in onDestroy skips disconnecting.
        val servicesAvailable = code == ConnectionResult.SUCCESS
        if (servicesAvailable) {
            googleApiClient = GoogleApiClient.Builder(applicationContext).addApi(LocationServices.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build()
            googleApiClient?.connect()
        }

        // Places must be initialized with the resource key before any Autocomplete intent is used;
        // the place result is handled under request code 5 in onActivityResult.
        Places.initialize(applicationContext, resources.getString(R.string.AUTOCOMPLETE_MAP_KEY))
        Places.createClient(this)
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager?
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // Location request settings: high accuracy, 30000 ms interval and 5000 ms fastest
        // interval.
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 30000
        locationRequest.fastestInterval = 5000

        val notifLocationManager = getSystemService(LOCATION_SERVICE) as LocationManager?

        val layoutManager = GridLayoutManager(this, gridSpanCount)
        // gridSpanCount is declared further down the class, but property initializers run during
        // construction, so it already holds 3 here.
        binding.recyclerView.layoutManager = layoutManager
        // Placeholder tile for adding photos; uploads are inserted before it
        val plusModal = UploadFileModal()
        plusModal.filePath = "PLUS"
        plusModal.fileUri = "PLUS"
        uploadFiles.add(plusModal)
        // The adapter shares this uploadFiles list instance, so every later insertion or status
        // change needs a notifyDataSetChanged call to be shown.
        imageAdapter = ProjectImageAdapter(this, imageClickListener, uploadFiles)
        binding.recyclerView.adapter = imageAdapter


        // GET_CONTENT query for images and PDFs with multiple selection; EXTRA_MIME_TYPES narrows
        // the choice to JPEG, PNG and PDF.
        val getIntent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        getIntent.type = "image/*|application/pdf"

        val mimeTypes = arrayOf("image/jpeg", "image/png", "application/pdf")


        getIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        getIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

        var listGallery = packageManager.queryIntentActivities(getIntent, 0)
        // When no app answers GET_CONTENT, the same query is repeated with ACTION_PICK so the
        // picker list is not left empty.
        if (listGallery.size == 0) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*|application/pdf"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            listGallery = packageManager.queryIntentActivities(intent, 0)
        }
        // Each resolved gallery activity becomes an ImagePdfDb row (label, package, icon resource
        // in versionCode, activity class in versionName) plus an explicit intent aimed at that
        // component.
        for (res in listGallery) {
            val currentItemPick = ImagePdfDb()
            val packageInfo = packageManager.getPackageInfo(res.activityInfo.packageName, 0)
            val appInfo = packageManager.getApplicationInfo(res.activityInfo.packageName, 0)
            currentItemPick.appname = packageManager.getApplicationLabel(appInfo).toString()
            currentItemPick.packageName = res.activityInfo.packageName
            currentItemPick.versionCode = res.activityInfo.iconResource
            currentItemPick.versionName = res.activityInfo.name
            // Icons load only when package info came back.
            if (packageInfo != null) {
                currentItemPick.icon = packageInfo.applicationInfo.loadIcon(packageManager)
            }
            pickerAppItems.add(currentItemPick)
            // Copy of getIntent with component and package set, so choosing this row opens that
            // app directly instead of the system chooser.
            val intent = Intent(getIntent)
            intent.component = ComponentName(
                res.activityInfo.packageName, res.activityInfo.name
            )
            intent.`package` = res.activityInfo.packageName

            pickerIntents.add(intent)
        }


        // On Android 11 and above, a generic Files row is added whose intent is an untargeted copy
        // of getIntent, leaving the system to pick the handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val currentItemPick = ImagePdfDb()
            currentItemPick.icon = resources.getDrawable(R.drawable.open_files)
            currentItemPick.appname = "Files"
            currentItemPick.versionName = "1"
            currentItemPick.packageName = "com.files"
            val intent = Intent(getIntent)
            pickerAppItems.add(currentItemPick)
            pickerIntents.add(intent)
        }

        val outputFileUri: Uri?

        val extCahcheDir: java.io.File? = this.externalCacheDir
        // Camera output goes to pickImageResult.jpeg in the external cache directory; when that
        // directory is unavailable the Uri is null and camera intents are built without
        // EXTRA_OUTPUT.
        outputFileUri = if (extCahcheDir != null) {
            Uri.fromFile(
                java.io.File(
                    extCahcheDir.path,
                    "pickImageResult.jpeg"
                )
            )
        } else {
            null
        }
        val getCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCamera = packageManager.queryIntentActivities(getCaptureIntent, 0)
        // Camera apps are listed the same way as gallery apps and appended after them, keeping
        // both picker lists aligned.
        for (res in listCamera) {
            val currentItemPick = ImagePdfDb()
            val packageInfo = packageManager.getPackageInfo(res.activityInfo.packageName, 0)
            val appInfo = packageManager.getApplicationInfo(res.activityInfo.packageName, 0)
            currentItemPick.appname = packageManager.getApplicationLabel(appInfo).toString()
            currentItemPick.packageName = res.activityInfo.packageName
            currentItemPick.versionCode = res.activityInfo.iconResource
            currentItemPick.versionName = res.activityInfo.name
            if (packageInfo != null) {
                currentItemPick.icon = packageInfo.applicationInfo.loadIcon(packageManager)
            }
            pickerAppItems.add(currentItemPick)
            val intent = Intent(getCaptureIntent)
            intent.component = ComponentName(
                res.activityInfo.packageName, res.activityInfo.name
            )
            intent.`package` = res.activityInfo.packageName
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            }
            pickerIntents.add(intent)
        }


        numberOfRooms = PartnerProfileHelper.getNumberOfRooms()
        val adapter = CustomQualificationAdapter(
            this,
            R.layout.textview_autocomplete_item,
            numberOfRooms
        )
        binding.roomsDropdown.setAdapter(adapter)

        // Despite its name, this list holds the floor options; the value column is what floorCount
        // stores and what edit mode matches against.
        val rooms = ArrayList<AutoCompleteDropDownModel>();
        rooms.add(AutoCompleteDropDownModel(resources.getString(R.string.hd_ground), "Ground floor", false));
        rooms.add(AutoCompleteDropDownModel(resources.getString(R.string.ground_one_floor), "Ground + 1 floor", false));
        rooms.add(AutoCompleteDropDownModel(resources.getString(R.string.ground_two_floors), "Ground + 2 floors", false));
        rooms.add(AutoCompleteDropDownModel(resources.getString(R.string.ground_three_floors), "Ground + 3 floors", false));
        rooms.add(AutoCompleteDropDownModel(resources.getString(R.string.ground_4_floors), "Ground + 4 floors", false));
        rooms.add(AutoCompleteDropDownModel(resources.getString(R.string.ground_5_floors), "Ground + 5 floors", false));
        rooms.add(AutoCompleteDropDownModel(resources.getString(R.string.greater_then_ground_5_floors), "Greater than Ground + 5 Floors", false));

        numberOfFloors = rooms
        val floorAdapter = CustomQualificationAdapter(
            this,
            R.layout.textview_autocomplete_item,
            numberOfFloors
        )
        binding.floorsDropdown.setAdapter(floorAdapter)


        binding.projectCompletionEdittext.onFocusChangeListener =
            ProjectYearFocusListener(this)

        binding.projectLocationEditText.onFocusChangeListener =
            PlaceAutocompleteFocusListener(this)

        // Back and continue clicks are dispatched by id in onClick.
        binding.appBar.backButton.setOnClickListener(this)
        binding.continueButton.setOnClickListener(this)
        binding.serviceOfferedEdittext.onFocusChangeListener =
            ProjectServiceFocusListener(this)

        binding.serviceOfferedLayout.setOnClickListener(this)
        binding.serviceOfferedEdittext.setOnClickListener(this)


        //on name change
        binding.projectNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Every keystroke re-evaluates whether the continue button may be enabled.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        //on project completion
        binding.projectCompletionEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        binding.roomsDropdown.onItemClickListener =
            RoomsDropDownClickListener(this)


        binding.floorsDropdown.onItemClickListener =
            ProjectDropDownClickListener(this)

        if (intent != null) {
            val intent = intent
            // Status selects the button label: editable statuses get the approval-submit text, all
            // others get save.
            status = intent.getStringExtra("Status")

            position = intent.getIntExtra("POSITION", 0)
            if (PartnerProfileHelper.isStatusEditable(status)){
                binding.continueButton.text = resources.getText(R.string.profile_approval_submit)
            }else{
                binding.continueButton.text = resources.getText(R.string.save)
            }

            // Edit mode only when from_where is true; a missing or null project extra leaves the
            // form empty.
            if (intent.getBooleanExtra("from_where", false)) {

                isEditMode = intent.getBooleanExtra("from_where", false)
                val projectDetails = intent.getSerializableExtra("project") as  ProjectDetailsData?
                if (projectDetails != null) {
                    this.projectDetails = projectDetails;
                    binding.projectNameEditText.setText(projectDetails.title);
                    binding.projectLocationEditText.setText(projectDetails.location.location);
                    // completionYear is numeric, so it is converted to text for the field.
                    binding.projectCompletionEdittext.setText(projectDetails.completionYear.toString())
                    location = LocationData()
                    location = projectDetails.location


                    // Each existing image becomes a finished tile inserted before PLUS, an S3
                    // entry with isDeleted false and a URL in existingImageData. For two images,
                    // uploadFiles ends as image1, image2, PLUS.
                    for (img in projectDetails.projectImages) {
                        val modal = UploadFileModal()
                        modal.isUploadFailed = "false"
                        modal.isUploading = false
                        modal.uploadURL = img.imageOption
                        // The image id doubles as the tile id, which upload callbacks compare
                        // against their position argument.
                        modal.id = img.imageId.toInt();
                        modal.fileName = img.imageOption
                        modal.filePath = img.imageOption
                        modal.fileUri = img.imageOption
                        modal.fileExtension = MimeTypeMap.getFileExtensionFromUrl(img.imageOption)
                        uploadFiles.add(uploadFiles.size - 1, modal)
                        val certificateFile = S3DataUploadProjectDetails()
                        certificateFile.filePath = img.imageOption

                        certificateFile.isDeleted = false
                        certificateFile.fileName = img.imageOption
                        convertedDocsS3DataUpload.add(certificateFile)
                        existingImageData.add(img.imageOption)
                        imageAdapter!!.notifyDataSetChanged()
                    }

                    // Flattens the saved services back into the event format. A category Painting
                    // with services Wall and Ceiling yields Wall#Painting#CHECKED and
                    // Ceiling#Painting#CHECKED.
                    for (ser in projectDetails.offeredServices) {
                        for (sr in ser.services) {
                            checkedServices.add(sr + "#" + ser.categoryName + "#CHECKED")
                        }
                    }
                    // Both branches give an equivalent result: an empty grouping yields a new
                    // empty list, otherwise the grouping is recomputed.
                    offeredServices =
                        if (groupServicesByCategory(checkedServices).isEmpty()) ArrayList() else groupServicesByCategory(
                            checkedServices
                        )
                    addServiceChips(checkedServices, binding.groupForChips)

                    if (!TextUtils.isEmpty(projectDetails.plotArea)){
                        // Only the numeric part of the saved plot area is placed in the field.
                        binding.plotArea.setText(HelperDataBundle.stripNonNumeric(projectDetails.plotArea));
                    }

                    // Every floor option is deselected, then the option whose value equals the
                    // saved floorCount, ignoring case, is selected and its name shown. When
                    // nothing matches, floorCount stays empty.
                    if (!TextUtils.isEmpty(projectDetails.floorCount)) {
                        for (model in numberOfFloors) {
                            model.isSelected = false
                            if (model.value.equals(projectDetails.floorCount, ignoreCase = true)) {
                                model.isSelected = true
                                floorCount = model.value!!
                                binding.floorsDropdown.setText(model.name)
                            }
                        }
                    }

                    // Same matching for room counts, storing the option's value in roomCount.
                    if (!TextUtils.isEmpty(projectDetails.roomCount)) {
                        for (model in numberOfRooms) {
                            model.isSelected = false
                            if (model.value.equals(projectDetails.roomCount, ignoreCase = true)) {
                                roomCount = model.value!!
                                model.isSelected = true
                                binding.roomsDropdown.setText(model.name)
                            }
                        }
                    }

                    updateSubmitButton()
                }
            }
        }

        // Runs in both add and edit mode so the button starts in the right state.
        updateSubmitButton()


    }

    /**
     * First pass collects distinct categories (the second '#' field) in first-seen order; second
     * pass gathers service names (the first field) for each. Input A#X#CHECKED, B#Y#CHECKED,
     * C#X#CHECKED gives X with A and C, then Y with B. Empty input gives an empty list; an entry
     * without '#' throws IndexOutOfBoundsException.
     */
    fun groupServicesByCategory(services: ArrayList<String>): ArrayList<ProjectOfferedServicesGet> {
        val offeredServices = ArrayList<ProjectOfferedServicesGet>()
        val category = ArrayList<String>()
        for (ser in services) {
            if (!category.contains(ser.split("#")[1])) {
                category.add(ser.split("#")[1])
            }
        }
        for (cat in category) {
            val categoryServices = ArrayList<String>()
            for (ser in services) {
                if (cat == ser.split("#")[1]) {
                    categoryServices.add(ser.split("#")[0])
                }
            }
            val proSer = ProjectOfferedServicesGet()
            proSer.services = categoryServices
            proSer.categoryName = cat
            offeredServices.add(proSer)
        }
        return offeredServices

    }


    /**
     * Disabled and grey unless name, location and completion year are non-blank after trimming, at
     * least one S3 entry exists and at least one service group is chosen; otherwise enabled and
     * blue.
     */
    fun updateSubmitButton() {
        if (TextUtils.isEmpty(binding.projectNameEditText.text.toString().trim()) || TextUtils.isEmpty(
                binding.projectLocationEditText.text.toString().trim()
            ) || convertedDocsS3DataUpload.size <= 0 || TextUtils.isEmpty(binding.projectCompletionEdittext.text.toString().trim()) || offeredServices.size <= 0
        ) {
            binding.continueButton.isEnabled = false
            binding.continueButton.setBackgroundResource(R.drawable.button_rounded_background_grey)
        } else {
            binding.continueButton.isEnabled = true
            binding.continueButton.setBackgroundResource(R.drawable.button_rounded_background_blue)
        }
    }

    /**
     * view is dereferenced with !!, so a null view throws; only the back button and continue
     * button ids have branches.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivBackButton -> {
                onBackPressed()
            }
            // The request is only built when NetworkHelper reports a connection; otherwise a
            // dismissible no-internet toast is shown and no loader appears.
            R.id.continue_button ->
                if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)
                ) {
                    try {
                        binding.utecLoaderView.showUtecLoader(this)
                        val newDocs = ArrayList<S3DataUploadProjectDetails>()
                        // Existing images are sent only when marked deleted; new uploads are always sent
                        for (docs in convertedDocsS3DataUpload) {
                            // Example: existing images a and b with b marked deleted, plus a new
                            // upload c, send b and c; a is left out.
                            if (existingImageData.contains(docs.filePath)) {
                                if (docs.isDeleted) {
                                    newDocs.add(docs)
                                }
                            } else {
                                newDocs.add(docs)
                            }
                        }
                        val request = PostPartnerProjectRequest()
                        request.appId = null
                        request.projects = ArrayList()
                        val project = PostProjectDetailsData()
                        project.title = binding.projectNameEditText.text.toString()
                        // A non-numeric year makes toLong throw NumberFormatException, which the
                        // catch below handles by hiding the loader.
                        project.completionYear =
                            binding.projectCompletionEdittext.text.toString().toLong()
                        project.s3uploadprojectImagesUrl = newDocs
                        project.location = location
                        project.offeredServices = offeredServices

                        // New projects carry no projectId from this screen.
                        if (isEditMode) {
                            project.projectId = projectDetails.projectId
                        }

                        // Optional fields get empty or zero defaults: an empty plot area becomes
                        // "", an empty roomCount becomes 0 and an empty floorCount becomes "".
                        if (TextUtils.isEmpty(binding.plotArea.text)){
                            project.plotArea = ""
                        }else{
                            project.plotArea = binding.plotArea.text.toString();
                        }

                        if (!TextUtils.isEmpty(roomCount)) {
                            project.roomCount = roomCount.toInt()
                        }else{
                            project.roomCount = 0;
                        }

                        if (!TextUtils.isEmpty(floorCount)){
                            project.floorCount = floorCount
                        }else{
                            project.floorCount = "";
                        }
                        request.projects.add(project)
                        // The response goes to AddProjectResponseListener; only exceptions thrown
                        // while building or sending reach the catch here.
                        PartnerProfileServiceCommunicator.initialize(this)
                            .postProjectDetails(request, AddProjectResponseListener(this))
                    } catch (e: Exception) {
                        binding.utecLoaderView.dismissUtecLoader(this)
                        e.printStackTrace()
                    }
                } else {
                    AndroidDesignHelper.showDismissibleErrorToast(
                        this,
                        resources.getString(R.string.common_no_internet)
                    )
                }

        }

    }


    /**
     * Sends an empty GetProjectDetailsRequest with AddProjectDetailsListener as the callback. A
     * RestError hides the loader and shows the default error toast; without a network only a toast
     * is shown.
     */
    fun fetchProjectDetails() {
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(this)
            val request = GetProjectDetailsRequest()
            try {
                PartnerProfileServiceCommunicator.initialize(applicationContext)
                    .getProjectDetails(request, AddProjectDetailsListener(this))
            } catch (e: RestError) {
                binding.utecLoaderView.dismissUtecLoader(this)
                AndroidDesignHelper.showStatusToast(
                    applicationContext,
                    resources.getString(R.string.common_default_error_message), 3
                )
            }
        } else {
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.common_no_internet_message), 3
            )
        }
    }

    /**
     * Builds a single-project SFA verification request. Each non-null image is copied into a
     * ProjectImagesVerificationSFAData and its id into an ImageIDS. Year, location, plot area,
     * room and floor counts are only set when projectImages is non-null. Only RestError is caught,
     * so other exceptions leave this method.
     */
    fun submitSfaProject(projectData: PostProjectDetailsData) {
        try {
            binding.utecLoaderView.showUtecLoader(this)
            val project = PartnerSFAProjectDetailsData()
            val request = PartnerSFAProjectRequest()
            val projects = ArrayList<PartnerSFAProjectDetailsData>()
            if (projectData.projectImages != null) {
                val existingDocs = ArrayList<ProjectImagesVerificationSFAData>()
                val existingDocsId = ArrayList<ImageIDS>()
                for (img in projectData.projectImages) {
                    if (img != null) {
                        val image =
                            ProjectImagesVerificationSFAData()
                        image.base64String = img.base64String
                        image.fileName = img.fileName
                        image.filePath = img.filePath
                        image.isDeleted = img.isDeleted
                        existingDocs.add(image)
                        val imageDataID = ImageIDS()
                        imageDataID.imgId = img.imageId
                        existingDocsId.add(imageDataID)
                    }
                }

                project.existingProjects = existingDocsId
                project.projectImages = existingDocs
                project.completionYear = binding.projectCompletionEdittext.text.toString().toLong()
                project.location = location

                // Plot area, room count and floor count are set only when present, leaving the
                // request object's defaults otherwise.
                if (!TextUtils.isEmpty(binding.plotArea.text.toString())){
                    project.plotArea = binding.plotArea.text.toString();
                }

                if (!TextUtils.isEmpty(roomCount)) {
                    project.roomCount = roomCount.toInt()
                }

                if (!TextUtils.isEmpty(floorCount)){
                    project.floorCount = floorCount
                }

            }
            projects.add(project)
            request.projects = projects
            PartnerProfileServiceCommunicator.initialize(applicationContext)
                .verifyProject(request, ProjectSubmitResponseListener(this))
        } catch (e: RestError) {
            binding.utecLoaderView.dismissUtecLoader(this)
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.common_default_error_message), 3
            )
        }
    }

    /**
     * Adds one chip per entry without clearing the group, so callers replacing chips must call
     * removeAllViews first. Each chip shows the text before the first '#' and gets a
     * RemoveItemClickListener holding the list and that entry.
     */
    fun addServiceChips(certifications: ArrayList<String>, group: ChipGroup) {
        group.visibility = View.VISIBLE
        for (cert in certifications) {
            val chip = LayoutInflater.from(this)
                .inflate(R.layout.partner_chip_project_item_border, null, false)
            val selectedTab = chip.findViewById<TextView>(R.id.selected_tab)
            selectedTab.text = cert.split("#")[0]
            chip.setOnClickListener(RemoveItemClickListener(certifications, cert, this))
            group.addView(chip)
        }
        updateSubmitButton()
    }


    /**
     * Disables continue right away, since the new file has no S3 entry yet. Example: a path ending
     * in IMG_1.jpeg gives IMG_1.jpeg as the last segment and IMG_1 as the name. A name with no dot
     * makes lastIndexOf return -1 and substring throw.
     */
    fun addUploadFile(file: java.io.File) {
        binding.continueButton.isEnabled = false
        binding.continueButton.setBackgroundResource(R.drawable.button_rounded_background_grey)
        val fileUri = Uri.fromFile(file)

        val upfileName = fileUri.path.toString()
        val index = upfileName.lastIndexOf('/')
        val Url = upfileName.substring(index + 1)
        val length = Url.lastIndexOf('.')
        val filNme = Url.substring(0, length)

        val modal = UploadFileModal()
        // isUploadFailed acts as a three-state string: "" while uploading, "true" after failure,
        // "false" once uploaded or pre-existing.
        modal.uploadURL = ""
        modal.isUploadFailed = ""
        modal.filePath = upfileName
        modal.fileName = filNme
        modal.fileUri = fileUri.toString()


        val extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
        modal.fileExtension = extension
        // The generated id is what upload callbacks pass back as their position argument, which
        // the loops below match against id.toInt().
        modal.id = CommonUtils.getAutoGeneratedID()
        uploadFiles.add(uploadFiles.size - 1, modal)
        imageAdapter!!.notifyDataSetChanged()
        Gson().toJson(uploadFiles)

        // Files without an extension are listed but never uploaded, so they never add an S3 entry.
        if (modal.fileExtension.isNotEmpty()) {
            val uploadFile = UploadFile(this, modal, UploadFile.ModuleName.PROJECT_DETAILS)
            uploadFile.compressAndUpload()
            uploadFile.setUploadFileListeners(object : UploadFileListener {
                // Marks the matching tile failed and copies the returned file name, then refreshes
                // the adapter on the UI thread. No S3 entry is added, so a failed file never
                // counts toward enabling submit.
                override fun onFailed(uploadFileModal: UploadFileModal, position: Int) {
                    Gson().toJson(uploadFileModal)
                    val size = uploadFiles.size
                    for (i in 0 until size) {
                        if (uploadFiles[i].id.toInt() == position) {
                            uploadFiles[i].isUploadFailed = "true"
                            uploadFiles[i].fileName = uploadFileModal.fileName
                            break
                        }
                    }
                    com.clevertap.android.sdk.Utils.runOnUiThread(NotifyAdapterRunnable(this@PartnerProfileAddProjectActivity))
                }

                // On a matching id, the tile is marked done and an S3 entry is recorded with the
                // name and extension joined by a dot, for example IMG_1 and jpeg give IMG_1.jpeg.
                // When no tile matches, nothing is recorded, but the UI refresh still runs.
                override fun onSuccess(modalRes: UploadFileModal, positon: Int) {
                    Gson().toJson(modalRes)
                    var isAvailable = false
                    var index = 0
                    val size = uploadFiles.size
                    for (i in 0 until size) {
                        if (uploadFiles[i].id.toInt() == positon) {
                            isAvailable = true
                            index = i
                            break
                        }
                    }
                    if (isAvailable) {
                        uploadFiles[index].isUploadFailed = "false"
                        uploadFiles[index].uploadURL = modalRes.uploadURL
                        uploadFiles[index].fileName = modalRes.fileName
                        val certificateFile = S3DataUploadProjectDetails()
                        certificateFile.filePath = modalRes.uploadURL
                        certificateFile.isDeleted = false
                        certificateFile.fileName = modalRes.fileName + "." + modalRes.fileExtension
                        convertedDocsS3DataUpload.add(certificateFile)
                    }
                    Gson().toJson(uploadFiles)
                    com.clevertap.android.sdk.Utils.runOnUiThread(AddProjectNotifyTask(this@PartnerProfileAddProjectActivity))
                }
            })
        }
    }


    /**
     * Runs on the main thread for each CheckedService event: chips are rebuilt from scratch,
     * services regrouped and checkedServices replaced by the event's list, which the new chips'
     * remove listeners also hold.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkedService(checkedService: CheckedService) {
        binding.groupForChips.removeAllViews()
        offeredServices = if (groupServicesByCategory(checkedService.checkedService).isEmpty()) ArrayList() else groupServicesByCategory(checkedService.checkedService)
        addServiceChips(checkedService.checkedService, binding.groupForChips)
        checkedServices = checkedService.checkedService
        updateSubmitButton()
    }

    /**
     * Unregistering pairs with the EventBus registration in onCreate and happens before
     * super.onDestroy.
     */
    override fun onDestroy() {
        googleApiClient?.disconnect()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (shouldConfirmExit) {
            PartnerProfileHelper.showBackAlert(this)
        } else {
            finish()
        }
    }

    override fun onConnected(bundle: Bundle?) {}
    override fun onConnectionSuspended(i: Int) {}
    override fun onConnectionFailed(connectionResult: ConnectionResult) {}


    /**
     * Sizes are compared in whole MiB using integer division, so a 10.8 MiB file gives 10 and
     * passes, while 11 MiB gives 11 and is rejected. Accepted files go to the crop screen under
     * request code 2001.
     */
    fun startImageCrop(data: Intent) {
        val pickerImagesArray = ArrayList<Image>()


        val size = java.io.File(PathUtil.getFilePathFromUri(this, data.data)).length()
        if (size / 1024 / 1024 > 10) {
            AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.error_file_size_limit_reached), 2)
        } else {
            val image = Image()
            image.path = PathUtil.getFilePathFromUri(this, data.data)
            pickerImagesArray.add(image)
            val intent = Intent(this, MultipleImageCropActivity::class.java)
            intent.putParcelableArrayListExtra("images", pickerImagesArray)
            startActivityForResult(intent, 2001)
        }

    }
    /**
     * Request code compared in onActivityResult for picker results.
     */
    val pickFilesRequestCode = 1
    var gridSpanCount = 3
    @JvmField var imageAdapter: ProjectImageAdapter? = null

    /**
     * Request codes handled: 5 place autocomplete, pickFilesRequestCode picker selection, 2001
     * crop result from the picker, 2 camera capture, 2003 crop result from the camera. Results
     * that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (RESULT_OK == resultCode && 5 == requestCode && data != null) {
            val place = Autocomplete.getPlaceFromIntent(data)
            binding.projectLocationEditText.setText(place.address)
            // Writes into the current location object in place; latitude and longitude change only
            // when the place has coordinates.
            location.location = place.address
            if (place.latLng != null) {
                location.latitude = place.latLng!!.latitude
                location.longitude = place.latLng!!.longitude
            }
            updateSubmitButton()

        } else if (requestCode == pickFilesRequestCode && resultCode == RESULT_OK
        ) {
            if (data != null) {
                if (data.clipData != null) {
                    val clip = data.clipData
                    if (clip != null) {
                        // uploadFiles includes the PLUS tile, so the sum limit of 11 caps the
                        // total at 10 files. Example: 3 files plus PLUS is 4; picking 8 gives 12
                        // and is rejected, picking 7 gives 11 and is accepted.
                        val uploadFile = clip.itemCount + uploadFiles.size
                        if (clip.itemCount <= 10 && uploadFiles.size <= 11 && uploadFile <= 11) {
                            val mArrayUri = ArrayList<Image>()
                            for (i in 0 until clip.itemCount) {
                                val uri = clip.getItemAt(i).uri
                                val extension = MimeTypeMap.getSingleton()
                                    .getExtensionFromMimeType(contentResolver.getType(uri))
                                // PDFs skip cropping and upload directly. An oversized file
                                // returns from the whole method, so later items and any images
                                // already gathered are dropped.
                                if (!TextUtils.isEmpty(extension) && extension == "pdf") {
                                    imageAdapter!!.notifyDataSetChanged()
                                    val filePath = PathUtil.getFilePathFromUri(this, uri)
                                    val file = java.io.File(filePath)
                                    val size = file.length()
                                    if (size / 1024 / 1024 > 10) {
                                        AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.error_file_size_limit_reached), 2);
                                        return
                                    }
                                    try {
                                        val outFile = FileUtils.prepareFile(this, file)
                                        val index = filePath!!.lastIndexOf('/')
                                        val Url = filePath.substring(index + 1)
                                        addUploadFile(file)
                                    } catch (e: Exception) {
                                        AndroidDesignHelper.showStatusToast(applicationContext, e.toString(), 3)
                                    }

                                } else if (!TextUtils.isEmpty(extension) && AppPreferences.hasImageExtension(extension)) {
                                    val size = java.io.File(PathUtil.getFilePathFromUri(this, uri)).length()
                                    if (size / 1024 / 1024 > 10) {
                                        AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.error_file_size_limit_reached), 2);
                                        return
                                    }
                                    val image = com.gallery.multipleselection.models.Image()
                                    image.path = PathUtil.getFilePathFromUri(this, uri)

                                    mArrayUri.add(image)
                                } else {
                                    // Unsupported types show a toast, and the loop continues with
                                    // the next item.
                                    AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.supported_formats), 2)
                                }
                            }
                            if (mArrayUri.isNotEmpty()) {

                                val intent = Intent(this, MultipleImageCropActivity::class.java)
                                intent.putParcelableArrayListExtra("images", mArrayUri)
                                startActivityForResult(intent, 2001)
                            }
                        } else {
                            AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.msg_no_upload_more_than_ten_file), 2);
                        }
                    }
                } else if (data.data != null) {
                    try {
                        if (data.data != null) {

                            val uri = data.data
                            val extension = MimeTypeMap.getSingleton()
                                .getExtensionFromMimeType(contentResolver.getType(uri))
                            if (!TextUtils.isEmpty(extension) && AppPreferences.hasImageExtension(extension)) {
                                startImageCrop(data)
                            } else if (!TextUtils.isEmpty(extension) && extension == "pdf") {
                                val file = java.io.File(PathUtil.getFilePathFromUri(this, uri))
                                if (file.length() / 1024 / 1024 > 10) {
                                    AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.error_file_size_limit_reached), 2)
                                } else {
                                    addUploadFile(file)
                                }
                            } else {
                                AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.supported_formats), 2)
                            }

                        }
                    } catch (e: Exception) {
                        AndroidDesignHelper.showStatusToast(applicationContext, e.toString(), 3)
                    }
                }
            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            // Each cropped image path is uploaded through addUploadFile; an exception for one file
            // shows a toast and the loop moves on.
            if (data != null) {
                val images = data.getParcelableArrayListExtra<Image>("images")
                val size = images.size
                for (i in 0 until size) {
                    val file = java.io.File(images[i].path)
                    val uri = Uri.fromFile(file)
                    try {
                        val outFile = FileUtils.prepareFile(this, file)
                        imageAdapter!!.notifyDataSetChanged()
                        val upfileName = uri.path.toString()
                        try {
                            val outFile = FileUtils.prepareFile(this, file)
                            val index = upfileName.lastIndexOf('/')
                            val Url = upfileName.substring(index + 1)
                            addUploadFile(file)
                        } catch (e: Exception) {
                            AndroidDesignHelper.showStatusToast(applicationContext, e.toString(), 3)
                        }
                    } catch (e: Exception) {
                        AndroidDesignHelper.showStatusToast(applicationContext, e.toString(), 3)
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // The captured file is passed to FileUtils.rotateImageIfRequired before the size
            // check, then sent to cropping under request code 2003; an IOException shows a toast.
            val pickerImagesArray = ArrayList<Image>()
            val file = cameraImageFile
            if (file == null) {
                AndroidDesignHelper.showLongToast(applicationContext, resources.getString(R.string.common_default_error_message))
                return
            }
            try {
                FileUtils.rotateImageIfRequired(file!!)
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                val size = file.length()
                if (size / 1024 / 1024 > 10) {
                    AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.error_file_size_limit_reached), 2);
                } else {
                    val image = com.gallery.multipleselection.models.Image()
                    image.path = file.path
                    pickerImagesArray.add(image)
                    val intent = Intent(this, MultipleImageCropActivity::class.java)
                    intent.putParcelableArrayListExtra("images", pickerImagesArray)
                    startActivityForResult(intent, 2003)
                }

            } catch (e: IOException) {
                AndroidDesignHelper.showStatusToast(applicationContext, e.toString(), 3)
            }
        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            // Same handling as the 2001 result, for images that came from the camera.
            if (data != null) {
                val images = data.getParcelableArrayListExtra<Image>("images")
                val size = images.size
                for (i in 0 until size) {
                    val file = java.io.File(images[i].path)
                    val uri = Uri.fromFile(file)
                    try {
                        val outFile = FileUtils.prepareFile(this, file)
                        imageAdapter!!.notifyDataSetChanged()


                        val upfileName = uri.path.toString()
                        val index = upfileName.lastIndexOf('/')
                        val Url = upfileName.substring(index + 1)
                        try {
                            val outFile = FileUtils.prepareFile(this, file)
                            addUploadFile(file)
                        } catch (e: Exception) {
                            AndroidDesignHelper.showStatusToast(applicationContext, e.toString(), 3)
                        }
                    } catch (e: Exception) {
                        AndroidDesignHelper.showStatusToast(applicationContext, e.toString(), 3)
                    }
                }
            }
        }
    }

}
