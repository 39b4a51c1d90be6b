/*
 * Handles the basic-profile response for the profile screen. On success it caches the whole
 * response as JSON in shared preferences, then saves the user's name, the eKYC details and the
 * avatar from it. The avatar is read back by parsing the JSON string it has just stored, so that
 * step depends on the preference write made a few lines earlier. Whatever the status, the screen's
 * loader is then hidden. When the listener was built with trackEvent set, a map is filled with one
 * percentage label's text, chosen by the activity's clickSource.
 */
package com.ralrenor.utecPartner.activities.home_page.activity

import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetBasicProfileDetailsResponse
import org.json.JSONObject
import java.util.HashMap

/**
 * trackEvent decides whether the clickSource lookup at the end runs; profileActivity supplies the
 * preferences context, the loader and the bindings read there.
 */
class BasicProfileListener(
    private val profileActivity: MyProfileActivity,
    private val trackEvent: Boolean
) : NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse?) {
        // A null response throws at the !! here, before the loader is hidden; any status other
        // than exactly "success" skips straight to hiding it.
        if ("success" == restResponse!!.status) {
                    val basicProfileDetailsJSONString =
                        Gson().toJson(restResponse)
                    SharedPreferencesHelper.getOrCreateInstance(profileActivity)
                        .basicProfileJson = basicProfileDetailsJSONString
                    val basicDetailsResult =
                        restResponse as GetBasicProfileDetailsResponse
                    val name = basicDetailsResult.result.profile.userDetails.name
                    // The name and eKYC details are saved through the FacebookSdk application
                    // context, while the JSON and the avatar are saved through the activity.
                    SharedPreferencesHelper.getOrCreateInstance(FacebookSdk.getApplicationContext())
                        .name = name
                    val eKYCupdate =
                        basicDetailsResult.result.profile.percentageCompilation.eKYCDetails
                    SharedPreferencesHelper.getOrCreateInstance(FacebookSdk.getApplicationContext())
                        .seteKYCupdate(eKYCupdate)
                    try {
                        // Parses the string stored above rather than the typed object;
                        // getJSONObject or the avatar lookup throws JSONException on a missing
                        // key, and the catch then leaves profileImage unchanged.
                        val jsonObjectMain = JSONObject(
                            SharedPreferencesHelper.getOrCreateInstance(
                                profileActivity
                            ).basicProfileJson
                        )
                        val resultObject = jsonObjectMain.getJSONObject("result")
                        val profile = resultObject.getJSONObject("profile")
                        val userDetails = profile.getJSONObject("userDetails")
                        val objectsObject = userDetails["avatar"]

                        // toString stores a plain string avatar as it is, and a nested object or
                        // array as its JSON text.
                        SharedPreferencesHelper.getOrCreateInstance(profileActivity).profileImage = objectsObject.toString()
                    } catch (e: Exception) {
                        e.message
                    }
        }
        // Runs for every non-null response, successful or not.
        profileActivity.showLoader(false)
        if (trackEvent) {
            val subSolutionEventMap: HashMap<String, String> =
                HashMap()
            // Only the matching case adds an entry, and any other clickSource leaves the map
            // empty; each key is paired with the text currently shown in a binding's percentage
            // view, e.g. "eKYCVerification_Click" stores eKYCVerificationPercent's text.
            when (profileActivity.clickSource) {
                "PersonalDetails_Click" -> {
                    subSolutionEventMap["PersonalDetail persent"] =
                        profileActivity.binding!!.personalPercent.text.toString()
                }
                "ProfessionalDetails_Click" -> {
                    subSolutionEventMap["ProfessionalDetail persent"] =
                        profileActivity.binding!!.professionalPercent.text.toString()
                }
                "ServicesOffered_Click" -> {
                    subSolutionEventMap["ServicesDetail persent"] =
                        profileActivity.binding!!.servicesPercent.text.toString()
                }
                "StoreDetails_Click" -> {
                    subSolutionEventMap["StoreDetail persent"] =
                        profileActivity.binding!!.professionalPercent.text.toString()
                }
                "ProjectDetails_Click" -> {
                    subSolutionEventMap["ProjectDetail persent"] =
                        profileActivity.binding!!.projectPercent.text.toString()
                }
                "ProductDetails_Click" -> {
                    subSolutionEventMap["ProductDetail present"] =
                        profileActivity.binding!!.professionalPercent.text.toString()
                }
                "eKYCVerification_Click" -> {
                    subSolutionEventMap["eKYC Verification persent"] =
                        profileActivity.binding!!.eKYCVerificationPercent.text.toString()
                }
            }
        }
    }
}
