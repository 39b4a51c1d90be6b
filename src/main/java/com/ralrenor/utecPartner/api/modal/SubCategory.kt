/*
 * JSON model of one subcategory: id, plain name, translated name and translation key, each
 * nullable so an absent value can be held.
 */
package com.ralrenor.utecPartner.api.modal

import org.codehaus.jackson.annotate.JsonProperty

data class SubCategory (
    @JsonProperty("subCategoryId")
    val subCategoryId: Int?,
    @JsonProperty("subCategoryName")
    val subCategoryName: String?,
    @JsonProperty("subCategoryNameTranslated")
    val subCategoryNameTranslated: String?,
    @JsonProperty("subCategoryNameTranslationKey")
    val subCategoryNameTranslationKey: String?,

)
