/*
 * Pushes one ProfileCompletionStatus into the views of a MyProfileViewActivity when run, and must
 * run on the main thread because it touches views. It saves the profile picture through
 * SharedPreferencesHelper, then fills the header: name, Glide-loaded photo, strength label, card
 * color and speedometer needle. It styles the submit button from the activity's profileStatus and
 * profileStep, then fills one percentage row per profile section. It reads the activity's
 * profileStatus, profileStep, approvedConfettiShown and listedConfettiShown, so these must be set
 * before run is posted, and it writes projectCount and awardCount back to the activity. Last, it
 * may open ProfileSuccessActivity.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.partner_profile.modals.ProfileCompletionStatus
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper

/**
 * A runnable that refreshes the profile view with the provided data.
 *
 * @property activity the [MyProfileViewActivity] to update the view of
 * @property completionStatus the [ProfileCompletionStatus] to use for updating the view
 */
class ProfileViewRefresher(@JvmField val activity: MyProfileViewActivity,
                           @JvmField val completionStatus: ProfileCompletionStatus?
): java.lang.Runnable {
    /**
     * Builds nothing of its own: every result is written straight into activity.binding or
     * activity fields. completionStatus, its result and userData must be non-null, and
     * profileStrength and every percentageBreakdown value read with !! must be present, or this
     * throws NullPointerException partway through, leaving the views half updated.
     */
    override fun run() {
        val sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(activity)
        // Runs before any view work, so the stored picture is updated even if a later step throws.
        sharedPreferencesHelper.setProfileImage(completionStatus!!.result!!.userData!!.profilePic)

        val partnerName = completionStatus.result?.userData?.name
        activity.binding.profileName.text = partnerName

        // Starts empty and takes the server value only when that value is not the empty string.
        var PROFILE_PICTURE: String? = ""
        if (completionStatus.result?.userData?.profilePic != "") {
            PROFILE_PICTURE = completionStatus.result?.userData?.profilePic.toString()
        }
        try {
            // Placeholder and error use the same drawable, so the default avatar shows both while
            // loading and when the load fails; the catch only covers exceptions thrown while
            // building the request.
            val requestBuilder = com.bumptech.glide.Glide.with(activity).asDrawable()
            requestBuilder.load(PROFILE_PICTURE)
            requestBuilder.placeholder(R.drawable.user_profile_img).error(R.drawable.user_profile_img)
                .into(activity.binding.profileImage)
        }catch (e: java.lang.Exception){
            // Image loading errors are ignored
        }

        // Strength bands: at most 20 is weak, 21 to 60 is average, above 60 is strong. For
        // example, 20 gives weak on #FEE1E1, 21 gives average on #FFE5C8, and 61 gives strong on
        // #D1EECE.
        if (completionStatus.result?.userData?.profileStrength!! <= 20) {
            activity.binding.strengthText.text = activity.resources.getString(
                R.string.str_weak_new
            )
            activity.binding.strengthCard.setCardBackgroundColor(Color.parseColor("#FEE1E1"))
        } else {
            if (completionStatus.result!!.userData?.profileStrength in 21..60) {
                activity.binding.strengthText.text = activity.resources.getString(
                    R.string.average
                )
                activity.binding.strengthCard.setCardBackgroundColor(Color.parseColor("#FFE5C8"))
            } else {
                if (completionStatus.result!!.userData?.profileStrength!! > 60) {
                    activity.binding.strengthText.text = activity.resources.getString(
                        R.string.strong
                    )
                    activity.binding.strengthCard.setCardBackgroundColor(Color.parseColor("#D1EECE"))
                }
            }
        }

        // Each status below is a separate exact, case-sensitive string check, and at most one can
        // match. Any other value leaves the submit button as it was.
        val profileStatus = activity.profileStatus
        if (profileStatus == "Pending") {
            activity.binding.submitButton.text = activity.resources.getString(
                R.string.str_btn_profile_status
            ) + " - " + activity.resources.getString(
                R.string.str_btn_pending_for_approval
            )
            // Pending uses orange text, an orange background and an info icon on the left. The
            // icon, left gravity and padding are applied together so that the text sits beside the
            // icon.
            activity.binding.submitButton.setTextColor(Color.parseColor("#FF7021"))
            activity.binding.submitButton.background =
                activity.resources.getDrawable(R.drawable.cta_orange_bg)

            val icon: Drawable = activity.resources.getDrawable(
                R.drawable.ic_myprofile_info
            )
            activity.binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            activity.binding.submitButton.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT

            // setPadding and compoundDrawablePadding take raw pixels, so the 15 is not scaled for
            // screen density.
            activity.binding.submitButton.setPadding(15, 0, 15, 0)
            activity.binding.submitButton.compoundDrawablePadding = 15
        }

        // Approved and Listed share the same green text, green background and tick icon, and
        // differ only in the status word after the dash.
        if (profileStatus == "Approved") {
            activity.binding.submitButton.text = activity.resources.getString(
                R.string.str_btn_profile_status
            ) + " - " + activity.resources.getString(
                R.string.str_approved
            )
            activity.binding.submitButton.setTextColor(Color.parseColor("#197311"))
            activity.binding.submitButton.background =
                activity.resources.getDrawable(R.drawable.cta_green_bg)

            val icon: Drawable = activity.resources.getDrawable(R.drawable.ic_green_tick)
            activity.binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            activity.binding.submitButton.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT

            activity.binding.submitButton.setPadding(15, 0, 15, 0)
            activity.binding.submitButton.compoundDrawablePadding = 15
        }

        // Same styling as Approved, with the listed status word.
        if (profileStatus == "Listed") {
            activity.binding.submitButton.text = activity.resources.getString(
                R.string.str_btn_profile_status
            ) + " - " + activity.resources.getString(
                R.string.str_listed
            )
            activity.binding.submitButton.setTextColor(Color.parseColor("#197311"))
            activity.binding.submitButton.background =
                activity.resources.getDrawable(R.drawable.cta_green_bg)

            val icon: Drawable = activity.resources.getDrawable(R.drawable.ic_green_tick)
            activity.binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            activity.binding.submitButton.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT

            activity.binding.submitButton.setPadding(15, 0, 15, 0)
            activity.binding.submitButton.compoundDrawablePadding = 15
        }

        // Clears any icon and centers the text, undoing what the Pending, Approved or Listed
        // branches may have set on an earlier run. This branch does not set the background.
        if (profileStatus == "Unlocked") {
            activity.binding.submitButton.text = activity.resources.getString(
                R.string.str_btn_submit_profile_for_approval
            )
            activity.binding.submitButton.gravity = Gravity.CENTER
            activity.binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            activity.binding.submitButton.setTextColor(Color.parseColor("#ffffff"))

            // Only step 1 allows submitting. Every other profileStep value disables the button.
            if (activity.profileStep == 1) {
                activity.enableSubmitButton()
            } else {
                activity.disableSubmitButton()
            }
        }

        // Compares against the four-letter text "null", not a null reference, so a null
        // profileStatus matches no branch. It handles the button like Unlocked.
        if (profileStatus == "null") {
            activity.binding.submitButton.text = activity.resources.getString(
                R.string.str_btn_submit_profile_for_approval
            )
            activity.binding.submitButton.setTextColor(Color.parseColor("#ffffff"))
            activity.binding.submitButton.gravity = Gravity.CENTER
            activity.binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            if (activity.profileStep == 1) {
                activity.enableSubmitButton()
            } else {
                activity.disableSubmitButton()
            }
        }

        // Maps strength 0 to 100 onto a 0 to 180 degree half-dial, for example 50 gives 90 degrees
        // and 100 gives 180. animate() turns the needle from its current angle over 1000 ms, so
        // repeated runs move it smoothly.
        val rotationValue: Float = (((completionStatus.result?.userData?.profileStrength!! * 180) / 100).toFloat())
        activity.binding.speedoNeedleLayout.animate().setDuration(1000).rotation(rotationValue).start()

        // Each section row shows its percentage followed by the localized complete word, for
        // example 40% plus str_complete.
        activity.binding.namePercentage.text =
            completionStatus.result?.userData?.percentageBreakdown?.nameAndProfile.toString() + "% " + activity.resources.getString(
                R.string.str_complete
            )
        // A value above zero shows the edit icon, and zero shows the plus icon to invite adding
        // content. The same rule repeats for every section below.
        if (completionStatus.result?.userData?.percentageBreakdown?.nameAndProfile!! > 0) {
            activity.binding.nameImage.setImageResource(R.drawable.profile_edit_icon)
        } else {
            activity.binding.nameImage.setImageResource(R.drawable.profile_page_plus_icon)
        }

        // eKYC row, with the same text format and icon rule as the name row.
        activity.binding.ekycPercentage.text =
            completionStatus.result?.userData?.percentageBreakdown?.ekyc.toString() + "% " + activity.resources.getString(
                R.string.str_complete
            )
        if (completionStatus.result?.userData?.percentageBreakdown?.ekyc!! > 0) {
            activity.binding.ekycImage.setImageResource(R.drawable.profile_edit_icon)
        } else {
            activity.binding.ekycImage.setImageResource(R.drawable.profile_page_plus_icon)
        }

        // About row, with the same text format and icon rule.
        activity.binding.aboutPercentage.text =
            completionStatus.result?.userData?.percentageBreakdown?.about.toString() + "% " + activity.resources.getString(
                R.string.str_complete
            )
        if (completionStatus.result?.userData?.percentageBreakdown?.about!! > 0) {
            activity.binding.aboutImage.setImageResource(R.drawable.profile_edit_icon)
        } else {
            activity.binding.aboutImage.setImageResource(R.drawable.profile_page_plus_icon)
        }

        // Service row, with the same text format and icon rule.
        activity.binding.servicePercentage.text =
            completionStatus.result?.userData?.percentageBreakdown?.service.toString() + "% " + activity.resources.getString(
                R.string.str_complete
            )
        if (completionStatus.result?.userData?.percentageBreakdown?.service!! > 0) {
            activity.binding.serviceImage.setImageResource(R.drawable.profile_edit_icon)
        } else {
            activity.binding.serviceImage.setImageResource(R.drawable.profile_page_plus_icon)
        }

        // Unlike the other sections, the project value is also kept on the activity, falling back
        // to 0 when it is missing, so other activity code can read it.
        activity.projectCount = completionStatus.result?.userData?.percentageBreakdown?.project ?: 0
        activity.binding.projectPercentage.text = activity.projectCount.toString() + "% " + activity.resources.getString(
            R.string.str_complete
        )
        if (completionStatus.result?.userData?.percentageBreakdown?.project!! > 0) {
            activity.binding.projectImage.setImageResource(R.drawable.profile_edit_icon)
        } else {
            activity.binding.projectImage.setImageResource(R.drawable.profile_page_plus_icon)
        }

        // Video row, with the same text format and icon rule.
        activity.binding.videoPercentage.text =
            completionStatus.result?.userData?.percentageBreakdown?.video.toString() + "% " + activity.resources.getString(
                R.string.str_complete
            )
        if (completionStatus.result?.userData?.percentageBreakdown?.video!! > 0) {
            activity.binding.videoImage.setImageResource(R.drawable.profile_edit_icon)
        } else {
            activity.binding.videoImage.setImageResource(R.drawable.profile_page_plus_icon)
        }

        // The awards value is likewise stored on the activity as awardCount, with 0 as the
        // fallback.
        activity.awardCount = completionStatus.result?.userData?.percentageBreakdown?.awardAndCertificate ?: 0
        activity.binding.awardsPercentage.text = activity.awardCount.toString() + "% " + activity.resources.getString(
            R.string.str_complete
        )
        if (completionStatus.result?.userData?.percentageBreakdown?.awardAndCertificate!! > 0) {
            activity.binding.awardsImage.setImageResource(R.drawable.profile_edit_icon)
        } else {
            activity.binding.awardsImage.setImageResource(R.drawable.profile_page_plus_icon)
        }

        // Firm details row, with the same text format and icon rule.
        activity.binding.firmPercentage.text =
            completionStatus.result?.userData?.percentageBreakdown?.firmDetail.toString() + "% " + activity.resources.getString(
                R.string.str_complete
            )
        if (completionStatus.result?.userData?.percentageBreakdown?.firmDetail!! > 0) {
            activity.binding.firmImage.setImageResource(R.drawable.profile_edit_icon)
        } else {
            activity.binding.firmImage.setImageResource(R.drawable.profile_page_plus_icon)
        }

        // Opens the success screen only when the confetti flag text exists and contains "false" as
        // a substring. A null flag skips it. The status is passed under the extra key
        // profileSubmissionStatus so the success screen can tell approval from listing.
        if (activity.profileStatus == "Approved") {
            if (activity.approvedConfettiShown != null) {
                if (activity.profileStatus == "Approved" && activity.approvedConfettiShown!!.contains("false")) {
                    val intent = Intent(activity, ProfileSuccessActivity::class.java)
                    intent.putExtra("profileSubmissionStatus", activity.profileStatus)
                    activity.startActivity(intent)
                }
            }
        }
        // The same launch rule as above, driven by listedConfettiShown for the Listed status.
        if (activity.profileStatus == "Listed") {
            if (activity.listedConfettiShown != null) {
                if (activity.profileStatus == "Listed" && activity.listedConfettiShown!!.contains("false")) {
                    val intent = Intent(activity, ProfileSuccessActivity::class.java)
                    intent.putExtra("profileSubmissionStatus", activity.profileStatus)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
