package com.ralrenor.utecPartner.activities.my_project.model.response.service_list

import com.ralrenor.utecPartner.activities.my_project.pojo.PaymentDetailsNew
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.VideoConsult
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.FeedBackDetails
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

/**
 * One service request of the service request list (My Work, My Customer, bundles). The list
 * fragments add a placeholder row of -1 and empty values, in this parameter order, for the
 * loading footer. The flags are 0/1 (isRequestAccepted also 2).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceRequestListResult(
    @param:JsonProperty("serviceName") val serviceName: String?,
    @param:JsonProperty("serviceTypeId") val serviceTypeId: Int?,
    @param:JsonProperty("serviceStatus") val serviceStatus: String?,
    @param:JsonProperty("serviceId") val serviceId: Long,
    @param:JsonProperty("serviceStatusEn") val serviceStatusEn: String?,
    @param:JsonProperty("userId") val userId: Long,
    @param:JsonProperty("geoCoordinates") val geoCoordinates: String?,
    @param:JsonProperty("modeChosen") val modeChosen: String?,
    @param:JsonProperty("isSrSubmitted") val isSrSubmitted: Int?,
    @param:JsonProperty("serviceNameEn") val serviceNameEn: String?,
    @param:JsonProperty("createdOn") val createdOn: Long?,
    @param:JsonProperty("priceDetails") val priceDetails: PriceDetails,
    @param:JsonProperty("isAtypical") val isAtypical: Int?,
    @param:JsonProperty("feedBackDetails") val feedBackDetails: FeedBackDetails?,
    @param:JsonProperty("isPaymentComplete") val isPaymentComplete: Int?,
    @param:JsonProperty("isRequestAccepted") val isRequestAccepted: Int?,
    @param:JsonProperty("isMandatoryDetailsFilled") val isMandatoryDetailsFilled: Int?,
    @param:JsonProperty("videoConsult") val videoConsult: VideoConsult?,
    @param:JsonProperty("serviceIcon") var serviceIcon: String?,
    @param:JsonProperty("mobile") val mobile: Long?,
    @param:JsonProperty("name") val name: String?,
    @param:JsonProperty("srCount") val srCount: Int?,
    @param:JsonProperty("services") val services: ArrayList<ServiceRequestListResult>?,
    @param:JsonProperty("paymentDetails") val paymentDetails: ArrayList<PaymentDetailsNew>?,
    @param:JsonProperty("profilePic") val profilePic: String?,
    @param:JsonProperty("skuType") val skuType: String?,
    @param:JsonProperty("isReferred") val isReferred: Int?,
    @param:JsonProperty("isBundle") val isBundle: Int?,
    @param:JsonProperty("serviceCategory") val serviceCategory: String?,
    @param:JsonProperty("createdAt") val createdAt: String?
) : Serializable
