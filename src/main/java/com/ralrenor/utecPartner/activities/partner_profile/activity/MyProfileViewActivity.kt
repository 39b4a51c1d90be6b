/*
 * Shows the partner's profile hub, where each tapped tile opens the screen for one profile section
 * and the submit button opens either a success screen or a confirmation dialog, depending on
 * profileStatus. onCreate inflates the layout and checks storage permissions. onResume reloads the
 * confetti flags from shared preferences, wires the click listeners and asks the partner profile
 * service for completion status, passing this activity to ProfileStatusResponseListener.
 * fetchProjectDetails, submitProjects and the dialog's confirm button likewise hand this activity
 * to their listeners. onClick reads the status, counts and confetti flags at tap time, so their
 * current values decide where each tap goes.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.EKYCVerificationActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.partner_profile.modals.GetProfileCompletionStatusRequest
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity
import com.ralrenor.utecPartner.application.BaseApplication
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityMyProfileViewBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ImageIDS
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PartnerSFAProjectDetailsData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PostProjectDetailsData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesVerificationSFAData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProjectDetailsRequest
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PartnerSFAProjectRequest

@Instrumented
class MyProfileViewActivity : AppCompatActivity(), View.OnClickListener, TraceFieldInterface {
    lateinit var binding: ActivityMyProfileViewBinding
    /**
     * Counter field with no reader in the code shown here; starts at 0.
     */
    var pendingCount = 0
    /**
     * Read by onClick: while it is 0 the awards tile opens the upload screen, and above 0 it opens
     * the certificate list.
     */
    var awardCount = 0
    /**
     * Read by onClick: while it is 0 the project tile opens the add-project screen, and above 0 it
     * opens the project list.
     */
    var projectCount = 0
    @JvmField var profileStep = DEFAULT_VALUE
    /**
     * Used as the trace name in onCreate and as the prefix of its method entry
     * "MyProfileViewActivity#onCreate".
     */
    var className = MyProfileViewActivity::class.java.simpleName
    /**
     * Compared against the literal strings "Listed", "Unlocked" and "null" in onClick. The empty
     * default matches none of them, so the submit button does nothing until the status is set.
     */
    @JvmField var profileStatus = ""
    /**
     * Kept as text rather than Boolean and only replaced in onResume when the stored preference is
     * non-null.
     */
    var approvedConfettiShown: String? = "false"
    /**
     * The submit branch opens the success screen only while this text starts with "false", so a
     * stored "true" suppresses it.
     */
    var listedConfettiShown: String? = "false"


    companion object {
        /**
         * Starting value for profileStep.
         */
        const val DEFAULT_VALUE= 0
    }


    override fun _nr_setTrace(trace: Trace?) {
        // onCreate starts its trace without a Trace object, so none is kept here.
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Dispatches on the tapped view's id, and several branches pass profileStatus as the "Status"
     * extra. A null view gives a null id, and an id that matches no branch falls through with no
     * action.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        when {
            id == R.id.nameImg -> {
                val intent = Intent(this@MyProfileViewActivity, BasicInfoPartnerProfileActivity::class.java)
                intent.putExtra("Status", profileStatus)
                startActivity(intent)
            }
            id == R.id.ekycImg -> {
                startActivity(Intent(this@MyProfileViewActivity, EKYCVerificationActivity::class.java))
                // Logs an analytics event with the text currently shown in namePercentage, read at
                // tap time after the eKYC screen has been started.
                val clevertapPropertiesData: MutableMap<String, Any> = HashMap()
                clevertapPropertiesData["eKYC Verification persent"] = binding.namePercentage.text.toString()
                BaseApplication.cleverTapApi.pushEvent("eKYCVerification_Click", clevertapPropertiesData)
            }
            id == R.id.aboutImg -> {
                val intent = Intent(this@MyProfileViewActivity, AboutPartnerProfileInfoActivity::class.java)
                intent.putExtra("Status", profileStatus)
                startActivity(intent)
            }
            id == R.id.serviceImg -> {
                val intent = Intent(this@MyProfileViewActivity, PartnerServiceOfferedActivity::class.java)
                intent.putExtra("FROM_WHERE", "PROFILE")
                startActivity(intent)
            }
            id == R.id.projectImg -> {
                // Chooses the list screen when projects exist, otherwise the add screen. For
                // example, projectCount 0 leads to PartnerProfileAddProjectActivity.
                if (projectCount > 0) {
                    val intent1 = Intent(this@MyProfileViewActivity, ViewProjectAndCertificateActivity::class.java)
                    intent1.putExtra("from_where", "fromProjects")
                    intent1.putExtra("Status", profileStatus)
                    startActivity(intent1)
                } else {
                    val intent1 = Intent(this@MyProfileViewActivity, PartnerProfileAddProjectActivity::class.java)
                    intent1.putExtra("Status", profileStatus)
                    startActivity(intent1)
                }
            }
            id == R.id.videoImg -> {
                val intent = Intent(this@MyProfileViewActivity, UploadPartnerVideoActivity::class.java)
                intent.putExtra("Status", profileStatus)
                startActivity(intent)
            }
            id == R.id.awardsImg -> {
                if (awardCount > 0) {
                    val intent = Intent(this@MyProfileViewActivity, ViewProjectAndCertificateActivity::class.java)
                    intent.putExtra("from_where", "certificate")
                    intent.putExtra("Status", profileStatus)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@MyProfileViewActivity, AwardAndCertificationUploadActivity::class.java)
                    intent.putExtra("Status", profileStatus)
                    startActivity(intent)
                }
            }
            id == R.id.firmImg -> {
                val intent = Intent(this@MyProfileViewActivity, PartnerFirmDetailsActivity::class.java)
                startActivity(intent)
            }
            id == R.id.btnSubmitProfile -> {
                // Opens the success screen only when the status is "Listed" and the
                // listed-confetti flag is non-null and starts with "false". For example, "Listed"
                // with a flag of "true" opens nothing.
                if (profileStatus == "Listed" && listedConfettiShown != null && profileStatus == "Listed" && listedConfettiShown?.startsWith("false")!!) {
                    val intent = Intent(this@MyProfileViewActivity, ProfileSuccessActivity::class.java)
                    intent.putExtra("profileSubmissionStatus", profileStatus)
                    startActivity(intent)
                }

                // "Unlocked" and the literal text "null" (not a Kotlin null) both lead to the
                // confirmation dialog. Any other status, including "Listed", never shows it.
                if (profileStatus == "Unlocked") {
                    showSubmitProfileDialog()
                }
                if (profileStatus == "null") {
                    showSubmitProfileDialog()
                }
            }

            id == R.id.viewProfileLyt -> {
                val i = Intent(this@MyProfileViewActivity, ViewPartnerProfileActivity::class.java)
                i.putExtra("PARTNER_VIEW_TYPE", "SELF-VIEW")
                // Passes the stored user id so the profile screen shows this partner in self-view
                // mode.
                i.putExtra("USER_ID", SharedPreferencesHelper.getOrCreateInstance(this@MyProfileViewActivity).userId)
                startActivity(i)
            }
            id == R.id.ivBackButton -> {
                super.onBackPressed()
                finish()
            }
        }
    }






    override fun onCreate(savedInstanceState: Bundle?) {
         // Opens a trace named after the class; enterMethod and exitMethod bracket the body of
         // onCreate within it.
         TraceMachine.startTracing(className)

         TraceMachine.enterMethod(null, className + "#onCreate", null);

           super.onCreate(savedInstanceState)
           binding = ActivityMyProfileViewBinding.inflate(layoutInflater);
           setContentView(binding!!.root)

           // When the storage permission check returns false, the screen still loads and the user
           // only sees a dismissible toast.
           if (!HelperDataBundle.checkAndRequestStoragePermissions(this)) {
               AndroidDesignHelper.showDismissibleErrorToast(this,resources.getString(R.string.msg_camera_storage_permission))
           }
            // Every creation of this screen records the user as no longer first-time.
            SharedPreferencesHelper.getOrCreateInstance(this)!!.setFirstTimeUser(false)
          TraceMachine.exitMethod();

    }

    /**
     * All loading happens here rather than in onCreate, so returning from any section screen
     * re-reads the flags and re-requests the completion status.
     */
    override fun onResume() {
        super.onResume()
        // The return value is not used here.
        SharedPreferencesHelper.getInstance().getprojectDetails()

        // A null preference keeps the previous value, which is "false" on the first resume.
        if (SharedPreferencesHelper.getInstance().isProfileApprovedConfettiShown != null) {
            approvedConfettiShown = SharedPreferencesHelper.getInstance().isProfileApprovedConfettiShown
        }

        if (SharedPreferencesHelper.getInstance().isProfileListedConfettiShown != null) {
            listedConfettiShown = SharedPreferencesHelper.getInstance().isProfileListedConfettiShown
        }
        binding!!.toolbar.toolbarTitle.text = resources.getString(R.string.acc_my_profile_new)
        // Listeners are registered on each resume, and setting one again on the same view replaces
        // the previous one.
        binding!!.toolbar.backButton.setOnClickListener(this@MyProfileViewActivity)

        binding!!.submitButton.gravity = Gravity.CENTER
        binding!!.nameImage.setOnClickListener(this@MyProfileViewActivity)
        binding!!.ekycImage.setOnClickListener(this@MyProfileViewActivity)
        binding!!.aboutImage.setOnClickListener(this@MyProfileViewActivity)
        binding!!.serviceImage.setOnClickListener(this@MyProfileViewActivity)
        binding!!.projectImage.setOnClickListener(this@MyProfileViewActivity)
        binding!!.videoImage.setOnClickListener(this@MyProfileViewActivity)
        binding!!.awardsImage.setOnClickListener(this@MyProfileViewActivity)
        binding!!.firmImage.setOnClickListener(this@MyProfileViewActivity)
        binding!!.submitButton.setOnClickListener(this@MyProfileViewActivity)
        binding!!.strengthCard.setOnClickListener(this@MyProfileViewActivity)
        binding!!.viewProfileLayout.setOnClickListener(this@MyProfileViewActivity)
        // Resets the needle to zero rotation before each status request, so a new value starts
        // from the resting position.
        binding!!.speedoNeedleLayout.rotation = 0f

        // When offline, the loader is never shown and only a toast appears, so none of the
        // status-driven fields are refreshed.
        if (NetworkHelper.getOrCreateInstance(this)!!.isNetworkAvailable(true)) {
            binding!!.loaderView.showUtecLoader(this)
            val getProfileCompletionStatusRequest = GetProfileCompletionStatusRequest()
            // The request goes out with null appId and query parameters.
            getProfileCompletionStatusRequest.appId = null
            getProfileCompletionStatusRequest.queryParams = null
            try {
                PartnerProfileServiceCommunicator.initialize(this).getProfileCompletionStatus(getProfileCompletionStatusRequest, ProfileStatusResponseListener(this))
            } catch (e: RestError) {
                binding!!.loaderView.dismissUtecLoader(this)
            }

        } else {
            AndroidDesignHelper.showStatusToast(this,resources.getString(R.string.common_no_internet_message),3)
        }

    }



    /**
     * Sets both isEnabled and isClickable, swaps the background to grey and re-centres the text;
     * enableSubmitButton undoes each step with a blue background.
     */
    fun disableSubmitButton() {
        binding!!.submitButton.isEnabled = false
        binding!!.submitButton.setBackgroundResource(R.drawable.button_rounded_background_grey)
        binding!!.submitButton.isClickable = false
        binding!!.submitButton.gravity = Gravity.CENTER
    }

    fun enableSubmitButton() {
        binding!!.submitButton.isEnabled = true
        binding!!.submitButton.setBackgroundResource(R.drawable.button_rounded_background_blue)
        binding!!.submitButton.isClickable = true
        binding!!.submitButton.gravity = Gravity.CENTER
    }

    /**
     * Uses the application context for the network check, service and toasts, but this activity
     * for the loader.
     */
    fun fetchProjectDetails() {
        if (NetworkHelper.getOrCreateInstance(applicationContext)!!.isNetworkAvailable(true)) {
            binding!!.loaderView.showUtecLoader(this)
            val getProjectDetailsRequest = GetProjectDetailsRequest()
            try {
                PartnerProfileServiceCommunicator.initialize(applicationContext).getProjectDetails(getProjectDetailsRequest, ProjectDetailsResponseListener(this))
            } catch (e: RestError) {
                binding!!.loaderView.dismissUtecLoader(this)
                AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), 3)
            }

        } else {
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_no_internet_message), 3)
        }
    }
    /**
     * Converts each project into the verification format and sends them all in one request. Only
     * RestError is caught, so the loader stays visible until ProfileSubmitResponseListener handles
     * the reply.
     */
    fun submitProjects(data: List<PostProjectDetailsData>) {
        try {
            binding!!.loaderView.showUtecLoader(this)
            val projectDetailsLst: MutableList<PartnerSFAProjectDetailsData> = ArrayList()
            for (projectData in data) {
                val projectDetails = PartnerSFAProjectDetailsData()
                // A project whose projectImages is null is left out of the request entirely, not
                // sent without images.
                if (projectData.projectImages != null) {
                    val projectImageSFAData: MutableList<ProjectImagesVerificationSFAData> = ArrayList()
                    val imageIDS: MutableList<ImageIDS> = ArrayList()
                    // Each non-null image adds one entry to both lists, so the two stay the same
                    // length and order. For example, images [a, null, b] give two image entries
                    // and the ids [a.imageId, b.imageId].
                    for (img in projectData.projectImages) {
                        if (img != null) {
                            val projectImagesSFAData = ProjectImagesVerificationSFAData()
                            projectImagesSFAData.base64String = img.base64String
                            projectImagesSFAData.fileName = img.fileName
                            projectImagesSFAData.filePath = img.filePath
                            projectImagesSFAData.isDeleted = img.isDeleted
                            projectImageSFAData.add(projectImagesSFAData)

                            val imagesIDS = ImageIDS()
                            imagesIDS.imgId = img.imageId
                            imageIDS.add(imagesIDS)
                        }
                    }
                    // The ids of the images being sent are stored as existingProjects.
                    projectDetails.existingProjects = imageIDS
                    projectDetails.projectImages = projectImageSFAData
                    projectDetails.completionYear = projectData.completionYear
                    projectDetails.location = projectData.location
                    projectDetails.plotArea = projectData.plotArea
                    projectDetails.floorCount = projectData.floorCount
                    projectDetails.roomCount = projectData.roomCount
                    projectDetailsLst.add(projectDetails)
                }
            }

            // An empty data list, or one where every project has null images, still sends a
            // request with an empty projects list.
            val request = PartnerSFAProjectRequest()
            request.projects = projectDetailsLst
            PartnerProfileServiceCommunicator.initialize(applicationContext).verifyProject(request, ProfileSubmitResponseListener(this))

        } catch (re: RestError) {
            binding!!.loaderView.dismissUtecLoader(this)
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), 3)
        }

    }













    fun showSubmitProfileDialog() {
        val dialog = Dialog(this@MyProfileViewActivity)
        // The later setCancelable(true) overrides this, so the back key can dismiss the dialog.
        // Outside touches still cannot, because setCanceledOnTouchOutside(false) stays in effect.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.layout_submit_profile_alert_dialog)
        val window = dialog.window
        // Full screen width, height fitting the content, centred vertically. The transparent
        // background lets the layout's own background show.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER_VERTICAL)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val submitCta = dialog.findViewById<TextView>(R.id.submit_cta)
        val cancelCta = dialog.findViewById<TextView>(R.id.cancel_cta)

        dialog.setCancelable(true)
        dialog.show()
        // Confirming hands the dialog and this activity to ApprovalRequestClickListener;
        // cancelling goes to DialogDismissListener2 with the dialog.
        submitCta.setOnClickListener(ApprovalRequestClickListener(dialog,this@MyProfileViewActivity))
        cancelCta.setOnClickListener(DialogDismissListener2(dialog))
    }




    override fun onStart() {
        super.onStart()
        // Reports each start to the application state monitor; onStop reports the matching stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }


    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
