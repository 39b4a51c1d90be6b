/*
 * Fills the partner profile screen's personal fields (email, date of birth and spoken languages)
 * from a personal-details network response. The activity's binding views and its state fields
 * receive the values. These include the placeholder text, the date of birth, the upload flag and
 * the preselected language list. On a non-success status only an error toast is shown. The loader
 * is dismissed after every response, whether handling succeeded or threw.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.text.TextUtils
import android.view.View
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse

import java.util.Locale

 class PersonalDetailsListener( val activity: AboutPartnerProfileInfoActivity):NetworkManagerListener<String>
 {
     override fun onResponse(response: RestResponse)
     {
         try
         {
             // Any status other than the exact string "success" is shown to the user as the
             // no-internet message, whatever the real cause was.
             if ("success" != response.status)
             {
                 AndroidDesignHelper.showDismissibleErrorToast(
                     activity.applicationContext,
                     activity.resources.getString(R.string.common_no_internet_message)
                 )
             }
             else {
                 // The cast throws if the response is another RestResponse subtype. The catch
                 // below then takes it, and the loader is still dismissed.
                 val dataResponse = response as GetPartnerPersonalDetailsResponse
                 val details = dataResponse.result
                 if (details != null)
                 {

                     if (!TextUtils.isEmpty(details.email))
                     {
                         activity.binding.emailEditText.setText(details.email.toString())
                         // A verified email hides the verify action and shows the verified icon.
                         // An unverified one leaves both views as they are.
                         if (details.isEmailVerified)
                         {
                             activity.binding.verifyEmail.visibility = View.GONE
                             activity.binding.icVerified.visibility = View.VISIBLE
                             activity.isUploadPending=true
                         }
                         activity.placeholderText = details.email
                     }

                     if (!TextUtils.isEmpty(details.dob))
                     {
                         activity.binding.dobEditText.setText(details.dob.toString())
                         activity.dateOfBirth = details.dob.toString()
                     }
                     if (details.languageSpoken != null && !details.languageSpoken.isEmpty())
                     {
                         val languagesList = PartnerProfileHelper.getLanguages(activity)
                         for (language in languagesList)
                         {
                             // The match is a substring test on the lowercased spoken-language
                             // text, so only lowercase language values can match. For example,
                             // "Hindi, English" becomes "hindi, english", which contains
                             // "english".
                             if (details.languageSpoken.toString().lowercase(Locale.ROOT).contains(language.language))
                             {
                                 val preDownloads = PreSelectedLanguageModel()
                                 preDownloads.language = language.language
                                 preDownloads.isPreselected = false
                                 preDownloads.subCategoryNameTranslated = language.subCategoryNameTranslated
                                 preDownloads.subCategoryNameTranslationKey = language.subCategoryNameTranslationKey
                                 // Each match is appended to the activity's list with
                                 // isPreselected false, and the list is not cleared first.
                                 activity.preSelectedLanguages.add(preDownloads)
                             }
                         }
                         // The raw spoken-language value is handed on after the matching loop has
                         // filled preSelectedLanguages.
                         activity.preselectLanguages(details.languageSpoken)
                     }
                 }
             }
         }
         catch(e:Exception)
         {
             var message:String = e.message.toString()
         }

         // This sits outside the try, so the loader closes on success, failure and exceptions
         // alike.
         activity.binding.utecLoaderView.dismissUtecLoader(activity)
     }//end onResponse

 }
