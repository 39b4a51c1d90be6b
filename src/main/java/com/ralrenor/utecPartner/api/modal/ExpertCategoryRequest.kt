package com.ralrenor.utecPartner.api.modal

import com.ralrenor.utecPartner.restObjects.RestRequest

/**
 * Asks for the ask-the-expert categories offered to the persona at the pincode.
 */
class ExpertCategoryRequest(var persona: String?, var pincode: Long) : RestRequest() {
    override fun checkParameters() {
    }
}
