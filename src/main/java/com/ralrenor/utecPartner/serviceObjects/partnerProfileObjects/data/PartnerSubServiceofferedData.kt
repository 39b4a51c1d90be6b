/*
 * Holds one sub-service name; as a data class, equality compares only that name.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data

data class PartnerSubServiceofferedData (val name:String)
