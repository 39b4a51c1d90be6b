/*
 * One home page service category with its id, names, icon string and nested services.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.home.response

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Only services has a default, an empty ArrayList; the name is read from the key
 * service_catagory_name exactly as spelled.
 */
class HomePageCategoryList(
    @JsonProperty("service_category_id")
    val service_category_id: Long?,
    @JsonProperty("service_catagory_name")
    val service_catagory_name: String?,
    @JsonProperty("service_category_translated_name")
    val service_category_translated_name: String?,
    @JsonProperty("service_category_icons")
    val service_category_icons: String?,
    @JsonProperty("services")
    val services: List<HomePageSolutionServices>? = ArrayList(),
) {

}
