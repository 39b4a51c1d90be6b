/*
 * Home page result split into bundle, service and non-serviceable module lists plus one optional
 * construction advisory item.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.home.response

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization; the advisory is read from the
 * capitalized key ConstructionAdvisory.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class HomeBundleResult(
    @JsonProperty("bundle")
    val bundle: List<HomeServiceItem>?,
    @JsonProperty("service")
    val service: List<HomeServiceItem>?,
    @JsonProperty("ConstructionAdvisory")
    val constructionAdvisory: HomeServiceConstructionAdvisoryItem? = null,
    @JsonProperty("nonServiceableModule")
    val nonServiceableModule: List<HomeServiceItem>? = null,
) {

}
