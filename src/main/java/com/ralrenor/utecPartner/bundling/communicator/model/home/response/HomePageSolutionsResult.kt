/*
 * Wraps a base image URL with the list of home page categories; both default to null.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.home.response

import org.codehaus.jackson.annotate.JsonProperty

class HomePageSolutionsResult(
    @JsonProperty("baseImageUrl")
    val baseImageUrl: String? = null,
    @JsonProperty("result")
    val result: List<HomePageCategoryList>? = null
) {
}
