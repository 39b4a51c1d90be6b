/*
 * Groups a vendor id with its chosen add-on filters and shipping details; every field defaults to
 * null, and add_ons and shippingDetails can be reassigned after construction.
 */
package com.ralrenor.utecPartner.bundling.addon.response_model

import com.ralrenor.utecPartner.bundling.model.data.ShippingDetails
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter
import org.codehaus.jackson.annotate.JsonProperty

class SelectedAddOnsPayload(
    @JsonProperty("vendor_id") val vendor_id: Long? = null,
    @JsonProperty("add_ons") var add_ons: List<AddonServiceFilter>? = null,
    @JsonProperty("shippingDetails") var shippingDetails: ShippingDetails? = null
) {
}
