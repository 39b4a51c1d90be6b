/*
 * Feeds a RecyclerView of mandatory form rows from one mixed list. Each entry is either a model
 * object (DetailsData, PlotData, Floor, Questions, Borewell, SignatureData, DeliveryEmail) or one
 * of the marker strings "Purpose", "Stage", "Date", "Model" and "Image". getItemViewType maps each
 * entry to a MandatoryData value. onCreateViewHolder inflates the matching data-binding layout and
 * holder. onBindViewHolder passes model rows to the holder's setData and sets up marker rows
 * itself: titles, listeners, the upload chooser lists and LiveData observers. Marker rows read and
 * write static state, namely the holder classes' mandatory flags, the forCustomer, forModel and
 * forImage flags of the host activities, and HelperDataBundle's LiveData fields.
 */
package com.ralrenor.utecPartner.activities.mandatory.adapter

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.api.model.Borewell
import com.ralrenor.utecPartner.activities.mandatory.api.model.DeliveryEmail
import com.ralrenor.utecPartner.activities.mandatory.api.model.DetailsData
import com.ralrenor.utecPartner.activities.mandatory.api.model.Floor
import com.ralrenor.utecPartner.activities.mandatory.api.model.PlotData
import com.ralrenor.utecPartner.activities.mandatory.api.model.Questions
import com.ralrenor.utecPartner.activities.mandatory.api.model.SignatureData
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utecPartner.activities.mandatory.components.BorewellViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.DateActionClickListener
import com.ralrenor.utecPartner.activities.mandatory.components.DateRefreshClickListener
import com.ralrenor.utecPartner.activities.mandatory.components.DateViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.DefaultViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.DeliveryEmailViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.DetailsViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.ImageHelperClickListener
import com.ralrenor.utecPartner.activities.mandatory.components.ImagePickResultObserver
import com.ralrenor.utecPartner.activities.mandatory.components.ImageResultObserver
import com.ralrenor.utecPartner.activities.mandatory.components.ImageViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.LogoViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.ModelHelperClickListener
import com.ralrenor.utecPartner.activities.mandatory.components.ModelViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.PurposeRadioListener
import com.ralrenor.utecPartner.activities.mandatory.components.PurposeViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.QuestionsViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.SampleImageClickListener
import com.ralrenor.utecPartner.activities.mandatory.components.SampleImageClickListener2
import com.ralrenor.utecPartner.activities.mandatory.components.StageResponseListener
import com.ralrenor.utecPartner.activities.mandatory.components.StageUpdateObserver
import com.ralrenor.utecPartner.activities.mandatory.components.StageValuesObserver
import com.ralrenor.utecPartner.activities.mandatory.components.StageViewHolder
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.helper.MandatoryData
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utecPartner.adapters.CertificateImageAdapter
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator
import com.ralrenor.utecPartner.databinding.LogoFirmnameCaptureSrBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemBorewellBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemDateBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemDefaultBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemDeliveryEmailBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemDetailsBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemFloorBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemPlotBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemPurposeBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemQuestionsBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemStageBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemUploadImagesBinding
import com.ralrenor.utecPartner.databinding.MandatoryItemUploadModalsBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.models.ImagePdfDb
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer

import java.io.File

/**
 * Takes the row list and the host Activity, and every holder receives this activity. Marker rows
 * cast it to MandatoryPlans or MandatoryPageActivity, depending on which one hosts the list. items
 * is a var and can be replaced from outside, but nothing in this class calls a notify method after
 * such a change.
 */
class MandatoryAdapter(
    var items: List<Any>,
    val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the holders that have already been through observer registration in the Stage, Model
     * or Image branch. add() returns false for a holder that is already present, so a recycled
     * holder that is bound again does not call observe() a second time. Entries are never removed,
     * so the set keeps every such holder for as long as the adapter lives.
     */
    private val observedHolders = HashSet<RecyclerView.ViewHolder>()

    /**
     * Model types are matched with is, and marker strings by equality, so a marker such as "Stage"
     * must match exactly, case included. Anything else, including an unknown string, falls to
     * Default. Example: items = [DetailsData, "Date", "Foo"] gives DETAILS, DATE and Default.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DetailsData -> MandatoryData.DETAILS.value
            is PlotData -> MandatoryData.PLOT.value
            is Floor -> MandatoryData.FLOOR.value
            "Purpose" -> MandatoryData.PURPOSE.value
            is Questions -> MandatoryData.QUESTIONS.value
            "Stage" -> MandatoryData.STAGE.value
            "Date" -> MandatoryData.DATE.value
            is Borewell -> MandatoryData.BOREWELL.value
            "Model" -> MandatoryData.UPLOAD_MODALS.value
            "Image" -> MandatoryData.UPLOAD_IMAGES.value
            is SignatureData -> MandatoryData.LOGO.value
            is DeliveryEmail -> MandatoryData.DELIVERY_EMAIL.value
            else -> MandatoryData.Default.value
        }
    }

    /**
     * One row per entry in items, markers included.
     */
    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Stable ids are not used here; the base implementation returns RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Branches on the item in the same order as getItemViewType, so each cast matches the holder
     * that onCreateViewHolder built for that type. Entries that fall to Default have no branch
     * here and stay as inflated. Many marker-row steps run again on every rebind, which is why
     * observer registration goes through observedHolders.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]
        // HelperDataBundle's companion serves as a shared static holder for fromHtml, the LiveData
        // fields, the permission request and the input-status update.
        val helper = HelperDataBundle.Companion

        when (item) {
            is DetailsData -> {
                // This is an unchecked cast. It throws ClassCastException if items changed after
                // the view type was taken and before this bind.
                viewHolder as DetailsViewHolder
                // Reads items[position] again; it is the same entry as item.
                viewHolder.setData(items[position] as DetailsData)
            }

            is PlotData -> {
                viewHolder as PlotViewHolder
                viewHolder.setData(items[position] as PlotData)
            }

            is Floor -> {
                viewHolder as FloorViewHolder
                viewHolder.setData(items[position] as Floor)
            }

            "Purpose" -> {
                viewHolder as PurposeViewHolder
                // This flag lives on the holder class, so it is shared by every PurposeViewHolder
                // rather than kept per row. It is set on each bind.
                PurposeViewHolder.mandatory = true

                // Title followed by a red asterisk marking the field as mandatory
                viewHolder.binding.tvTitle.setText(
                    helper.fromHtml(
                        "<font color=#992c2d4b>${viewHolder.activity.getString(R.string.str_purpose_home_building)}</font> <font color=#F34A04>*</font>"
                    )
                )
                // A new listener is created on each bind and replaces the previous one on the same
                // RadioGroup, so rebinding never stacks listeners.
                viewHolder.binding.radioGroup.setOnCheckedChangeListener(PurposeRadioListener(viewHolder))
            }

            is Questions -> {
                viewHolder as QuestionsViewHolder
                viewHolder.setData(items[position] as Questions)
            }

            "Stage" -> {
                // The Stage row fetches the stage list from the server, then registers one
                // observer per holder on helper.selectedStage.
                viewHolder as StageViewHolder
                StageViewHolder.mandatory = true

                viewHolder.binding.tvTitle.setText(
                    helper.fromHtml(
                        "<font color=#992c2d4b>${viewHolder.activity.getString(R.string.str_update_home_building_stage)}</font> <font color=#F34A04>*</font>"
                    )
                )

                // The stage list is requested only while the holder has no selection and the
                // network check passes. Once hasSelection is true, later rebinds send no request.
                if (!viewHolder.hasSelection && NetworkHelper.getInstance(viewHolder.activity)
                        .isNetworkAvailable(true)
                ) {
                    // The request starts empty. The two checks below fill in forCustomer and the
                    // stored customer mobile number when the host activity's static forCustomer
                    // flag is set.
                    val stageRequest = StageRequestForCustomer()
                    try {
                        // Each check tests both the host type and that class's own static flag. An
                        // activity is only one of the two types, so at most one check applies.
                        if (viewHolder.activity is MandatoryPageActivity && MandatoryPageActivity.forCustomer) {
                            stageRequest.forCustomer = "true"
                            stageRequest.mobile =
                                SharedPreferencesHelper.getInstance().customerMobileNo.toString()
                        }

                        if (viewHolder.activity is MandatoryPlans && MandatoryPlans.forCustomer) {
                            stageRequest.forCustomer = "true"
                            stageRequest.mobile =
                                SharedPreferencesHelper.getInstance().customerMobileNo.toString()
                        }
                        // The response is handled by StageResponseListener, which is given this
                        // holder.
                        UserProfileServiceCommunicator.initInstance(viewHolder.activity)
                            .getHomeBuildingStage(
                                stageRequest,
                                StageResponseListener(viewHolder)
                            )
                    } catch (restError: RestError) {
                        // Only RestError is caught here. The toast shows the common default error
                        // string.
                        Toast.makeText(
                            viewHolder.activity,
                            viewHolder.activity.getString(R.string.common_default_error_message),
                            3
                        ).show()
                    }
                }

                // This runs on every bind. LiveData notifies observers that are already registered
                // and active, and it hands its current value to an observer added just below once
                // its owner is active.
                helper.selectedStage.setValue("iAmOld")

                if (!observedHolders.add(viewHolder)) {
                    // This holder already has its observer.
                } else if (viewHolder.activity.localClassName.contains("MandatoryPlans")) {
                    // A MandatoryPlans host gets StageUpdateObserver, tied to that activity's
                    // lifecycle.
                    helper.selectedStage.observe(
                        viewHolder.activity as MandatoryPlans,
                        StageUpdateObserver(viewHolder)
                    )
                } else if (viewHolder.activity.localClassName.contains("MandatoryPageActivity")) {
                    // A MandatoryPageActivity host gets StageValuesObserver instead. A host of any
                    // other class gets no observer, yet the holder remains recorded in
                    // observedHolders.
                    helper.selectedStage.observe(
                        viewHolder.activity as MandatoryPageActivity,
                        StageValuesObserver(viewHolder)
                    )
                }


            }

            "Date" -> {
                // The Date row shows a date picker and four time-slot radios, and reports whether
                // a date has been entered.
                viewHolder as DateViewHolder
                DateViewHolder.mandatory = true

                // Error labels left over from an earlier pass are hidden every time the row is
                // bound.
                viewHolder.binding.tvDateError.visibility = View.GONE
                viewHolder.binding.tvTimeError.visibility = View.GONE

                // The morning slot radio is shown only after tvDate holds text. Empty text hides
                // it, and any date string shows it.
                if (viewHolder.binding.tvDate.text != null && viewHolder.binding.tvDate.text.length != 0) {
                    viewHolder.binding.morningSlotRadio.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.morningSlotRadio.visibility = View.GONE
                }

                viewHolder.binding.tvTitle.setText(
                    helper.fromHtml(
                        "<font color=#992c2d4b>${viewHolder.activity.getString(R.string.str_select_time_date)}</font> <font color=#F34A04>*</font>"
                    )
                )

                // These listeners are reassigned on each bind and replace the earlier ones. The
                // four slot radios share the holder itself as their OnCheckedChangeListener.
                viewHolder.binding.datePickerButton.setOnClickListener(DateActionClickListener(viewHolder))
                viewHolder.binding.tvDate.setOnClickListener(DateRefreshClickListener(viewHolder))
                viewHolder.binding.slot10to12Radio.setOnCheckedChangeListener(viewHolder)
                viewHolder.binding.slot12to2Radio.setOnCheckedChangeListener(viewHolder)
                viewHolder.binding.slot2to4Radio.setOnCheckedChangeListener(viewHolder)
                viewHolder.binding.slot4to6Radio.setOnCheckedChangeListener(viewHolder)


                // The static flag is set before the status update so that it is current when
                // updateDataInputStatus runs for this activity. Example: an empty tvDate gives
                // false.
                DateViewHolder.checkForDataInput =
                    viewHolder.binding.tvDate.text != null && viewHolder.binding.tvDate.text.isNotEmpty()
                helper.updateDataInputStatus(viewHolder.activity)

            }

            is Borewell -> {
                viewHolder as BorewellViewHolder
                viewHolder.setData(items[position] as Borewell)
            }

            "Model" -> {
                viewHolder as ModelViewHolder

                // The chooser setup runs only while MandatoryPlans.forModel is 1, and the block
                // resets the flag to 0. It therefore runs once until something sets the flag back
                // to 1, and later rebinds go straight to the LiveData steps.
                if (MandatoryPlans.forModel == 1) {
                    ModelViewHolder.mandatory = true
                    // Media permissions are requested through helper before the chooser entries
                    // are collected.
                    helper.checkAndRequestMediaPermissions(viewHolder.activity)
                    run {
                        val pickImageIntent: Intent = Intent(
                            Intent.ACTION_GET_CONTENT,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        pickImageIntent.type = "*/*"
                        val IMAGE_PDF_MIMETYPES = arrayOf("image/jpeg", "image/png", "application/pdf")
                        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        pickImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_PDF_MIMETYPES)

                        var list: List<ResolveInfo> =
                            viewHolder.activity.packageManager.queryIntentActivities(pickImageIntent, 0)
                        // If no activity answers GET_CONTENT, the same query is repeated with
                        // ACTION_PICK. The fallback intent is used only for this query, because
                        // the per-app intents below are still copied from pickImageIntent.
                        if (list.size == 0) {
                            val intent = Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                            intent.type = "*/*"
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_PDF_MIMETYPES)
                            list = viewHolder.activity.packageManager.queryIntentActivities(intent, 0)
                        }

                        var imagePdf: ImagePdfDb
                        // Each resolved activity adds one ImagePdfDb to pdfDocs and one explicit
                        // intent to intents. The two lists stay parallel: entry i of pdfDocs
                        // describes intent i.
                        for (resInfo in list) {
                            imagePdf = ImagePdfDb()
                            // getPackageInfo and getApplicationInfo throw NameNotFoundException
                            // when the package cannot be found, and no handler wraps this loop.
                            val pInfo: PackageInfo? =
                                viewHolder.activity.packageManager.getPackageInfo(
                                    resInfo.activityInfo.packageName,
                                    0
                                )
                            val info: ApplicationInfo = viewHolder.activity.packageManager.getApplicationInfo(
                                resInfo.activityInfo.packageName, 0
                            )
                            // The label shown for each chooser entry comes from the package
                            // manager.
                            imagePdf.appname =
                                viewHolder.activity.packageManager.getApplicationLabel(info).toString()
                            imagePdf.packageName = resInfo.activityInfo.packageName
                            // Here versionCode holds the activity's icon resource id and
                            // versionName holds its class name. Neither holds version data.
                            imagePdf.versionCode = resInfo.activityInfo.iconResource
                            imagePdf.versionName = resInfo.activityInfo.name
                            if (pInfo != null) {
                                imagePdf.icon = pInfo
                                    .applicationInfo
                                    .loadIcon(viewHolder.activity.packageManager)
                            }

                            viewHolder.pdfDocs.add(imagePdf)
                            // The base intent is copied, then pinned to this exact activity by
                            // component and package, so launching it opens that app directly.
                            val intent: Intent = Intent(pickImageIntent)
                            intent.setComponent(
                                ComponentName(
                                    resInfo.activityInfo.packageName, resInfo.activityInfo.name
                                )
                            )
                            intent.setPackage(resInfo.activityInfo.packageName)
                            viewHolder.intents.add(intent)
                        }
                        // On API 30 and later, a Files entry with the app's own open_files
                        // drawable is appended. Its intent is an unpinned copy of pickImageIntent,
                        // so the system resolves it, and packageName here is a fixed value that
                        // targets nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            imagePdf = ImagePdfDb()
                            imagePdf.icon = viewHolder.activity.resources.getDrawable(
                                R.drawable.open_files
                            )
                            imagePdf.appname = "Files"
                            imagePdf.versionName = "1"
                            imagePdf.packageName = "com.files"

                            val intent: Intent = Intent(pickImageIntent)
                            // Both lists are appended together, so the pairing by index also holds
                            // for this entry.
                            viewHolder.pdfDocs.add(imagePdf)
                            viewHolder.intents.add(intent)
                        }
                    }

                    // CameraImage
                    run {
                        // Camera output goes to pickImageResult.jpeg in the external cache.
                        // externalCacheDir can be null, for example when external storage is
                        // unavailable, and then no output file is set.
                        val mCapturedImageURI: Uri? = viewHolder.activity.externalCacheDir?.let {
                            Uri.fromFile(
                                File(
                                    it.path,
                                    "pickImageResult.jpeg"
                                )
                            )
                        }
                        val captureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        var imagePdf: ImagePdfDb
                        val listCam: List<ResolveInfo> = viewHolder.activity.packageManager
                            .queryIntentActivities(captureIntent, 0)
                        // Uses the same pairing as the picker loop: one ImagePdfDb and one pinned
                        // ACTION_IMAGE_CAPTURE intent per camera activity, appended after the
                        // picker entries.
                        for (resInfo in listCam) {
                            imagePdf = ImagePdfDb()
                            val pInfo: PackageInfo? =
                                viewHolder.activity.packageManager.getPackageInfo(
                                    resInfo.activityInfo.packageName,
                                    0
                                )
                            val info: ApplicationInfo = viewHolder.activity.packageManager.getApplicationInfo(
                                resInfo.activityInfo.packageName, 0
                            )
                            imagePdf.appname =
                                viewHolder.activity.packageManager.getApplicationLabel(info).toString()
                            imagePdf.packageName = resInfo.activityInfo.packageName
                            imagePdf.versionCode = resInfo.activityInfo.iconResource
                            imagePdf.versionName = resInfo.activityInfo.name
                            if (pInfo != null) {
                                imagePdf.icon = pInfo
                                    .applicationInfo
                                    .loadIcon(viewHolder.activity.packageManager)
                            }

                            viewHolder.pdfDocs.add(imagePdf)
                            val intent: Intent = Intent(captureIntent)
                            intent.setComponent(
                                ComponentName(
                                    resInfo.activityInfo.packageName, resInfo.activityInfo.name
                                )
                            )
                            intent.setPackage(resInfo.activityInfo.packageName)
                            // With EXTRA_OUTPUT the camera writes the full image to that file.
                            // Without it, a camera app returns only a small thumbnail in its
                            // result.
                            if (null != mCapturedImageURI) {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI)
                            }
                            viewHolder.intents.add(intent)
                        }
                    }

                    // The picked files are shown in a grid that is spanCount columns wide.
                    viewHolder.binding.recyclerView.layoutManager =
                        GridLayoutManager(viewHolder.activity, viewHolder.spanCount)


                    // The inner adapter is built from the holder's fileNames, filePaths,
                    // uploadModals and image click listener.
                    viewHolder.adapter = CertificateImageAdapter(
                        viewHolder.activity,
                        viewHolder.fileNames,
                        viewHolder.onImageClickListener,
                        viewHolder.filePaths, viewHolder.uploadModals
                    )
                    viewHolder.binding.recyclerView.adapter = viewHolder.adapter

                    // Closing the gate matters because pdfDocs and intents are only ever appended
                    // to. Running this block again would add a second copy of every chooser entry.
                    MandatoryPlans.forModel = 0


                    viewHolder.binding.uploadDocText.setText(
                        helper.fromHtml(
                            "<font color=#992c2d4b>${viewHolder.activity.getString(R.string.str_upload_a_three_d_mode)}</font> <font color=#F34A04>*</font>"
                        )
                    )

                    // The help and sample clicks are wired only inside the gate, so they are set
                    // on the first bind that passes it.
                    viewHolder.binding.uploadInfoLinear.setOnClickListener(ModelHelperClickListener(viewHolder))
                    viewHolder.binding.sampleView.setOnClickListener(SampleImageClickListener(viewHolder))
                }

                // This call sits outside the `forModel` gate, so it runs on every bind of this row.
                // The registration below happens once per holder.
                helper.imageCheckAddedOrNotModel.setValue("IAmOld")


                // add() is evaluated first, so the holder is recorded even when the host is not
                // MandatoryPlans, and it will then never observe. If the holder was already
                // recorded, && skips the class-name check.
                if (observedHolders.add(viewHolder) && viewHolder.activity.localClassName
                        .contains("MandatoryPlans")
                ) {
                    // ImagePickResultObserver is tied to the MandatoryPlans lifecycle and is given
                    // this holder.
                    helper.imageCheckAddedOrNotModel.observe(
                        viewHolder.activity as MandatoryPlans,
                        ImagePickResultObserver(viewHolder)
                    )
                }
            }

            "Image" -> {

                // The Image row repeats the Model row's chooser setup, keyed on its own flag and
                // LiveData field.
                viewHolder as ImageViewHolder


                // The gate is MandatoryPlans.forImage, which is reset to 0 at the end of this
                // block, so the setup runs once until the flag is raised again.
                if (MandatoryPlans.forImage == 1) {
                    ModelViewHolder.mandatory = true
                    // As in the Model row, permissions are requested before the chooser entries
                    // are gathered.
                    helper.checkAndRequestMediaPermissions(viewHolder.activity)
                    run {
                        val pickImageIntent: Intent =
                            Intent(
                                Intent.ACTION_GET_CONTENT,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                        // Uses the same file filter as the Model row: JPEG, PNG and PDF with
                        // multiple selection.
                        pickImageIntent.type = "*/*"
                        val IMAGE_PDF_MIMETYPES = arrayOf("image/jpeg", "image/png", "application/pdf")
                        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        pickImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_PDF_MIMETYPES)

                        var list: List<ResolveInfo> =
                            viewHolder.activity.packageManager.queryIntentActivities(pickImageIntent, 0)
                        // ACTION_PICK again serves only as a fallback for the query. The per-app
                        // intents are still copied from pickImageIntent.
                        if (list.size == 0) {
                            val intent = Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                            intent.type = "*/*"
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_PDF_MIMETYPES)
                            list = viewHolder.activity.packageManager.queryIntentActivities(intent, 0)
                        }

                        var imagePdf: ImagePdfDb
                        // Builds this holder's parallel pdfDocs and intents lists, one pinned
                        // intent per resolved activity.
                        for (resInfo in list) {
                            imagePdf = ImagePdfDb()
                            // NameNotFoundException from these lookups is not caught here either.
                            val pInfo: PackageInfo? =
                                viewHolder.activity.packageManager.getPackageInfo(
                                    resInfo.activityInfo.packageName,
                                    0
                                )
                            val info: ApplicationInfo = viewHolder.activity.packageManager.getApplicationInfo(
                                resInfo.activityInfo.packageName,
                                0
                            )
                            imagePdf.appname =
                                viewHolder.activity.packageManager.getApplicationLabel(info).toString()
                            imagePdf.packageName = resInfo.activityInfo.packageName
                            imagePdf.versionCode = resInfo.activityInfo.iconResource
                            imagePdf.versionName = resInfo.activityInfo.name
                            if (pInfo != null) {
                                imagePdf.icon = pInfo
                                    .applicationInfo
                                    .loadIcon(viewHolder.activity.packageManager)
                            }

                            viewHolder.pdfDocs.add(imagePdf)
                            val intent: Intent = Intent(pickImageIntent)
                            intent.setComponent(
                                ComponentName(
                                    resInfo.activityInfo.packageName, resInfo.activityInfo.name
                                )
                            )
                            intent.setPackage(resInfo.activityInfo.packageName)
                            viewHolder.intents.add(intent)
                        }
                        // On API 30 and later this also adds the unpinned Files entry, keeping
                        // both lists aligned.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            imagePdf = ImagePdfDb()
                            imagePdf.icon = viewHolder.activity.resources.getDrawable(
                                R.drawable.open_files
                            )
                            imagePdf.appname = "Files"
                            imagePdf.versionName = "1"
                            imagePdf.packageName = "com.files"

                            val intent: Intent = Intent(pickImageIntent)
                            viewHolder.pdfDocs.add(imagePdf)
                            viewHolder.intents.add(intent)
                        }
                    }

                    // CameraImage
                    run {
                        // This is the same cache file name as in the Model row, so camera intents
                        // from both rows point at one pickImageResult.jpeg.
                        val mCapturedImageURI: Uri? = viewHolder.activity.externalCacheDir?.let {
                            Uri.fromFile(
                                File(
                                    it.path,
                                    "pickImageResult.jpeg"
                                )
                            )
                        }
                        val captureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        var imagePdf: ImagePdfDb
                        val listCam: List<ResolveInfo> = viewHolder.activity.packageManager
                            .queryIntentActivities(captureIntent, 0)
                        // Camera entries are appended after the picker entries, with the output
                        // URI attached when the cache directory exists.
                        for (resInfo in listCam) {
                            imagePdf = ImagePdfDb()
                            val pInfo: PackageInfo? =
                                viewHolder.activity.packageManager.getPackageInfo(
                                    resInfo.activityInfo.packageName,
                                    0
                                )
                            val info: ApplicationInfo = viewHolder.activity.packageManager.getApplicationInfo(
                                resInfo.activityInfo.packageName,
                                0
                            )
                            imagePdf.appname =
                                viewHolder.activity.packageManager.getApplicationLabel(info).toString()
                            imagePdf.packageName = resInfo.activityInfo.packageName
                            imagePdf.versionCode = resInfo.activityInfo.iconResource
                            imagePdf.versionName = resInfo.activityInfo.name
                            if (pInfo != null) {
                                imagePdf.icon = pInfo
                                    .applicationInfo
                                    .loadIcon(viewHolder.activity.packageManager)
                            }

                            viewHolder.pdfDocs.add(imagePdf)
                            val intent: Intent = Intent(captureIntent)
                            intent.setComponent(
                                ComponentName(
                                    resInfo.activityInfo.packageName, resInfo.activityInfo.name
                                )
                            )
                            intent.setPackage(resInfo.activityInfo.packageName)
                            if (null != mCapturedImageURI) {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI)
                            }
                            viewHolder.intents.add(intent)
                        }
                    }

                    // Same grid layout as the Model row, with spanCount columns.
                    viewHolder.binding.recyclerView.layoutManager =
                        GridLayoutManager(viewHolder.activity, viewHolder.spanCount)

                    // The inner adapter is built from this holder's lists and click listener.
                    viewHolder.adapter = CertificateImageAdapter(
                        viewHolder.activity, viewHolder.fileNames, viewHolder.onImageClickListener,
                        viewHolder.filePaths, viewHolder.uploadModals
                    )
                    viewHolder.binding.recyclerView.adapter = viewHolder.adapter

                    // Closing the gate keeps rebinds from appending duplicate chooser entries.
                    MandatoryPlans.forImage = 0

                    // The Image row's help and sample buttons use ImageHelperClickListener and
                    // SampleImageClickListener2.
                    viewHolder.binding.btnHelp.setOnClickListener(ImageHelperClickListener(viewHolder))
                    viewHolder.binding.btnSample.setOnClickListener(SampleImageClickListener2(viewHolder))
                }
                // Unlike the Model row, both calls on `imageCheckAddedOrNotImage` sit inside this
                // check. They run only when the host is MandatoryPlans; the observer is added once
                // per holder.
                if (viewHolder.activity.localClassName
                        .contains("MandatoryPlans")
                ) {
                    // The value is set before any observer is added, so a first-time
                    // ImageResultObserver receives it once its owner is active.
                    helper.imageCheckAddedOrNotImage.setValue("IAmOld")
                    if (observedHolders.add(viewHolder)) {
                        helper.imageCheckAddedOrNotImage.observe(
                            viewHolder.activity as MandatoryPlans,
                            ImageResultObserver(viewHolder)
                        )
                    }
                }
            }

            is SignatureData -> {
                // Signature rows use LogoViewHolder with the logo_firmname_capture_sr layout.
                viewHolder as LogoViewHolder
                viewHolder.setData(items[position] as SignatureData)
            }

            is DeliveryEmail -> {
                // Delivery email rows need only setData; the holder fills its own views.
                viewHolder as DeliveryEmailViewHolder
                viewHolder.setData(items[position] as DeliveryEmail)
            }
        }
    }

    /**
     * Inverse of getItemViewType: each MandatoryData value inflates its own layout with
     * DataBindingUtil. parent is passed so that layout params are resolved, and attachToRoot is
     * false because RecyclerView attaches rows itself. Every holder receives the adapter's
     * activity.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            MandatoryData.DETAILS.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemDetailsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_details,
                    parent,
                    false
                )
                // DETAILS rows are filled later through DetailsViewHolder.setData.
                DetailsViewHolder(rowBinding, activity)
            }

            MandatoryData.PLOT.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemPlotBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_plot,
                    parent,
                    false
                )
                PlotViewHolder(rowBinding, activity)
            }

            MandatoryData.FLOOR.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemFloorBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_floor,
                    parent,
                    false
                )
                FloorViewHolder(rowBinding, activity)
            }

            MandatoryData.PURPOSE.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemPurposeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_purpose,
                    parent,
                    false
                )
                // PurposeViewHolder is configured in the "Purpose" branch of onBindViewHolder, not
                // through setData.
                PurposeViewHolder(rowBinding, activity)
            }

            MandatoryData.QUESTIONS.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemQuestionsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_questions,
                    parent,
                    false
                )
                QuestionsViewHolder(rowBinding, activity)
            }

            MandatoryData.STAGE.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemStageBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_stage,
                    parent,
                    false
                )
                // The "Stage" branch casts to this holder and reads its hasSelection and activity.
                StageViewHolder(rowBinding, activity)
            }

            MandatoryData.BOREWELL.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemBorewellBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_borewell,
                    parent,
                    false
                )
                BorewellViewHolder(rowBinding, activity)
            }

            MandatoryData.DATE.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemDateBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_date,
                    parent,
                    false
                )
                // The "Date" branch uses DateViewHolder as the listener for the slot radios.
                DateViewHolder(rowBinding, activity)
            }

            MandatoryData.UPLOAD_MODALS.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemUploadModalsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_upload_modals,
                    parent,
                    false
                )
                // UPLOAD_MODALS rows get a ModelViewHolder, which the "Model" branch casts to and
                // fills with chooser entries.
                ModelViewHolder(rowBinding, activity)
            }

            MandatoryData.UPLOAD_IMAGES.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemUploadImagesBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_upload_images,
                    parent,
                    false
                )
                // UPLOAD_IMAGES rows get an ImageViewHolder, which the "Image" branch casts to.
                ImageViewHolder(rowBinding, activity)
            }

            MandatoryData.LOGO.value -> {
                val rowBinding = DataBindingUtil.inflate<LogoFirmnameCaptureSrBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.logo_firmname_capture_sr,
                    parent,
                    false
                )
                // LOGO rows use the logo_firmname_capture_sr layout for SignatureData entries.
                LogoViewHolder(rowBinding, activity)
            }

            MandatoryData.DELIVERY_EMAIL.value -> {
                val rowBinding = DataBindingUtil.inflate<MandatoryItemDeliveryEmailBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_delivery_email,
                    parent,
                    false
                )
                DeliveryEmailViewHolder(rowBinding, activity)
            }

            else -> {
                // Any unmatched view type gets the default layout. onBindViewHolder has no branch
                // for these rows, so they are left as inflated.
                val rowBinding = DataBindingUtil.inflate<MandatoryItemDefaultBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mandatory_item_default,
                    parent,
                    false
                )
                DefaultViewHolder(rowBinding, activity)
            }
        }

    }


}
