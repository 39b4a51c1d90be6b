/*
 * Holds shared state and helpers for the screens that collect mandatory project details and route
 * a request onward: runtime permission checks, number and text formatting, dialogs, and navigation
 * to add-on, vendor or payment screens. Screens set companion fields such as serviceId and
 * atypicalCheck, then call updateDataInputStatus, which combines the static validity checks of the
 * view-holder components and publishes the result to one of two LiveData fields. routeToNextScreen
 * chooses the next activity from the add-on listing response and otherwise falls through to
 * openInitialPayment or openPaymentSuccessful. Each dialog helper inflates a layout into a Dialog,
 * configures its window through AppHelpers and attaches listener objects to its buttons.
 */
package com.ralrenor.utecPartner.activities.mandatory.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.core.text.HtmlCompat
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textview.MaterialTextView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.InitialPaymentActivity
import com.ralrenor.utecPartner.activities.PaymentSuccessfulActivity
import com.ralrenor.utecPartner.activities.mandatory.components.BorewellViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.DateViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.DetailsViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.LogoViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.ModelViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.PurposeViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.QuestionsViewHolder
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utecPartner.bundling.addon.SelectAddOn
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData
import com.ralrenor.utecPartner.utils.AppPreferences

import java.text.NumberFormat
import java.util.Locale

class HelperDataBundle {
    /**
     * Every member lives in the companion object, so the fields are process-wide: a value set by
     * one screen stays visible to every later screen until something overwrites it. None of them
     * is reset anywhere in this class.
     */
    companion object {
        var bundleSR : Boolean =false
        /**
         * Compared against ServiceList values in updateDataInputStatus; in the plans branch a
         * serviceId that matches none of the listed services makes the published status false.
         */
        var serviceId : Int=0
         var imageCheckAddedOrNotModel = MutableLiveData<String>()
         var imageCheckAddedOrNotImage = MutableLiveData<String>()
         var imageCheckAddedOrNotLogo = MutableLiveData<String>()
         var selectedStage = MutableLiveData<String>()
         var twoDServiceStatus : Boolean= false
         /**
          * Created without an initial value, so its value reads as null until
          * updateDataInputStatus first runs from an activity whose class name contains
          * "MandatoryPageActivity".
          */
         var checkForDataInput : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
         /**
          * Same as checkForDataInput, but written only when the calling activity's class name
          * contains "MandatoryPlans".
          */
         var checkForDataInputPlans : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        var stageValuesUpdated: ArrayList<EpicStageData> = ArrayList()
        var userId : Long = 0
        var bundleServiceId : Long? = null
        var individualService : Long? = null
        var bundleServiceConfigId : Long? = null
        /**
         * Read only in the "MandatoryPageActivity" branch of updateDataInputStatus, where true
         * adds the profession-dependent logo check.
         */
        var atypicalCheck  : Boolean = false

        /**
         * Returns true only when nothing is missing. When a permission is missing it starts the
         * system request and returns false right away, because the request is asynchronous; the
         * user's answer arrives in the activity's onRequestPermissionsResult with request code 11.
         * A null activity throws at the !! below.
         */
        fun checkAndRequestStoragePermissions(activity: Activity?): Boolean {
            val cameraPermissionCheck = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
            // From API 33 (TIRAMISU) the write check is counted as granted, so only CAMERA and
            // READ_MEDIA_IMAGES can end up in the request there.
            val writeExternalStoragePermissionCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PackageManager.PERMISSION_GRANTED else ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val readImagesPermissionCheck: Int
            // Below API 33 the read check also tests WRITE_EXTERNAL_STORAGE, so on those devices
            // one missing storage grant fails both the write and the read check.
            readImagesPermissionCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val listPermissionsNeeded: MutableList<String> = ArrayList()
            if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA)
            }
            if (writeExternalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // A failed read check adds both WRITE_EXTERNAL_STORAGE and READ_MEDIA_IMAGES, whatever
            // the API level.
            if (readImagesPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (readImagesPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES)
            }

            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toTypedArray(), 11)
                return false
            }
            return true
        }

        /**
         * Like checkAndRequestStoragePermissions but with no separate write check, and the request
         * is sent with request code 1, so results can be told apart in onRequestPermissionsResult.
         */
        fun checkAndRequestMediaPermissions(activity: Activity?): Boolean {
            val cameraPermissionCheck = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
            val readImagesPermissionCheck: Int
            readImagesPermissionCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            val listPermissionsNeeded: MutableList<String> = ArrayList()
            if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA)
            }
            if (readImagesPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (readImagesPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES)
            }

            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toTypedArray(), 1)
                return false
            }
            return true
        }

        /**
         * Runs the same checks as checkAndRequestStoragePermissions; only the request code, 111,
         * differs.
         */
        fun checkAndRequestUploadPermissions(activity: Activity?): Boolean {
            val cameraPermissionCheck = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
            val writeExternalStoragePermissionCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PackageManager.PERMISSION_GRANTED else ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val readImagesPermissionCheck: Int
            readImagesPermissionCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val listPermissionsNeeded: MutableList<String> = ArrayList()
            if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA)
            }
            if (writeExternalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (readImagesPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (readImagesPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES)
            }

            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toTypedArray(), 111)
                return false
            }
            return true
        }

        /**
         * Keeps digits and dots, then drops one trailing dot. Example: "1,200.50 sq.ft" becomes
         * "1200.50." after the regex (the dot in "sq.ft" survives), and the final dot is removed,
         * giving "1200.50". Input with no digits gives an empty string.
         */
        fun stripNonNumeric(input: String): String {
            val numericString = input.replace("[^0-9.]".toRegex(), "")
            return if (numericString.endsWith(".")) numericString.dropLast(1) else numericString
        }

        fun fromHtml(html: String): Spanned {
            return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        /**
         * A whole value drops its decimals: 3.0 gives "3", while 3.456 gives "3.46".
         * Locale.ENGLISH keeps the dot as decimal separator whatever the device locale.
         */
        fun formatDecimal(value: Double): String {
            return if (value % 1 == 0.0) {
                String.format(Locale.ENGLISH, "%.0f", value)
            } else {
                String.format(Locale.ENGLISH, "%.2f", value)
            }
        }

        /**
         * Only the nine listed codes map to a name. Any other code, "en" included, gives
         * "English", which is the only capitalised result.
         */
        fun getLanguageName(languageCode: String): String {
            return when (languageCode) {
                "hi" -> "hindi"
                "mr" -> "marathi"
                "gu" -> "gujarati"
                "ta" -> "tamil"
                "te" -> "telgu"
                "kn" -> "kannada"
                "ml" -> "malayalam"
                "bn" -> "bengali"
                "or" -> "oriya"
                else -> "English"
            }
        }

        /**
         * Prefers the stored userName, falls back to firstName, and returns an empty string when
         * both are empty or null, since TextUtils.isEmpty treats null as empty.
         */
        fun getDisplayName(activity: Activity): String {
            val name: String
            if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(activity).userName)) {
                name = SharedPreferencesHelper.getOrCreateInstance(activity).userName
                return name
            } else if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(activity).firstName)) {
                name = SharedPreferencesHelper.getOrCreateInstance(activity).firstName
                return name
            } else {
                return ""
            }
        }

        fun formatWholeNumber(input: String): String {
            val number = input.toDouble()

            // If the number is 0, hide it by returning an empty string
            return if (number == 0.0) {
                ""
            } else if (number % number.toInt() == 0.0) {
                number.toInt().toString() // Return as String
            } else {
                input // Return the original input as a String if it's not a whole number
            }
        }

        /**
         * Rounds to 0 or 2 decimals, then adds English digit grouping through NumberFormat.
         * Example: 1234567.891 becomes "1234567.89", then "1,234,567.89". NumberFormat drops
         * trailing zeros, so 1234.50 comes out as "1,234.5" and 1234.0 as "1,234".
         */
        fun formatNumberWithLocale(value: Double): String {
            val locale = Locale.ENGLISH

            return if (value % 1 == 0.0) {
                String.format(locale, "%.0f", value).toDouble()
                    .let { NumberFormat.getNumberInstance(locale).format(it) }
            } else {
                String.format(locale, "%.2f", value).toDouble()
                    .let { NumberFormat.getNumberInstance(locale).format(it) }
            }
        }


        /**
         * The caller's class name picks which LiveData is written. Each check chain uses &&, so it
         * stops at the first failing check and the checks after it are not called. An activity
         * whose name contains neither string writes nothing.
         */
        fun updateDataInputStatus(activity: Activity) {
            if (activity.localClassName.contains("MandatoryPlans")) {
                // setValue dispatches to active observers at once, so they receive false and then
                // the computed result. Like every setValue call, this must run on the main thread.
                checkForDataInputPlans.setValue(false)

                checkForDataInputPlans.setValue(
                        (
                                if (serviceId == ServiceList.TWO_D.value || serviceId == ServiceList.THREE_D.value) {
                                    // Both the professional and the non-professional chain run the
                                    // same checks; the professional chain also requires the logo
                                    // data, and only when LogoViewHolder.mandatory is true.
                                    if (com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Architect", true) ||
                                            com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Engineer", true)) {
                                        DetailsViewHolder.isDetailsValid() &&
                                                PlotViewHolder.isPlotAreaCheckPassed() &&
                                                PlotViewHolder.isPlotWidthCheckPassed() &&
                                                PlotViewHolder.isRoofAreaCheckPassed() &&
                                                PlotViewHolder.isPlinthAreaCheckPassed() &&
                                                FloorViewHolder.isFloorValid() &&
                                                QuestionsViewHolder.isCheckOneValid() &&
                                                QuestionsViewHolder.isCheckTwoValid() &&
                                                PurposeViewHolder.isValid() &&
                                                if (LogoViewHolder.mandatory) {
                                                    LogoViewHolder.checkData
                                                } else true
                                    } else  DetailsViewHolder.isDetailsValid() &&
                                            PlotViewHolder.isPlotAreaCheckPassed() &&
                                            PlotViewHolder.isPlotWidthCheckPassed() &&
                                            PlotViewHolder.isRoofAreaCheckPassed() &&
                                            PlotViewHolder.isPlinthAreaCheckPassed() &&
                                            FloorViewHolder.isFloorValid() &&
                                            QuestionsViewHolder.isCheckOneValid() &&
                                            QuestionsViewHolder.isCheckTwoValid() &&
                                            PurposeViewHolder.isValid()}
                                else if (serviceId == ServiceList.INDEPENDENT_VR.value) {
                                    // Independent service validation uses date, floor and plot
                                    // checks, with no details, questions or purpose checks. Model
                                    // data counts only when ModelViewHolder.mandatory is set.
                                    DateViewHolder.isDateValid() &&
                                            FloorViewHolder.isFloorValid() &&
                                            PlotViewHolder.isPlotAreaCheckPassed() &&
                                            PlotViewHolder.isPlotWidthCheckPassed() &&
                                            PlotViewHolder.isRoofAreaCheckPassed() &&
                                            PlotViewHolder.isPlinthAreaCheckPassed() &&
                                            if (ModelViewHolder.mandatory) {
                                                ModelViewHolder.checkData
                                            } else true

                                } else false)
                )
            }else if (activity.localClassName.contains("MandatoryPageActivity")){
                // With atypicalCheck true and a matching profession, the logo check joins the
                // list. The non-professional atypical chain and the non-atypical chain hold the
                // same eleven checks.
                checkForDataInput.setValue(
                    if (atypicalCheck){
                        if (com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Architect", true) ||
                            com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Engineer", true)) {
                            BorewellViewHolder.isBorewellValid() &&
                                    DateViewHolder.isDateValid() &&
                                    FloorViewHolder.isFloorValid() &&
                                    DetailsViewHolder.isDetailsValid() &&
                                    PlotViewHolder.isPlotAreaCheckPassed() &&
                                    PlotViewHolder.isPlotWidthCheckPassed() &&
                                    PlotViewHolder.isRoofAreaCheckPassed() &&
                                    PlotViewHolder.isPlinthAreaCheckPassed() &&
                                    PurposeViewHolder.isValid() &&
                                    QuestionsViewHolder.isCheckTwoValid() &&
                                    QuestionsViewHolder.isCheckOneValid() &&
                                    if (LogoViewHolder.mandatory) {
                                        LogoViewHolder.checkData
                                    } else true
                        }else {
                            BorewellViewHolder.isBorewellValid() &&
                                    DateViewHolder.isDateValid() &&
                                    FloorViewHolder.isFloorValid() &&
                                    DetailsViewHolder.isDetailsValid() &&
                                    PlotViewHolder.isPlotAreaCheckPassed() &&
                                    PlotViewHolder.isPlotWidthCheckPassed() &&
                                    PlotViewHolder.isRoofAreaCheckPassed() &&
                                    PlotViewHolder.isPlinthAreaCheckPassed() &&
                                    PurposeViewHolder.isValid() &&
                                    QuestionsViewHolder.isCheckTwoValid() &&
                                    QuestionsViewHolder.isCheckOneValid() }

                    }

                else {
                    (BorewellViewHolder.isBorewellValid() &&
                        DateViewHolder.isDateValid() &&
                        FloorViewHolder.isFloorValid() &&
                        DetailsViewHolder.isDetailsValid() &&
                        PlotViewHolder.isPlotAreaCheckPassed() &&
                        PlotViewHolder.isPlotWidthCheckPassed() &&
                        PlotViewHolder.isRoofAreaCheckPassed() &&
                        PlotViewHolder.isPlinthAreaCheckPassed() &&
                        PurposeViewHolder.isValid() &&
                        QuestionsViewHolder.isCheckTwoValid() &&
                        QuestionsViewHolder.isCheckOneValid())

                })

            }

        }

        /**
         * reified lets the enum type come from the call site without passing a Class, for example
         * getValues<SomeEnum>() gives every constant in declaration order.
         */
        inline fun <reified T : Enum<T>> getValues(): List<T> {
            return enumValues<T>().toList()
        }

        /**
         * Nothing happens when userType is null. An "empaneled" user goes to SelectAddOn if the
         * first service has add-ons, otherwise to VendorSelectionActivity. A "utec" user goes to
         * SelectAddOn in the same case, otherwise to a payment screen. Any other user type goes
         * straight to a payment screen.
         */
        fun routeToNextScreen(
            activity: Activity,
            response: AddOnsListingResponse,
            isInitialPaymentRequired: Boolean,
            amount: Long,
            extraCharge: Long,
            type: String,
            fromWhere: Boolean,
            model: CreateServiceDataModel
        ) {
            if (response.payload.userType != null) {
                if (response.payload.userType.equals(
                        "empaneled",
                        ignoreCase = true
                    )
                ) {
                    // Only the first service's add-on list is checked. totalServices and its
                    // services must not be null here, since !! throws NullPointerException; next()
                    // on an empty list is never reached because the size test comes first.
                    if (response.payload.totalServices?.services!!.size > 0 && response.payload.totalServices!!.services.iterator().next().addons.size > 0) {
                        val i = Intent(activity, SelectAddOn::class.java)
                        // Both add-on and vendor targets get the same three extras: the model
                        // under "data", 1 under "refresh", and the type string.
                        i.putExtra("data", model)
                        i.putExtra("refresh", 1)
                        i.putExtra("type", type)
                        activity.startActivity(i)
                    } else {
                        val intent = Intent(activity, VendorSelectionActivity::class.java)
                        intent.putExtra("data", model)
                        intent.putExtra("refresh", 1)
                        intent.putExtra("type", type)
                        activity.startActivity(intent)
                    }
                } else if (response.payload.userType.equals("utec", ignoreCase = true)) {
                    if (response.payload.totalServices?.services!!.size > 0 && response.payload.totalServices!!.services.iterator().next().addons.size > 0) {
                        val i = Intent(activity, SelectAddOn::class.java)
                        i.putExtra("data", model)
                        i.putExtra("refresh", 1)
                        i.putExtra("type", type)
                        activity.startActivity(i)
                    } else {
                        // isInitialPaymentRequired chooses between collecting a payment and
                        // opening the success screen with the request id taken from the model.
                        if (isInitialPaymentRequired) {
                            openInitialPayment(
                                activity,
                                model,
                                amount,
                                extraCharge,
                                type,
                                fromWhere
                            )
                        } else openPaymentSuccessful(
                            activity,
                            model.serviceId,
                            type
                        )
                    }
                } else {
                    if (isInitialPaymentRequired) {
                        openInitialPayment(activity, model, amount, extraCharge, type, fromWhere)
                    } else openPaymentSuccessful(
                        activity,
                        model.serviceId,
                        type
                    )
                }
            }
        }

        /**
         * The view returned by the helper is cast to Button, so the layout's ok_button must be a
         * Button or the cast throws ClassCastException. The dialog is shown only after the
         * listener is attached.
         */
        fun showUploadImageInfoDialog(activity: Activity) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.upload_image_info_new_dialog)
            val width = WindowManager.LayoutParams.WRAP_CONTENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            val layoutParams = com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, width, height, 17)

            val okButton = com.android.tools.r8.AppHelpers.showDialogWithCancelable(0, layoutParams, dialog, false, R.id.ok_button) as Button
            okButton.setOnClickListener(DialogDismissListener(dialog))
            dialog.show()
        }

        /**
         * Writes the payment summary to AppPreferences before startActivity, then passes only
         * from_where, type and, when present, rent_any_section_of_property as extras. The amounts
         * and area go through the stored summary, not the intent.
         */
        fun openInitialPayment(
            activity: Activity,
            model: CreateServiceDataModel,
            amount: Long,
            extraCharge: Long,
            type: String,
            fromWhere: Boolean
        ) {

            // Plot area given in square metres is converted to square feet
            val plotAreaValue = if (model.plotDetails.plotArea.contains("sq.m")) {
                // String.format without a Locale uses the device's default locale, so the decimal
                // separator in the stored area follows the device settings. Any other unit goes
                // through stripNonNumeric, so "1200 sq.ft" is stored as "1200".
                String.format("%.2f", com.android.tools.r8.AppHelpers.multiplyParsedDouble(this, model.plotDetails.plotArea,10.7639 ))
            }else stripNonNumeric(model.plotDetails.plotArea)

            // A null houseDetails or a floorCount of exactly "0" gives "Ground floor"; any other
            // floorCount string is stored as it is.
            val floorText = if (model.houseDetails != null && model.houseDetails?.floorCount != "0") model.houseDetails?.floorCount else  "Ground floor"

            AppPreferences.storePaymentSummary(model.serviceId,plotAreaValue.toString(),
                amount,floorText, model.pincode.toString(),
                model.plotDetails.city,null,extraCharge,model.serviceTypeId)

            val intent = Intent(
                activity,
                InitialPaymentActivity::class.java
            )
            intent.putExtra("from_where", fromWhere)
            // The extra is omitted when the value is null, so the receiving screen has to handle
            // its absence.
            if (model.rentAnySectionOfProperty != null) {
                intent.putExtra("rent_any_section_of_property", model.rentAnySectionOfProperty!!.toInt())
            }
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

        /**
         * paymentNotCompleted is always true from this path, even though the target is the success
         * screen.
         */
        fun openPaymentSuccessful(
            activity: Activity,
            serviceRequestId: Long,
            requestType: String
        ) {
            val intent = Intent(activity, PaymentSuccessfulActivity::class.java)
            intent.putExtra("serviceRequestId", serviceRequestId)
            intent.putExtra("requestType", requestType)
            intent.putExtra("paymentNotCompleted",true)
            activity.startActivity(intent)
        }

        /**
         * With isDrawable true the description is hidden and the image comes from the request
         * built by the AppHelpers call. Otherwise it is loaded from baseUrl + "/" + imagePath.
         * Both cases share the placeholder, error image and DiskCacheStrategy.ALL. baseUrl and
         * imagePath go to the download listener in both cases.
         */
        fun showAddOnDetailsPopup(context: Context, baseUrl:String, imagePath: String, title: String,desc:String, isDrawable: Boolean) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.addons_details_popup)
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            val layoutParams = com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, width, height, 17)
            val closeButton =
                com.android.tools.r8.AppHelpers.showDialogWithCancelable(0, layoutParams, dialog, false, R.id.closeButton) as AppCompatImageView
            closeButton.setOnClickListener(DialogCloseListener(dialog))
            val downloadButton =
                dialog.findViewById<AppCompatImageView>(R.id.downloadButton)
            downloadButton.setOnClickListener(
                SaveOrDownloadListener(isDrawable,context,dialog,baseUrl,imagePath,title)
            )
            val addOnTitle = dialog.findViewById<MaterialTextView>(R.id.addon_title)
            val addOnDisc = dialog.findViewById<MaterialTextView>(R.id.addon_dis)
            val componentImage = dialog.findViewById<ImageView>(R.id.addon_image)
            addOnTitle.text = title
            if (isDrawable) {
                addOnDisc.visibility = View.GONE
                // The helper's result is cast to RequestBuilder<*> so that Glide's disk cache and
                // error options can be chained onto it.
                val requestOptions = (com.android.tools.r8.AppHelpers.setGlideSize(
                    R.drawable.profile_sample_logo,com.bumptech.glide.Glide.with(context),R.drawable.progress_animation_small) as RequestBuilder<*>)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.no_image_placeholder)
                requestOptions.into(componentImage)
            } else {
                addOnDisc.visibility = View.VISIBLE
                addOnDisc.text = desc
                // Example: baseUrl "base" and imagePath "img/a.png" load "base/img/a.png". A
                // baseUrl that already ends in "/" produces a double slash.
                val requestOptions = com.bumptech.glide.Glide.with(context)
                    .load(baseUrl+"/"+imagePath)
                    .placeholder(R.drawable.progress_animation_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.no_image_placeholder)
                requestOptions.into(componentImage)
            }
            dialog.show()
        }



        /**
         * SetTextI18n is suppressed for the text calls in this method. The popup fills the screen
         * on a white background.
         */
        @SuppressLint("SetTextI18n")
        fun showElevationConfirmPopup(context: Context, result: ServiceRequestListResult) {
            val dialog = Dialog(context)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.threed_elevation_confirm_pop_up)
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.MATCH_PARENT
            val layoutParams = com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, width, height, 17)
            layoutParams.setBackgroundDrawable(ColorDrawable(Color.WHITE))

            // Set gravity to the window of the dialog to make it center
            dialog.window!!.setGravity(Gravity.CENTER)
            // This later call overrides the setCancelable(true) above, so back presses and outside
            // touches do not cancel the dialog by themselves; closing goes through the close icon
            // and the key listener set below.
            dialog.setCancelable(false) //Optional

            // findViewById works after show() because setContentView already inflated the layout.
            dialog.show()

            // Locate UI components for the pop-up

            val popTextView = dialog.findViewById<TextView>(R.id.title_text) // TextView for pop-up text
            val popImageView = dialog.findViewById<ImageView>(R.id.close_iv) // ImageView for pop-up image
            val closeButton = dialog.findViewById<TextView>(R.id.closePopupBtn)
            closeButton.visibility = View.GONE
            // isRequestAccepted equal to 0 shows the two-D text. Any other value, including values
            // other than 1, shows the rejection text.
            if (result.isRequestAccepted == 0){
                com.android.tools.r8.AppHelpers.setLearnTextFromResource(
                    context,
                    R.string.str_for_two_d_new,
                    popTextView
                )
            }else  com.android.tools.r8.AppHelpers.setLearnTextFromResource(
                context,
                R.string.str_reject_atypical_request,
                popTextView
            )

            popImageView.setOnClickListener (DialogCancelListener(dialog))

            dialog.setOnKeyListener (DismissOnKeyListener(dialog))
        }

        /**
         * State 13 enables the button with the violet background. 14 disables it but keeps the
         * violet look. 15 disables it and switches to the disabled background. Any other value
         * leaves the button as it is.
         */
        fun setVioletButtonState(state : Int, legPlanBtn: Button) {
            when(state) {
                13 -> {
                    legPlanBtn.isEnabled =true
                    legPlanBtn.setBackgroundResource(R.drawable.violet_button)
                }
                14 -> {
                    legPlanBtn.isEnabled =false
                    legPlanBtn.setBackgroundResource(R.drawable.violet_button)
                }
                15 -> {
                    legPlanBtn.isEnabled =false
                    legPlanBtn.setBackgroundResource(R.drawable.button_background_disabled)
                }
            }
        }

        /**
         * Same three states as setVioletButtonState, using the purple background for 13 and 14.
         */
        fun setPurpleButtonState(state : Int, legPlanBtn: Button) {
            when(state) {
                13 -> {
                    legPlanBtn.isEnabled =true
                    legPlanBtn.setBackgroundResource(R.drawable.button_background_purple)
                }
                14 -> {
                    legPlanBtn.isEnabled =false
                    legPlanBtn.setBackgroundResource(R.drawable.button_background_purple)
                }
                15 -> {
                    legPlanBtn.isEnabled =false
                    legPlanBtn.setBackgroundResource(R.drawable.button_background_disabled)
                }
            }
        }

    }
}
