package com.ralrenor.utecPartner.activities.mandatory.api.model

/**
 * Firm signature of a professional (firm name, firm logo path or URL, partner name) shown and
 * edited in the logo row of the mandatory form.
 */
data class SignatureData(
    var firmName: String = "",
    var firmLogo: String = "",
    var partnerName: String = ""
)
