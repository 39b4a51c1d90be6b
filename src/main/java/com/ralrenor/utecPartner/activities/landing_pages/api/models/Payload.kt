package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * A service's landing page: its heading, banners, how-to, advantages, included services, sample
 * outputs, FAQs and disclaimer, with the packages recommended with it. Images and files are paths
 * under baseImageUrl. Every section may be absent.
 */
data class Payload(
    @JsonProperty("includedServicesTitle")
    val includedServicesTitle: String? = null,
    @JsonProperty("includedServices")
    val includedServices: List<IncludedServices>? = null,
    @JsonProperty("recommendedPackagesTitle")
    val recommendedPackagesTitle: String? = null,
    @JsonProperty("recommendedPackages")
    val recommendedPackages: List<RecommendedPackage>? = null,
    @JsonProperty("baseImageUrl")
    val baseImageUrl: String? = null,
    @JsonProperty("serviceInfo")
    val serviceInfo: ServiceInfo? = null,
    @JsonProperty("bannerFile")
    val bannerFile: List<String>? = null,
    @JsonProperty("aboutRasingSr")
    val aboutRasingSr: AboutRasingSr? = null,
    @JsonProperty("advantagesTitle")
    val advantagesTitle: String? = null,
    @JsonProperty("advantages")
    val advantages: List<String>? = null,
    @JsonProperty("sampleDeliveryTitle")
    val sampleDeliveryTitle: String? = null,
    @JsonProperty("sampleDeliveryFiles")
    val sampleDeliveryFiles: List<SampleDeliveryFile>? = null,
    @JsonProperty("faqTitle")
    val faqTitle: String? = null,
    @JsonProperty("faqs")
    val faqs: List<Faq>? = null,
    @JsonProperty("serviceDisclaimer")
    val serviceDisclaimer: String? = null
)
