/*
 * Service name and image; isExpanded stays outside equals, hashCode and copy.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data

data class PartnerserviceofferedData (
    val name : String,
    val image : String
){
    var isExpanded: Boolean = false
}
