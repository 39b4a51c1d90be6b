/*
 * Applies a professional-details response to the partner profile activity. The data object is
 * stored, and the qualification dropdown, the registration fields, the certificate preview and the
 * experience, project-count, project-size and project-type toggles are set from it. Only a
 * "success" status triggers population, and the save button state is refreshed afterwards. Any
 * exception thrown while populating is caught, and the loader is dismissed in every case. Each
 * section in populate checks its own data, so missing fields leave their views unchanged.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.text.TextUtils
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.MinMaxData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProfessionalDetailsData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfessionalDetailsResponse

class ProfessionalDetailsListener(  val activity: AboutPartnerProfileInfoActivity) : NetworkManagerListener<String>
{
    override fun onResponse(response: RestResponse)
    {
        try
        {
            if("success" == response.status)
            {
                populate(response as GetProfessionalDetailsResponse,activity)
                // Runs only after populate has set the fields, so the button state reflects the
                // loaded values.
                activity.updateSaveButtonState()
            }
        }
        catch (e:Exception)
        {
            var message:String = e.message.toString()
        }

        activity.binding.utecLoaderView.dismissUtecLoader(activity)
    }

    private fun populate(
        dataResponse: GetProfessionalDetailsResponse,
        activity1: AboutPartnerProfileInfoActivity
    )
    {
        // A null result ends population before professionalDetails is assigned, so the activity
        // keeps its previous value.
        val details: ProfessionalDetailsData = dataResponse.result ?: return
        activity1.professionalDetails = details

        // qualifications
        if (!TextUtils.isEmpty(details.qualification))
        {
            // Every option is deselected first, then any case-insensitive match is selected. If
            // several options match, the last one decides the dropdown text and the stored
            // qualification.
            for (option in activity1.qualificationOptions)
            {
                option.isSelected = false
                if (option.value.equals(details.qualification, ignoreCase = true))
                {
                    activity1.qualification = option.value
                    option.isSelected = true
                    activity1.binding.professionQualificationDropdown.setText(option.name)
                }
            }
        }

        // COA
        if (!TextUtils.isEmpty(details.coaRegisteration))
        {
            try
            {
                // Indices 1 and 2 of the slash-split value are used as year and number. For
                // example, "X/2015/12345" gives 2015 and 12345. With fewer parts the index access
                // throws, and the catch keeps the screen open; the year may already be set when
                // only the number part is missing.
                val codeArray = details.coaRegisteration.split("/").toTypedArray()
                activity1.binding.yearfromcoa.setText(codeArray[1])
                activity1.binding.coanumber.setText(codeArray[2])
            }
            catch (e:java.lang.Exception)
            {
                e.printStackTrace()
            }
        }

        // qualification certificates
        val certList = details.qualificationCertificates
        // Only the first certificate is used. It becomes the uploaded file entry, the image URL
        // and the upload modal's URL and name.
        if (certList != null && certList.size > 0)
        {
            val uploadImageInfo: S3DataUploadProfessional = S3DataUploadProfessional()
            uploadImageInfo.filePath = certList?.get(0)
            activity1.uploadedFiles.add(uploadImageInfo)

            activity1.imageUrl = certList[0]


            activity1.uploadFileModal.apply {
                isUploadFailed="false"
                uploadURL=certList[0]
                fileName=certList[0]
            }

            // Called after imageUrl is set.
            activity1.loadProfileImage()
        }

        // experience
        val experience: MinMaxData? = details.experience
        if (experience != null && experience.min != null && experience.max != null)
        {
            // min picks the bucket. A min of 0 with a max of 0 checks nothing, and a min outside
            // 0, 5, 10 and 15 also checks nothing.
            when (experience.min)
            {
                5 -> activity1.binding.toggleButton5To10.isChecked = true
                0 -> if (experience.max != 0) activity1.binding.toggleButton0To5.isChecked = true
                10 -> activity1.binding.toggleButton10To15.isChecked = true
                15 -> activity1.binding.toggleButton15Plus.isChecked = true
            }
        }

        // Projects completed
        val ongoings: MinMaxData? = details.projectsCompleted
        if (ongoings != null && ongoings.min != null && ongoings.max != null)
        {
            when (ongoings.min)
            {
                5 -> activity1.binding.toggleProject5To10.isChecked = true
                0 -> if (ongoings.max != 0) activity1.binding.toggleProject0To5.isChecked = true
                10 -> activity1.binding.toggleProject10To15.isChecked = true
                15 -> activity1.binding.toggleProject15Plus.isChecked = true
            }
        }

        // Size of projects
        val projectSize: MinMaxData? = details.sizeOfProjects
        if (projectSize != null && projectSize.min != null && projectSize.max != null)
        {
            when (projectSize.min)
            {
                // The size buckets start at 0, 501, 1001 and 1501. For example, min 501 and max
                // 1000 checks the 500 to 1000 toggle.
                0 -> if (projectSize.max != 0) activity1.binding.toggleSize500.isChecked = true
                501 -> activity1.binding.toggleSize500To1000.isChecked = true
                1001 -> activity1.binding.toggleSize1000To1500.isChecked = true
                1501 -> activity1.binding.toggleSize1500Plus.isChecked = true
            }
        }

        // Project types
        val projectTypes: List<String?>? = details.projectTypes
        if (projectTypes != null)
        {
            // Matching is exact and case-sensitive, so "residential" would not check the toggle.
            // The three checks are independent, so any combination can be set.
            if (projectTypes.contains("Residential"))
            {
                activity1.binding.toggleResidential.isChecked = true
            }
            if (projectTypes.contains("Commercial"))
            {
                activity1.binding.toggleCommercial.isChecked = true
            }
            if (projectTypes.contains("Government"))
            {
                activity1.binding.toggleGovernment.isChecked = true
            }
        }
    }

}
