/*
 * Site surroundings screen where the user describes the four sides of a plot for a 2D or 3D
 * service request. onCreate resets the shared side state and asks for the saved draft.
 * onGetDraftResponse then fills in the side lengths, the road arrow, the side types and the site
 * photos, and onActivityResult takes edited photo lists back from the photos screen. On Next,
 * uploadPlotImage renders the screen to a JPEG and uploads it, and the upload listener hands the
 * result to DraftSaveRunnable on the UI thread. onSaveDraftResponse then either returns to the
 * caller (refresh mode) or logs an event and opens the next step. The build methods turn the side
 * data and photo lists into request objects.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.ToggleButton

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralrenor.utecPartner.FileUpload.UploadFile
import com.ralrenor.utecPartner.FileUpload.UploadFileModal
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.BaseActivity
import com.ralrenor.utecPartner.activities.TwodSideGapActivity
import com.ralrenor.utecPartner.activities.data_collection_for_plans.modals.SideData
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList
import com.ralrenor.utecPartner.application.BaseApplication
import com.ralrenor.utecPartner.databinding.ActivitySiteSurroundingBinding
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.models.TwodObjectMain
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FacingSides
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotSideImages
import com.ralrenor.utecPartner.threed.floors.FloorSelectionActivity3D
import com.ralrenor.utecPartner.threed.mandatory_details.model.InputFieldsDataModel
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.PlotImagesData
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD
import com.ralrenor.utecPartner.threed.plot_dimensions.PlotDimensions3D
import com.ralrenor.utecPartner.threed.utils.CommonUtils
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton
import com.ralrenor.utecPartner.utils.AppPreferences
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.utils.FacebookUtils
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass

import java.io.File
import java.io.FileOutputStream
import java.util.HashMap
import java.util.Locale

/**
 * Side Surrounding Screen
 */

class SideSurroundingActivity : BaseActivity(), CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    /**
     * These live in the companion, so there is one set per process, not per screen: onCreate
     * replaces them, configureSide swaps in new objects, and other classes read whatever the
     * latest screen left. Reading a lateinit side before the first onCreate throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /**
         * Shared LiveData that onCreate seeds and observes through SideTypeObserver; a value
         * posted from anywhere reaches the observer of the screen that is currently started.
         */
        var plotImage: MutableLiveData<String> = MutableLiveData<String>()
        lateinit var sideDataOne: SideData
        lateinit var sideDataTwo: SideData
        lateinit var sideDataThree: SideData
        lateinit var sideDataFour: SideData
    }

    /**
     * Total photos across the six lists below, shown in the add-images label; onActivityResult
     * rebuilds it from scratch, while loadSideImages adds to it.
     */
    var imageCount: Int = 0
    /**
     * 1 when the caller passed refresh=1: plot dimensions then come from the design object in the
     * intent, and a successful save returns to the caller instead of moving on.
     */
    @JvmField var refreshMode = 0
    lateinit var binding: ActivitySiteSurroundingBinding
    lateinit var threeDDesign: InputFieldsDataModel
    lateinit var twoDMainObject: TwodObjectMain

    /**
     * Photos are kept as inside/outside pairs for sides two to four only; there is no pair for
     * side one, and buildPlotSideImages sends side one empty.
     */
    val insideSideTwoImages = ArrayList<UploadFileModal>()
    val outsideSideTwoImages = ArrayList<UploadFileModal>()

    val insideSideThreeImages = ArrayList<UploadFileModal>()
    val outsideSideThreeImages = ArrayList<UploadFileModal>()

    val insideSideFourImages = ArrayList<UploadFileModal>()
    val outsideSideFourImages = ArrayList<UploadFileModal>()

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Results without data are ignored entirely, so a cancelled photos screen changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // For request 292 the screen returns RESULT_OK to its caller with siteSurrounding set
            // to "yes" and finishes; finish() does not end this method, so the image extras below
            // are still read.
            if (292 == requestCode) {
                val returnIntent = intent
                returnIntent.putExtra("siteSurrounding", "yes")
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                overridePendingTransition(
                    android.R.anim.fade_in,
                    R.anim.exit_activity
                )
            }
            // Each extra replaces its list only when present, and a key missing from the result
            // keeps the list as it was. The cast checks only that the value is a List, not the
            // type of its elements.
            if (data.getSerializableExtra("insideSideTwo") != null) {
                insideSideTwoImages.clear()
                insideSideTwoImages.addAll(data.getSerializableExtra("insideSideTwo") as MutableList<UploadFileModal>)
            }
            if (data.getSerializableExtra("outsideSideTwo") != null) {
                outsideSideTwoImages.clear()
                outsideSideTwoImages.addAll(data.getSerializableExtra("outsideSideTwo") as MutableList<UploadFileModal>)
            }
            if (data.getSerializableExtra("insideSideThree") != null) {
                insideSideThreeImages.clear()
                insideSideThreeImages.addAll(data.getSerializableExtra("insideSideThree") as MutableList<UploadFileModal>)
            }
            if (data.getSerializableExtra("outsideSideThree") != null) {
                outsideSideThreeImages.clear()
                outsideSideThreeImages.addAll(data.getSerializableExtra("outsideSideThree") as MutableList<UploadFileModal>)
            }
            if (data.getSerializableExtra("insideSideFour") != null) {
                insideSideFourImages.clear()
                insideSideFourImages.addAll(data.getSerializableExtra("insideSideFour") as MutableList<UploadFileModal>)
            }
            if (data.getSerializableExtra("outsideSideFour") != null) {
                outsideSideFourImages.clear()
                outsideSideFourImages.addAll(data.getSerializableExtra("outsideSideFour") as MutableList<UploadFileModal>)
            }
            // Count is rebuilt from all six lists. For example, 2 inside side-two photos and 1
            // outside side-three photo give 3: the label becomes the modify text followed by "(3)"
            // and the hint is hidden. A count of 0 restores the add text and shows the hint.
            imageCount = 0
            imageCount = imageCount +
                    insideSideTwoImages.size +
                    outsideSideTwoImages.size +
                    insideSideThreeImages.size +
                    outsideSideThreeImages.size +
                    insideSideFourImages.size +
                    outsideSideFourImages.size
            if (imageCount > 0) {
                binding.addImagesText.text = getString(R.string.modify_images) + "($imageCount)"
                binding.addImagesHint.visibility = View.GONE
            } else {
                binding.addImagesText.text = getString(R.string.add_images)
                binding.addImagesHint.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Binding is inflated here but attached only by setContentView at the end of onCreate, so
        // everything in between works on views not yet on screen.
        binding = ActivitySiteSurroundingBinding.inflate(layoutInflater)
        threeDDesign = InputFieldsDataModel()
        twoDMainObject = TwodObjectMain()

        binding.toolbar.toolbarTitle.setText(R.string.site_surroundings)
        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.toolbar.callButton.setOnClickListener { callSupport() }

        // 0 when the extra is absent, which means the normal flow.
        refreshMode = intent.getIntExtra(
            "refresh",
            0
        )
        intent.getBooleanExtra(
            "PLOT_AREA",
            false
        )

        // In refresh mode the caller must supply the design object for the current service,
        // because casting a missing extra to a non-null type throws.
        if (refreshMode == 1) {
            if (HelperDataBundle.serviceId == ServiceList.THREE_D.getValue()) {
                threeDDesign =  intent.getSerializableExtra("3D_DESIGN") as InputFieldsDataModel
            } else if (HelperDataBundle.serviceId == ServiceList.TWO_D.getValue()) {
                twoDMainObject =  intent.getSerializableExtra("two_d_main_object") as TwodObjectMain
            }
        }
        // Fresh side data on every create, so nothing carries over from an earlier screen until
        // the draft response fills it in.
        sideDataOne = SideData()
        sideDataTwo = SideData()
        sideDataThree = SideData()
        sideDataFour = SideData()
        // Reset before the draft arrives, because loadSideImages adds to the count instead of
        // setting it.
        imageCount = 0
        // The two service types differ in which singleton supplies the service request id and
        // which helper loads the summary. For any other service id, no draft is fetched and no
        // event is sent.
        if (HelperDataBundle.serviceId == ServiceList.TWO_D.getValue()) {
            AppPreferences.loadPlansSummary(
                this,
                binding.toolbar.summaryView
            )
            CommonApiClass.getDraft(
                this,
                (PlansRoomSingletonClass.getInstance().serviceRequestId).toString(),
                binding.loaderView
            )

            // The same attributes go to two trackers. The Facebook map takes only String values,
            // so the SRID is converted there, while the CleverTap map keeps the raw id.
            val twoDEventAttributes = HashMap<String, Any>()
            val twoDFBEventAttributes = HashMap<String, String>()

            twoDFBEventAttributes["ServiceName"] = "2D"
            twoDEventAttributes["ServiceName"] = "2D"

            twoDFBEventAttributes["ScreenName"] = "Site Surrounding"
            twoDEventAttributes["ScreenName"] = "Site Surrounding"

            twoDFBEventAttributes["SRID"] = (PlansRoomSingletonClass.getInstance().serviceRequestId).toString()
            twoDEventAttributes["SRID"] = (PlansRoomSingletonClass.getInstance().serviceRequestId)

            BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", twoDEventAttributes)
            FacebookUtils.logEvent("Service Details Submitted", twoDFBEventAttributes, this)
        } else if (HelperDataBundle.serviceId
            == ServiceList.THREE_D.getValue()) {
            CommonApiClass.loadPlansSummary(
                this, ThreedDataSingleton.getInstance().serviceRequestId, binding.toolbar.summaryView
            )
            CommonApiClass.getDraft(
                this,
                ThreedDataSingleton.getInstance().serviceRequestId.toString(),
                binding.loaderView
            )

            val threeDEventAttributes = HashMap<String, Any>()
            val threeDFBEventAttributes = HashMap<String, String>()

            threeDFBEventAttributes["ServiceName"] = "3D Elevation"
            threeDEventAttributes["ServiceName"] = "3D Elevation"

            threeDFBEventAttributes["ScreenName"] = "Site Surrounding"
            threeDEventAttributes["ScreenName"] = "Site Surrounding"

            threeDFBEventAttributes["SRID"] = ThreedDataSingleton.getInstance().serviceRequestId.toString()
            threeDEventAttributes["SRID"] = ThreedDataSingleton.getInstance().serviceRequestId

            BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", threeDEventAttributes)
            FacebookUtils.logEvent("Service Details Submitted", threeDFBEventAttributes, this)
        }

        // allSidesSelected also sets the four toggles from the side data before the button state
        // is chosen.
        if (allSidesSelected()) {
            setButtonState(
                13,
                binding.nextButton
            )
        } else {
            setButtonState(
                15,
                binding.nextButton
            )
        }
        // Next saves the sides with the plot image (uploadPlotImage); refresh mode leaves as NextClickListener does
        binding.nextButton.setOnClickListener { if (refreshMode == 1) NextClickListener(this).onClick(it) else uploadPlotImage() }
        // The site photos screen gets the images held so far and hands the lists back (onActivityResult)
        binding.addImagesText.setOnClickListener {
            // Request code 1; the six lists travel as Serializable extras, and whatever comes back
            // replaces them in onActivityResult.
            startActivityForResult(Intent(this, ImageUploadActivity::class.java)
                .putExtra("insideSideTwo", insideSideTwoImages).putExtra("outsideSideTwo", outsideSideTwoImages)
                .putExtra("insideSideThree", insideSideThreeImages).putExtra("outsideSideThree", outsideSideThreeImages)
                .putExtra("insideSideFour", insideSideFourImages).putExtra("outsideSideFour", outsideSideFourImages), 1)
        }
        binding.closeButton.setOnClickListener {
            finish()
            overridePendingTransition(
                android.R.anim.fade_in,
                R.anim.exit_activity
            )
        }
        // Tapping side one's layout opens the bottom sheet on the SideData object held for side
        // one at that moment.
        binding.sideOneLayout.setOnClickListener {
            showSideBottomSheet(
                Side.SIDE_ONE.name,
                sideDataOne
            )
        }
        // LiveData delivers its current value to an observer once the owner is started, so
        // SideTypeObserver receives this seed value after the activity starts.
        plotImage.value = "iAmOld"
        plotImage.observe(this, SideTypeObserver(this))
        setContentView(binding.root)
    }

    /** The plot image made from the screen's plot view, uploaded; PlotImageUploadListener then saves the draft. */
    fun uploadPlotImage() {
        // Bitmap is the size of the whole root view at call time, so this must run after layout; a
        // zero width or height makes createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(binding.root.width, binding.root.height, Bitmap.Config.ARGB_8888)
        binding.root.draw(Canvas(bitmap))
        // Same cache file on every call, so each new plot image overwrites the previous one.
        val file = File(cacheDir, "plot_image.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val uploadFileModal = UploadFileModal()
        uploadFileModal.filePath = file.path
        uploadFileModal.fileExtension = "jpg"
        uploadFileModal.id = CommonUtils.getAutoGeneratedID()
        // Any service other than 3D uploads under the TWO_D module.
        val uploadFile = UploadFile(this, uploadFileModal, if (HelperDataBundle.serviceId == ServiceList.THREE_D.getValue()) UploadFile.ModuleName.THREE_D else UploadFile.ModuleName.TWO_D)
        // Listener is attached before compressAndUpload starts, so the success callback reaches
        // PlotImageUploadListener.
        uploadFile.setUploadFileListeners(PlotImageUploadListener(this))
        uploadFile.compressAndUpload()
    }

    fun callSupport() {
        // A direct call needs the CALL_PHONE permission. Without it, startActivity throws
        // SecurityException, and the same intent is retried as ACTION_DIAL, which opens the
        // dialler with the number filled in.
        val intent = Intent(
            Intent.ACTION_CALL,
            Uri.parse("tel:18005550199")
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (e: SecurityException) {
            intent.action = Intent.ACTION_DIAL
            startActivity(intent)
        }
    }

    /**
     * side is a Side enum name. The matching toggle is set from sideData.isSelected; an unknown
     * name sets no toggle, but the sheet still opens, tagged with that name in the fragment
     * manager.
     */
    fun showSideBottomSheet(
        side: String,
        sideData: SideData
    ) {
        if (side == Side.SIDE_ONE.name) {
            binding.sideOneToggle.isChecked = sideData.isSelected
        } else if (side == Side.SIDE_TWO.name) {
            binding.sideTwoToggle.isChecked = sideData.isSelected
        } else if (side == Side.SIDE_THREE.name) {
            binding.sideThreeToggle.isChecked = sideData.isSelected
        } else if (side == Side.SIDE_FOUR.name) {
            binding.sideFourToggle.isChecked = sideData.isSelected
        }
        val sideBottomSheetFragment = SideBottomSheet(
            this,
            sideData
        )
        sideBottomSheetFragment.show(
            supportFragmentManager,
            side
        )
    }


    /**
     * Drawable is resolved through ContextCompat with this activity as context, so its theme
     * applies.
     */
    fun setImageFromResource(img_res: Int, imv: ImageView) {
        imv.setImageDrawable(
            androidx.core.content.ContextCompat.getDrawable(
                this,
                img_res
            )
        )
    }

    /**
     * Applies one side type from the draft: it picks the drawable for that side, sizes the image,
     * checks the toggle and stores a new SideData. A null type leaves the image, the toggle and
     * the stored side data untouched.
     */
    fun configureSide(
        type: String?,
        imageView: ImageView,
        toggleButton: ToggleButton,
        sideClicked: Side,
        additionalSpecification:String?,
        isSideWithWindows: Boolean?

    ) {
        if (type != null) {
            // A new object on every call, so anything still holding the previous SideData for this
            // side, such as an open bottom sheet, does not see these values.
            var data: SideData = SideData()
            when (type) {
                "Road" -> {
                    var drawableId = 0
                    // Sides one and three use the vertical road drawable; sides two and four use
                    // the horizontal one.
                    when (sideClicked) {
                        Side.SIDE_ONE -> drawableId = R.drawable.ic_road_vertical
                        Side.SIDE_TWO -> drawableId = R.drawable.ic_road_horizontal
                        Side.SIDE_THREE -> drawableId = R.drawable.ic_road_vertical
                        Side.SIDE_FOUR -> drawableId = R.drawable.ic_road_horizontal
                    }
                    // Road keeps the drawable's own size; the other types use a fixed 125 by 130,
                    // which layout params take as pixels.
                    imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    imageView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    setImageFromResource(
                        drawableId,
                        imageView
                    )
                    // Road sets only sideType; the two wall types also set wallType to the same
                    // string.
                    data.sideType = "Road"

                }
                "Compound Wall - House" -> {
                    var drawableId = 0
                    when (sideClicked) {
                        Side.SIDE_ONE -> drawableId = 0
                        Side.SIDE_TWO -> drawableId = R.drawable.ic_compound_wall
                        Side.SIDE_THREE -> drawableId = R.drawable.ic_compound_three
                        Side.SIDE_FOUR -> drawableId = R.drawable.ic_compound_wall
                    }
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setImageFromResource(
                        drawableId,
                        imageView
                    )
                    data.sideType = "Compound Wall - House"
                    data.wallType = "Compound Wall - House"

                }
                "Shared Wall - House" -> {
                    var drawableId = 0
                    when (sideClicked) {
                        Side.SIDE_ONE -> drawableId = 0
                        Side.SIDE_TWO -> drawableId = R.drawable.ic_house
                        Side.SIDE_THREE -> drawableId = R.drawable.ic_house_three
                        Side.SIDE_FOUR -> drawableId = R.drawable.ic_house
                    }
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setImageFromResource(
                        drawableId,
                        imageView
                    )
                    data.sideType = "Shared Wall - House"
                    data.wallType = "Shared Wall - House"

                }
                "Empty Land" -> {
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setImageFromResource(
                        R.drawable.ic_empty_land,
                        imageView
                    )
                    data.sideType = "Empty Land"
                }
            }
            // Reached for any non-null type, including one that matches no branch: the toggle is
            // checked and the side is flagged, with sideType left at its SideData default.
            toggleButton.isChecked = true
            // A null specification is stored as an empty string; a null windows flag is stored as
            // null.
            data.additionalSpecification = additionalSpecification ?: ""
            data.windowSide = isSideWithWindows
            data.dataSelected = true
            // The new object replaces the shared companion entry for that side, which is what the
            // build methods read when saving.
            when (sideClicked) {
                Side.SIDE_ONE -> sideDataOne = data
                Side.SIDE_TWO -> sideDataTwo = data
                Side.SIDE_THREE -> sideDataThree = data
                Side.SIDE_FOUR -> sideDataFour = data
            }
        }
    }

    /**
     * Redraws only a side's image for a type; unlike configureSide, it leaves the side data and
     * the toggle alone. Null does nothing, an empty string clears the image, and an unknown type
     * keeps the current image.
     */
    fun applySideView(isSideTypeSelected: String?, imageView: ImageView, sideClicked: Side) {
        if (isSideTypeSelected != null) {
            when (isSideTypeSelected) {
                "" -> {
                    imageView.setImageResource(0)
                }
                "Road" -> {
                    var drawableId = 0
                    when (sideClicked) {
                        Side.SIDE_ONE -> drawableId = R.drawable.ic_road_vertical
                        Side.SIDE_TWO -> drawableId = R.drawable.ic_road_horizontal
                        Side.SIDE_THREE -> drawableId = R.drawable.ic_road_vertical
                        Side.SIDE_FOUR -> drawableId = R.drawable.ic_road_horizontal
                    }
                    imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    imageView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                    setImageFromResource(
                        drawableId,
                        imageView
                    )
                }
                "Compound Wall - House" -> {
                    var drawableId = 0
                    when (sideClicked) {
                        Side.SIDE_ONE -> drawableId = 0
                        Side.SIDE_TWO -> drawableId = R.drawable.ic_compound_wall
                        Side.SIDE_THREE -> drawableId = R.drawable.ic_compound_three
                        Side.SIDE_FOUR -> drawableId = R.drawable.ic_compound_wall
                    }
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setImageFromResource(drawableId, imageView)
                }
                "Shared Wall - House" -> {
                    var drawableId = 0
                    when (sideClicked) {
                        Side.SIDE_ONE -> drawableId = 0
                        Side.SIDE_TWO -> drawableId = R.drawable.ic_house
                        Side.SIDE_THREE -> drawableId = R.drawable.ic_house_three
                        Side.SIDE_FOUR -> drawableId = R.drawable.ic_house
                    }
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setImageFromResource(drawableId, imageView)
                }
                "Empty Land" -> {
                    imageView.layoutParams.width = 125
                    imageView.layoutParams.height = 130
                    setImageFromResource(R.drawable.ic_empty_land, imageView)
                }
            }
        }
    }

    /**
     * Locale.US keeps a decimal point whatever the device locale: 30.0 gives "30.00", a space,
     * then the feet string.
     */
    fun formatFeet(f: Double): String {
        return String.format(Locale.US, "%.2f", f) + " " + getString(R.string.feet)
    }

    @SuppressLint("SetTextI18n")
    fun loadSideImages(
        fileList1: ArrayList<UploadFileModal>,
        fileList2: ArrayList<UploadFileModal>,
        imagesResponse: List<PlotImagesData>?
    ) {
        // Both lists are cleared even when the response has no images, so a side without photos
        // ends up with two empty lists.
        fileList1.clear()
        fileList2.clear()
        if (imagesResponse != null && imagesResponse.isNotEmpty()) {
            for (i in imagesResponse.indices) {
                val modal = UploadFileModal()
                // Entries rebuilt from the server count as uploaded: they carry the server URL, no
                // local file URI, and isUploadFailed set to "false".
                modal.uploadURL = (imagesResponse[i].plotSideImagesUrl)
                modal.isUploadFailed = ("false")
                modal.fileUri = ("")
                modal.fileName = (imagesResponse[i].fileName)
                modal.id = (12)
                // Extension comes from the URL with a dot prefixed; a URL without one yields just
                // ".".
                modal.fileExtension = ("." + MimeTypeMap.getFileExtensionFromUrl(imagesResponse[i].plotSideImagesUrl))
                // Compared case-insensitively with "inside": "INSIDE" or "Inside" go into the
                // first list, and every other type goes into the second.
                if (imagesResponse[i].imageType.lowercase(Locale.ROOT) == "INSIDE".lowercase(Locale.ROOT)) {
                    fileList1.add(modal)
                } else {
                    fileList2.add(modal)
                }
            }
        }
        // Adds rather than replaces, so the three calls from onGetDraftResponse build a running
        // total. With 2 side-two photos and 1 side-three photo, the label reads (2), then (3), and
        // stays (3) after side four.
        imageCount = imageCount + fileList1.size + fileList2.size
        if (imageCount > 0) {
            binding.addImagesText.text = getString(R.string.modify_images) + "($imageCount)"
            binding.addImagesHint.visibility = View.GONE
        } else {
            binding.addImagesText.text = getString(R.string.add_images)
            binding.addImagesHint.visibility = View.VISIBLE
        }
        // Button state is re-checked after each side's photos are loaded.
        if (allSidesSelected())
            setButtonState(13, binding.nextButton)
        else
            setButtonState(15, binding.nextButton)
    }

    override fun onGetDraftResponse(dataModel: ReturnDraftRequestResponseThreeD?) {
        // Status is compared case-insensitively. A null or non-success response leaves the screen
        // as it is, with no toggle listeners attached.
        if (dataModel != null && dataModel.status.lowercase(Locale.ROOT) == "success") {
            val serviceRequestDataModel = dataModel.payload.srInfo
            val plotArea: String
            val plotWidth: String
            // In refresh mode the dimension strings come from the design object passed in the
            // intent; otherwise they come from the server's plot dimensions.
            if (refreshMode == 1) {
                if (HelperDataBundle.serviceId == ServiceList.THREE_D.getValue()) {
                    plotArea = threeDDesign.plotArea
                    plotWidth = threeDDesign.plotWidth
                } else {
                    plotArea = twoDMainObject.plotArea
                    plotWidth = twoDMainObject.plotWidth
                }
            } else {
                plotArea = serviceRequestDataModel.plotDimensions.plotArea.toString()
                plotWidth = serviceRequestDataModel.plotDimensions.plotWidth.toString()
            }
            var design_planWidth: Double
            design_planWidth = plotWidth.toDouble()
            val design_plotheight =
                String.format(Locale.US, "%.2f", plotArea.toDouble() / design_planWidth).toDouble()
            // Sides one and three show the width; sides two and four show the derived depth.
            binding.sideOneDimension.text = formatFeet(design_planWidth)
            binding.sideTwoDimension.text = formatFeet(design_plotheight)
            binding.sideThreeDimension.text = formatFeet(design_planWidth)
            binding.sideFourDimension.text = formatFeet(design_plotheight)
            // Road arrow rotation, in degrees, per main road direction: West 0, South 90, East
            // 180, North 270, and the diagonals between them (South West 45, South East 135, North
            // East 225, North West 315). The match is exact and case-sensitive, and any other
            // value keeps the current rotation.
            if (serviceRequestDataModel.mainRoadDirection != null) {
                if (serviceRequestDataModel.mainRoadDirection.value.equals("North")) {
                    binding.roadDirectionImage.rotation = 270f
                } else if (serviceRequestDataModel.mainRoadDirection.value.equals("East")) {
                    binding.roadDirectionImage.rotation = 180f
                } else if (serviceRequestDataModel.mainRoadDirection.value.equals("South")) {
                    binding.roadDirectionImage.rotation = 90f
                } else if (serviceRequestDataModel.mainRoadDirection.value.equals("West")) {
                    binding.roadDirectionImage.rotation = 0f
                } else if (serviceRequestDataModel.mainRoadDirection.value.equals("North East")) {
                    binding.roadDirectionImage.rotation = 225f
                } else if (serviceRequestDataModel.mainRoadDirection.value.equals("North West")) {
                    binding.roadDirectionImage.rotation = 315f
                } else if (serviceRequestDataModel.mainRoadDirection.value.equals("South East")) {
                    binding.roadDirectionImage.rotation = 135f
                } else if (serviceRequestDataModel.mainRoadDirection.value.equals("South West")) {
                    binding.roadDirectionImage.rotation = 45f
                }
            }
            val returnFacingSides = serviceRequestDataModel.plotSideFacing
            val returnAdditionalSpecification = serviceRequestDataModel.sideAdditionalSpecificaton
            val returnSideWithWindows = serviceRequestDataModel.sideWithWindow
            // Empty side types are passed as null, so configureSide leaves that side unset; null
            // or empty specifications become "".
            configureSide(
                if (returnFacingSides.one != null && returnFacingSides.one.isNotEmpty()) returnFacingSides.one else null,
                binding.sideOneImage,
                binding.sideOneToggle,
                Side.SIDE_ONE,
                if (returnAdditionalSpecification.one != null && returnAdditionalSpecification.one.isNotEmpty()) returnAdditionalSpecification.one else "",
                returnSideWithWindows.one
            )
            configureSide(
                if (returnFacingSides.two != null && returnFacingSides.two.isNotEmpty()) returnFacingSides.two else null,
                binding.sideTwoImage,
                binding.sideTwoToggle,
                Side.SIDE_TWO,
                if (returnAdditionalSpecification.two != null && returnAdditionalSpecification.two.isNotEmpty()) returnAdditionalSpecification.two else "",
                returnSideWithWindows.two
            )
            configureSide(
                if (returnFacingSides.three != null && returnFacingSides.three.isNotEmpty()) returnFacingSides.three else null,
                binding.sideThreeImage,
                binding.sideThreeToggle,
                Side.SIDE_THREE,
                if (returnAdditionalSpecification.three != null && returnAdditionalSpecification.three.isNotEmpty()) returnAdditionalSpecification.three else "",
                returnSideWithWindows.three
            )
            configureSide(
                if (returnFacingSides.four != null && returnFacingSides.four.isNotEmpty()) returnFacingSides.four else null,
                binding.sideFourImage,
                binding.sideFourToggle,
                Side.SIDE_FOUR,
                if (returnAdditionalSpecification.four != null && returnAdditionalSpecification.four.isNotEmpty()) returnAdditionalSpecification.four else "",
                returnSideWithWindows.four
            )
            // Toggle listeners are attached only here, once a successful draft has been applied.
            binding.sideOneToggle.setOnClickListener(SideOneClickListener(this))
            binding.sideTwoToggle.setOnClickListener(SideTwoClickListener(this))
            binding.sideThreeToggle.setOnClickListener(SideThreeClickListener(this))
            binding.sideFourToggle.setOnClickListener(SideFourClickListener(this))
            // The draft's photos are split for sides two to four only.
            val returnPlotImages = dataModel.payload.data.plotSideImages
            loadSideImages(
                insideSideTwoImages,
                outsideSideTwoImages,
                returnPlotImages.sideTwo
            )
            loadSideImages(
                insideSideThreeImages,
                outsideSideThreeImages,
                returnPlotImages.sideThree
            )
            loadSideImages(
                insideSideFourImages,
                outsideSideFourImages,
                returnPlotImages.sideFour
            )
        }
    }

    /**
     * Maps each photo to a save-draft entry tagged with type, with a blank uniqueId and isDeleted
     * set to 0. Order is kept, and an empty list gives an empty result.
     */
    fun buildUploadList(
        uploadedImages: ArrayList<UploadFileModal>,
        type: String
    ): ArrayList<SaveDraftImageUpload> {
        val fileUploadList = ArrayList<SaveDraftImageUpload>()
        for (i in uploadedImages.indices) {
            val imagesUpload = SaveDraftImageUpload()
            imagesUpload.fileName = (uploadedImages[i].fileName)
            imagesUpload.imageType = (type)
            imagesUpload.plotSideImagesUrl = (uploadedImages[i].uploadURL)
            imagesUpload.uniqueId = ("")
            imagesUpload.isDeleted = (0)
            fileUploadList.add(imagesUpload)
        }
        return fileUploadList
    }

    /**
     * Copies each side's additional specification into the matching FacingSides slot; it reads the
     * shared side data, so it needs onCreate to have run first.
     */
    fun buildAdditionalSpecifications(): FacingSides {
        val facingSides =  FacingSides()
        facingSides.one = (sideDataOne.additionalSpecification)
        facingSides.two = (sideDataTwo.additionalSpecification)
        facingSides.three = (sideDataThree.additionalSpecification)
        facingSides.four=(sideDataFour.additionalSpecification)
        return facingSides
    }

    /**
     * Besides returning the side types, in 2D it also writes them into twoDMainObject, so calling
     * it changes that object.
     */
    fun buildSideTypes(): FacingSides {
        val facingSides = FacingSides()
        facingSides.one=(sideDataOne.sideType)
        facingSides.two = (sideDataTwo.sideType)
        facingSides.three=(sideDataThree.sideType)
        facingSides.four=(sideDataFour.sideType)
        if (HelperDataBundle.serviceId
            == ServiceList.TWO_D.getValue()
        ) {
            twoDMainObject.sideOneFacing=(sideDataOne.sideType)
            twoDMainObject.sideTwoFacing=(sideDataTwo.sideType)
            twoDMainObject.sideThreeFacing=(sideDataThree.sideType)
            twoDMainObject.sideFourFacing=(sideDataFour.sideType)
        }
        return facingSides
    }

    /**
     * sideOne is always an empty list. For sides two to four, the inside entries come before the
     * outside ones in each combined list.
     */
    fun buildPlotSideImages(): PlotSideImages {
        val plotSideImages = PlotSideImages()

        val sidesOneFiles = buildUploadList(
            insideSideTwoImages,
            "INSIDE"
        )

        plotSideImages.sideOne= ArrayList()
        plotSideImages.sideTwo=(sidesOneFiles + buildUploadList(
            outsideSideTwoImages,
            "OUTSIDE"
        ))
        plotSideImages.sideThree=(buildUploadList(
            insideSideThreeImages,
            "INSIDE"
        ) +
                buildUploadList(
                    outsideSideThreeImages,
                    "OUTSIDE"
                ))
        plotSideImages.sideFour=(buildUploadList(
            insideSideFourImages,
            "INSIDE"
        ) +
                buildUploadList(
                    outsideSideFourImages,
                    "OUTSIDE"
                ))
        return plotSideImages
    }

    // 13 enables the button, 14 disables it, 15 disables it and shows the greyed-out arrow
    fun setButtonState(state: Int, button: Button) {
        // Any other value leaves the button unchanged.
        when (state) {
            13 -> {
                button.isEnabled = true
                button.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat
                        .getDrawable(
                            this,
                            R.drawable.ic_right_arrow_circle
                        ),
                    null,
                    null,
                    null
                )
            }
            // Disabled, but still shows the same arrow drawable as the enabled state.
            14 -> {
                button.isEnabled = false
                button.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat
                        .getDrawable(
                            this,
                            R.drawable.ic_right_arrow_circle
                        ),
                    null,
                    null,
                    null
                )
            }
            15 -> {
                button.isEnabled = false
                button.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat
                        .getDrawable(
                            this,
                            R.drawable.ic_right_arrow_circle_disabled
                        ),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Any non-null response counts as a saved draft; null shows the default error toast.
     */
    override fun onSaveDraftResponse(dataModel: SaveDraftResponseThreeD?) {
        if (dataModel != null) {
            if (refreshMode == 1) {
                // Refresh mode also closes the PlotDimensions3D instance, then returns RESULT_OK
                // with the original intent to this screen's caller.
                PlotDimensions3D.getInstance().finish()
                setResult(Activity.RESULT_OK, intent)
                finish()
                overridePendingTransition(
                    android.R.anim.fade_in,
                    R.anim.exit_activity
                )
            } else {
                if (HelperDataBundle.serviceId == ServiceList.TWO_D.getValue()) {
                    val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                    // Mobile number and location fall back to "" both when the preference is null
                    // and when it holds the literal string "null".
                    if (SharedPreferencesHelper.getOrCreateInstance(this).mobileNumber != null) {
                        if (SharedPreferencesHelper.getOrCreateInstance(this).mobileNumber != "null") {
                            adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getOrCreateInstance(this).mobileNumber)
                        } else {
                            adjustEvent.addCallbackParameter("Mobile_Number", "")
                        }
                    } else {
                        adjustEvent.addCallbackParameter("Mobile_Number", "")
                    }
                    if (SharedPreferencesHelper.getOrCreateInstance(this).locationDepot != null) {
                        if (SharedPreferencesHelper.getOrCreateInstance(this).locationDepot != "null") {
                            adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getOrCreateInstance(this).locationDepot)
                        } else {
                            adjustEvent.addCallbackParameter("Location", "")
                        }
                    } else {
                        adjustEvent.addCallbackParameter("Location", "")
                    }
                    adjustEvent.addCallbackParameter("Request_Type", "Site Surrounding")
                    Adjust.trackEvent(adjustEvent)

                    // This screen is not finished here, so pressing back from the next screen
                    // returns to it.
                    val intent = Intent(
                        this,
                        TwodSideGapActivity::class.java
                    )
                    startActivity(intent)
                } else if (HelperDataBundle.serviceId
                    == ServiceList.THREE_D.getValue()
                ) {
                    val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                    if (SharedPreferencesHelper.getOrCreateInstance(this).mobileNumber != null) {
                        if (SharedPreferencesHelper.getOrCreateInstance(this).mobileNumber != "null") {
                            adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getOrCreateInstance(this).mobileNumber)
                        } else {
                            adjustEvent.addCallbackParameter("Mobile_Number", "")
                        }
                    } else {
                        adjustEvent.addCallbackParameter("Mobile_Number", "")
                    }
                    if (SharedPreferencesHelper.getOrCreateInstance(this).locationDepot != null) {
                        if (SharedPreferencesHelper.getOrCreateInstance(this).locationDepot != "null") {
                            adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getOrCreateInstance(this).locationDepot)
                        } else {
                            adjustEvent.addCallbackParameter("Location", "")
                        }
                    } else {
                        adjustEvent.addCallbackParameter("Location", "")
                    }
                    adjustEvent.addCallbackParameter("Request_Type", "Site Surrounding")
                    Adjust.trackEvent(adjustEvent)

                    val intent = Intent(
                        this,
                        FloorSelectionActivity3D::class.java
                    )
                    startActivity(intent)
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(
                this,
                resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }

    /**
     * As a side effect, sets each toggle from its side data. Returns true only when all four sides
     * are selected; callers use it to choose button state 13 or 15.
     */
    fun allSidesSelected(): Boolean {
        binding.sideOneToggle.isChecked = sideDataOne.isSelected
        binding.sideTwoToggle.isChecked = sideDataTwo.isSelected
        binding.sideThreeToggle.isChecked = sideDataThree.isSelected
        binding.sideFourToggle.isChecked = sideDataFour.isSelected
        return sideDataOne.isSelected && sideDataTwo.isSelected && sideDataThree.isSelected && sideDataFour.isSelected
    }

}
