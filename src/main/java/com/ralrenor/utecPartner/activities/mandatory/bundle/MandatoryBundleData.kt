/*
 * Mutable holder where the mandatory page gathers its answers before submitMandatoryData turns
 * them into a CreateServiceRequest. Every field is nullable and starts null, so an unanswered row
 * simply leaves its field null.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle

import com.ralrenor.utecPartner.serviceObjects.firmSignatureObjects.PartnerFirmDetails

/**
 * What the bundle's mandatory page collected, copied from the form rows on proceed; the service
 * request is built from it.
 */
class MandatoryBundleData {
    var planName: String? = null
    var plotAddress: String? = null
    /**
     * dimensArea and dimensWidth are appended, after a space, to plotArea and plotWidth when the
     * plot details are built.
     */
    var dimensArea: String? = null
    var dimensWidth: String? = null
    var roofArea: String? = null
    var plinthArea: String? = null
    var roofAreaUnit: String? = null
    var plinthAreaUnit: String? = null
    var floors: String? = null
    var plotArea: String? = null
    var plotWidth: String? = null
    var homeBuildingStage: String? = null
    var epicName: String? = null
    var plotShape: String? = null
    var purposeOfHomeBuilding: String? = null
    var freshConstruction: Int? = null
    var pin: String? = null
    var city: String? = null
    var streetAddress: String? = null
    var plotLongitude: String? = null
    var plotLatitude: String? = null
    var stageId: Int? = null
    var deliveryEmail: String? = null
    var partnerFirmDetails: PartnerFirmDetails? = null
}
