package com.ralrenor.utecPartner.api.modal

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * An ask-the-expert category. The key is sent back to the server; the translated name is shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Catagory {
    var catagoryName: String? = null
    var catagoryNameKey: String? = null
    var catagoryNameTranslated: String? = null
    var subCategoryList: List<SubCategory>? = null
}
