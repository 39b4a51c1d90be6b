package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data

//file for holding data
data class PartnerSearchServiceData (val name:String)
